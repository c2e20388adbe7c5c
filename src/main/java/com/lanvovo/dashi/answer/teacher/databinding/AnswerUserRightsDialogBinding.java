/*
 * Binds the user-rights dialog layout, exposing a LinearLayout, a RecyclerView and two TextViews
 * under a RelativeLayout root. inflate builds the view tree and calls bind, which looks up the
 * four children in order: ll_new, recyclerView, tv_coupon_tip, tv_new_people. The binding is
 * constructed only when all four are found. Otherwise the resource name of the first missing ID
 * goes into a NullPointerException, and the later IDs are not searched.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerUserRightsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout newPeopleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView couponTipText;

  @NonNull
  public final TextView newPeopleText;

  private AnswerUserRightsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout newPeopleLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView couponTipText, @NonNull TextView newPeopleText) {
    this.rootView = rootView;
    this.newPeopleLayout = newPeopleLayout;
    this.recyclerView = recyclerView;
    this.couponTipText = couponTipText;
    this.newPeopleText = newPeopleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerUserRightsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserRightsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only informs layout params. Passing attachToParent true adds the
    // root to parent afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.answer_user_rights_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserRightsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_new is missing, id still equals R.id.ll_new at the break, so the error names it even
      // when other views are missing too.
      id = R.id.ll_new;
      LinearLayout newPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPeopleLayout == null) {
        break missingId;
      }

      // recyclerView is also an ID in the question-type dialog layout. Each binding looks it up
      // only within its own rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      TextView couponTipText = ViewBindings.findChildViewById(rootView, id);
      if (couponTipText == null) {
        break missingId;
      }

      id = R.id.tv_new_people;
      TextView newPeopleText = ViewBindings.findChildViewById(rootView, id);
      if (newPeopleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. The argument order
      // must match the constructor parameters.
      return new AnswerUserRightsDialogBinding((RelativeLayout) rootView, newPeopleLayout,
          recyclerView, couponTipText, newPeopleText);
    }
    // Converts the ID recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
