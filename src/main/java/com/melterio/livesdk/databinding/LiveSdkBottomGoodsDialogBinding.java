/*
 * Exposes the RecyclerView of a bottom dialog layout whose root is a BLRelativeLayout, together
 * with that root through getRoot. The view is found once in bind and stored in a final field; both
 * inflate overloads route through bind.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.melterio.livesdk.R;

public final class LiveSdkBottomGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LiveSdkBottomGoodsDialogBinding(@NonNull BLRelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  /**
   * The return type is narrowed to BLRelativeLayout, so callers get the root's own type without a
   * cast.
   */
  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkBottomGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkBottomGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_bottom_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkBottomGoodsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Searches the root's descendants for the ID; a null result means the layout does not
      // contain it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LiveSdkBottomGoodsDialogBinding((BLRelativeLayout) rootView, recyclerView);
    }
    // Only a missing recyclerView leads here, since it is the single ID checked. The exception is
    // a NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
