/*
 * Binds the call_hot_activity_layout tree: its root LinearLayout, exposed both through getRoot and
 * as the container field, and a RecyclerView found by the id rv_banner. inflate creates the tree
 * and passes it to bind. bind fails with an exception naming rv_banner if that view is absent.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallHotActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView bannerList;

  private CallHotActivityLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull RecyclerView bannerList) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.bannerList = bannerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static CallHotActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallHotActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.call_hot_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallHotActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so no lookup is needed. It is cast before id is
      // assigned, so a root of another class throws ClassCastException before any missing-id check
      // can run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_banner;
      RecyclerView bannerList = rootView.findViewById(id);
      if (bannerList == null) {
        break missingId;
      }

      return new CallHotActivityLayoutBinding((LinearLayout) rootView, container, bannerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
