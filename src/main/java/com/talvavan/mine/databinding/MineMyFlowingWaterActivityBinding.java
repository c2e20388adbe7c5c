/*
 * Holds typed references to the views of the mine_my_flowing_water_activity layout: a LinearLayout
 * root, two BaseListView lists, three TextViews and a TabLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and throws as soon as one is
 * absent. bind can also be called on a tree inflated elsewhere. Every field is final and set once
 * in the private constructor, so a binding always refers to the tree it was built from.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talvavan.lingjidashi.base.lib.view.BaseListView;
import com.talvavan.mine.R;

public final class MineMyFlowingWaterActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the tree root to LinearLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseListView amountRv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final BaseListView refundAmountRv;

  @NonNull
  public final TextView refundAmountTv;

  @NonNull
  public final TabLayout tabLayout;

  private MineMyFlowingWaterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseListView amountRv, @NonNull TextView amountTv, @NonNull TextView dateTv,
      @NonNull BaseListView refundAmountRv, @NonNull TextView refundAmountTv,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.amountRv = amountRv;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.refundAmountRv = refundAmountRv;
    this.refundAmountTv = refundAmountTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static MineMyFlowingWaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyFlowingWaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Passing false here makes the inflater return
    // the layout's own root rather than the parent, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.mine_my_flowing_water_activity, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyFlowingWaterActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its search, so a break leaves id holding the first view that was
    // not found. Example: if amountRv is found but amountTv is not, the second check breaks with
    // id = R.id.amountTv and the remaining four lookups never run.
    missingId: {
      id = R.id.amountRv;
      BaseListView amountRv = ViewBindings.findChildViewById(rootView, id);
      if (amountRv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.refundAmountRv;
      BaseListView refundAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountRv == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      TextView refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups return a view.
      return new MineMyFlowingWaterActivityBinding((LinearLayout) rootView, amountRv, amountTv,
          dateTv, refundAmountRv, refundAmountTv, tabLayout);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
