/*
 * Binds the mine_edit_company_project_dialog layout, whose root is a ConstraintLayout containing
 * two title TextViews, a name EditText, an ImageView and two Guidelines. Both inflate paths lead
 * to bind, which fetches each child by id. bind fails fast with a NullPointerException naming the
 * first missing child. Otherwise it wraps the views in a binding whose getRoot returns the
 * ConstraintLayout.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineEditCompanyProjectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyLogoTitle;

  @NonNull
  public final EditText companyNameEd;

  @NonNull
  public final TextView companyNameTitle;

  /**
   * Guidelines only position other children, yet bind still requires them, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Guideline rightGuideline;

  private MineEditCompanyProjectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyLogoTitle, @NonNull EditText companyNameEd,
      @NonNull TextView companyNameTitle, @NonNull Guideline leftGuideline,
      @NonNull ImageView logoIv, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.companyLogoTitle = companyLogoTitle;
    this.companyNameEd = companyNameEd;
    this.companyNameTitle = companyNameTitle;
    this.leftGuideline = leftGuideline;
    this.logoIv = logoIv;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditCompanyProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditCompanyProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_edit_company_project_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditCompanyProjectDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.company_logo_title;
      TextView companyLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoTitle == null) {
        break missingId;
      }

      id = R.id.company_name_ed;
      EditText companyNameEd = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEd == null) {
        break missingId;
      }

      id = R.id.company_name_title;
      TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException after
      // every lookup has passed.
      return new MineEditCompanyProjectDialogBinding((ConstraintLayout) rootView,
          companyLogoTitle, companyNameEd, companyNameTitle, leftGuideline, logoIv,
          rightGuideline);
    }
    // Builds the message from the resource name, such as package:id/logo_iv, of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
