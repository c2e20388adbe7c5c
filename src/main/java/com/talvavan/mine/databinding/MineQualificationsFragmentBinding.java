/*
 * Inflates the mine_qualifications_fragment resource and binds its single RecyclerView under a
 * ConstraintLayout root. inflate passes the inflated view to bind, which fails unless that
 * RecyclerView is present.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineQualificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.base_refresh_list, not an id matching the field name.
   */
  @NonNull
  public final RecyclerView refreshList;

  private MineQualificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView refreshList) {
    this.rootView = rootView;
    this.refreshList = refreshList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineQualificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineQualificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.mine_qualifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineQualificationsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.base_refresh_list;
      RecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      // Reached only when the list was found. The cast throws ClassCastException for a root of any
      // other type.
      return new MineQualificationsFragmentBinding((ConstraintLayout) rootView, refreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
