/*
 * Binds the live_dialog_online_price layout, a BLConstraintLayout root holding one RecyclerView
 * with id rv_price, exposed as priceList; bind throws a NullPointerException with the resource
 * name when that list is absent.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.live.R;
import com.noober.background.view.BLConstraintLayout;

public final class LiveDialogOnlinePriceBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView priceList;

  private LiveDialogOnlinePriceBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView priceList) {
    this.rootView = rootView;
    this.priceList = priceList;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogOnlinePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogOnlinePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.live_dialog_online_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogOnlinePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_price;
      RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a different root type fails with a ClassCastException
      // rather than the missing-view error.
      return new LiveDialogOnlinePriceBinding((BLConstraintLayout) rootView, priceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
