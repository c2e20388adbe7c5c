/*
 * Binds a mine_company_info_item view to four typed children: two image views, a text view and a
 * Space. Callers either inflate through this class or pass an existing root to bind. Both ways run
 * the same ordered id checks. They end either in a fully filled binding or in a
 * NullPointerException that names the first absent id.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;

public final class MineCompanyInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four public fields are non-null after construction, since bind builds no instance while
   * any view is missing.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RCImageView logoImage;

  @NonNull
  public final TextView nameText;

  /**
   * Held as a Space, so the view at delete_guide must be a Space or a subclass. Any other type
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final Space deleteGuide;

  private MineCompanyInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull RCImageView logoImage, @NonNull TextView nameText,
      @NonNull Space deleteGuide) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.deleteGuide = deleteGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCompanyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCompanyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and addView is called separately below. A non-null parent still gives
    // the root its layout params.
    View root = inflater.inflate(R.layout.mine_company_info_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCompanyInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // company_delete_iv is checked first and delete_guide last. The thrown message names
      // whichever absent id comes earliest in this order.
      id = R.id.company_delete_iv;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.company_logo_iv;
      RCImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.delete_guide;
      Space deleteGuide = ViewBindings.findChildViewById(rootView, id);
      if (deleteGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineCompanyInfoItemBinding((ConstraintLayout) rootView, deleteIcon, logoImage,
          nameText, deleteGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
