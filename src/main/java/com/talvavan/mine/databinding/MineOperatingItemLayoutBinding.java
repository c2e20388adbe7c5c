/*
 * Wraps the inflated mine_operating_item_layout tree, giving fields for its three TextViews plus
 * the BLLinearLayout root. Either inflate overload inflates the layout and hands the new tree to
 * bind, and bind can also be called alone on a view that is already inflated. bind looks up each
 * child by id in a fixed order and fails on the first one it cannot find. The root must be a
 * BLLinearLayout, since bind casts it to that type.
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

public final class MineOperatingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView coupleIv;

  @NonNull
  public final BLLinearLayout rootContainer;

  @NonNull
  public final TextView massIv;

  @NonNull
  public final TextView myOrderIv;

  private MineOperatingItemLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView coupleIv, @NonNull BLLinearLayout rootContainer, @NonNull TextView massIv,
      @NonNull TextView myOrderIv) {
    this.rootView = rootView;
    this.coupleIv = coupleIv;
    this.rootContainer = rootContainer;
    this.massIv = massIv;
    this.myOrderIv = myOrderIv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOperatingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOperatingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false leaves attaching to the step below.
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.mine_operating_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOperatingItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so that a break leaves the id of the view that was
    // missing. For example, with coupleIv found but massIv absent, the message ends in the
    // resource name of massIv.
    missingId: {
      id = R.id.coupleIv;
      TextView coupleIv = ViewBindings.findChildViewById(rootView, id);
      if (coupleIv == null) {
        break missingId;
      }

      // The root view itself doubles as the container.
      BLLinearLayout rootContainer = (BLLinearLayout) rootView;

      id = R.id.massIv;
      TextView massIv = ViewBindings.findChildViewById(rootView, id);
      if (massIv == null) {
        break missingId;
      }

      id = R.id.myOrderIv;
      TextView myOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderIv == null) {
        break missingId;
      }

      return new MineOperatingItemLayoutBinding((BLLinearLayout) rootView, coupleIv, rootContainer,
          massIv, myOrderIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
