/*
 * Binds the mine_my_flowing_water_detail_activity layout, whose LinearLayout root holds a single
 * required BaseListView. inflate builds the tree and hands it to bind, and bind either returns a
 * binding holding both views or throws naming the missing id.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.BaseListView;
import com.talvavan.mine.R;

public final class MineMyFlowingWaterDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseListView baseListView;

  private MineMyFlowingWaterDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseListView baseListView) {
    this.rootView = rootView;
    this.baseListView = baseListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyFlowingWaterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyFlowingWaterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and returns the layout root; attaching happens below,
    // and only when asked.
    View root = inflater.inflate(R.layout.mine_my_flowing_water_detail_activity, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyFlowingWaterDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break here always means baseListView was not found under the
    // root.
    missingId: {
      id = R.id.baseListView;
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new MineMyFlowingWaterDetailActivityBinding((LinearLayout) rootView, baseListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
