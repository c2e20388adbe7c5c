/*
 * Binds mine_operation_item_layout and gives fields for its three TextViews alongside the
 * BLLinearLayout root. inflate with only an inflater passes no parent and does not attach. The
 * three-argument inflate inflates, attaches if asked, then calls bind. bind resolves the views in
 * the order dynamicIv, groupIv, radioIv and stops at the first one missing.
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

public final class MineOperationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView dynamicIv;

  @NonNull
  public final TextView groupIv;

  @NonNull
  public final TextView radioIv;

  private MineOperationItemLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView dynamicIv, @NonNull TextView groupIv, @NonNull TextView radioIv) {
    this.rootView = rootView;
    this.dynamicIv = dynamicIv;
    this.groupIv = groupIv;
    this.radioIv = radioIv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_operation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOperationItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id still holds the view just searched, so getResourceName below reports exactly
    // that one. When all three are found the constructor runs, and the cast of rootView to
    // BLLinearLayout throws ClassCastException if the root is another type.
    missingId: {
      id = R.id.dynamicIv;
      TextView dynamicIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIv == null) {
        break missingId;
      }

      id = R.id.groupIv;
      TextView groupIv = ViewBindings.findChildViewById(rootView, id);
      if (groupIv == null) {
        break missingId;
      }

      id = R.id.radioIv;
      TextView radioIv = ViewBindings.findChildViewById(rootView, id);
      if (radioIv == null) {
        break missingId;
      }

      return new MineOperationItemLayoutBinding((BLLinearLayout) rootView, dynamicIv, groupIv,
          radioIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
