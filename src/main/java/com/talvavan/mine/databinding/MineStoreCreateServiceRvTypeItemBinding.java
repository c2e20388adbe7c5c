/*
 * Wraps a LinearLayout row from the mine_store_create_service_rv_type_item layout whose single
 * looked-up child is a RecyclerView. inflate creates the layout and defers to bind. bind either
 * returns a binding holding both views or throws NullPointerException naming recyclerView when
 * that id is absent.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineStoreCreateServiceRvTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MineStoreCreateServiceRvTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStoreCreateServiceRvTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStoreCreateServiceRvTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout's LinearLayout, not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.mine_store_create_service_rv_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStoreCreateServiceRvTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is spelled recyclerView here, so the layout must declare it with exactly that name
      // for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a view with a
      // different root type.
      return new MineStoreCreateServiceRvTypeItemBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
