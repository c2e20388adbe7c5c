/*
 * Gives typed access to the mine_icon_item_layout views: a BLLinearLayout root holding four
 * TextView entries and a BLTextView count. inflate passes the new root to bind. bind finds all
 * five children in a fixed order and throws with the resource name of the first one missing, so
 * the returned binding never holds a null field.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class MineIconItemLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * The Iv-suffixed fields here are declared and looked up as TextView, so only TextView members
   * are available through them.
   */
  @NonNull
  public final TextView complaintIv;

  /**
   * The child under complaintNumTv must be a BLTextView; a plain TextView there throws
   * ClassCastException in bind.
   */
  @NonNull
  public final BLTextView complaintNumTv;

  @NonNull
  public final TextView homeIv;

  @NonNull
  public final TextView orderIv;

  @NonNull
  public final TextView shopIv;

  private MineIconItemLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView complaintIv, @NonNull BLTextView complaintNumTv, @NonNull TextView homeIv,
      @NonNull TextView orderIv, @NonNull TextView shopIv) {
    this.rootView = rootView;
    this.complaintIv = complaintIv;
    this.complaintNumTv = complaintNumTv;
    this.homeIv = homeIv;
    this.orderIv = orderIv;
    this.shopIv = shopIv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind sees the layout root. If attachToParent is true,
    // parent must not be null for addView.
    View root = inflater.inflate(R.layout.mine_icon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIconItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookup order is complaintIv, complaintNumTv, homeIv, orderIv, shopIv. If several are
      // missing, the message names the earliest in that order.
      id = R.id.complaintIv;
      TextView complaintIv = ViewBindings.findChildViewById(rootView, id);
      if (complaintIv == null) {
        break missingId;
      }

      id = R.id.complaintNumTv;
      BLTextView complaintNumTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintNumTv == null) {
        break missingId;
      }

      id = R.id.homeIv;
      TextView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.orderIv;
      TextView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.shopIv;
      TextView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout; that cast is checked only after all five children are
      // found.
      return new MineIconItemLayoutBinding((BLLinearLayout) rootView, complaintIv, complaintNumTv,
          homeIv, orderIv, shopIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
