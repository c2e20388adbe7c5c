/*
 * Binds the topping confirmation dialog's title, description, cancel and confirm views under a
 * BLConstraintLayout root. inflate produces the view tree and passes its root to bind, which
 * resolves four camelCase ids and returns a binding only when all of them are found.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * View binding for the <code>mine_evaluation_topping_dialog</code> layout.
 */
public final class MineEvaluationToppingDialogBinding implements ViewBinding {
  /**
   * The root is a BLConstraintLayout, and getRoot returns that narrower type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Field names drop the tv prefix of their ids: cancelView is bound from tvCancel, confirmView
   * from tvConfirm, descView from tvDesc and titleView from tvTitle.
   */
  @NonNull
  public final BLTextView cancelView;

  @NonNull
  public final BLTextView confirmView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  private MineEvaluationToppingDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView cancelView, @NonNull BLTextView confirmView, @NonNull TextView descView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.descView = descView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEvaluationToppingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEvaluationToppingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mine_evaluation_topping_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEvaluationToppingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cancel, confirm, desc, title, so a layout missing both tvConfirm and
      // tvTitle reports tvConfirm.
      id = R.id.tvCancel;
      BLTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is a plain ConstraintLayout rather than a BLConstraintLayout makes this cast
      // throw ClassCastException.
      return new MineEvaluationToppingDialogBinding((BLConstraintLayout) rootView, cancelView,
          confirmView, descView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
