/*
 * Binds a marketing list entry whose LinearLayout root holds six children found by ID: a
 * BLLinearLayout, a ConstraintLayout, a RecyclerView and three TextViews. Both inflate overloads
 * build the tree from R.layout.mine_news_marketing_item_list and pass the root to bind. bind
 * checks the IDs in a fixed order and constructs the binding only when all are found. Otherwise it
 * throws with the resource name of the first absent child. The nested RecyclerView is only
 * referenced here. Giving it an adapter or layout manager is left to the code that holds the
 * binding.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLLinearLayout;

public final class MineNewsMarketingItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.llCustomerMarketing. The lookup is typed as BLLinearLayout, so the layout must
   * declare that class for this field.
   */
  @NonNull
  public final BLLinearLayout customerMarketing;

  @NonNull
  public final ConstraintLayout massCountLayout;

  /**
   * Bound to R.id.rv_target_list. This is a list inside a list entry, and it gets no adapter from
   * this class.
   */
  @NonNull
  public final RecyclerView targetList;

  @NonNull
  public final TextView groupSendCount;

  @NonNull
  public final TextView massCount;

  @NonNull
  public final TextView title;

  private MineNewsMarketingItemListBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout customerMarketing, @NonNull ConstraintLayout massCountLayout,
      @NonNull RecyclerView targetList, @NonNull TextView groupSendCount,
      @NonNull TextView massCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.customerMarketing = customerMarketing;
    this.massCountLayout = massCountLayout;
    this.targetList = targetList;
    this.groupSendCount = groupSendCount;
    this.massCount = massCount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewsMarketingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the entry is built without layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewsMarketingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred, so the returned view is the
    // LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.mine_news_marketing_item_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewsMarketingItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The layout IDs mix camelCase and snake_case, for example llCustomerMarketing and
      // ll_mass_count. The field names follow neither form exactly, so check the ID strings here
      // when renaming views.
      id = R.id.llCustomerMarketing;
      BLLinearLayout customerMarketing = ViewBindings.findChildViewById(rootView, id);
      if (customerMarketing == null) {
        break missingId;
      }

      id = R.id.ll_mass_count;
      ConstraintLayout massCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (massCountLayout == null) {
        break missingId;
      }

      id = R.id.rv_target_list;
      RecyclerView targetList = ViewBindings.findChildViewById(rootView, id);
      if (targetList == null) {
        break missingId;
      }

      id = R.id.tvGroupSendCount;
      TextView groupSendCount = ViewBindings.findChildViewById(rootView, id);
      if (groupSendCount == null) {
        break missingId;
      }

      id = R.id.tv_mass_count;
      TextView massCount = ViewBindings.findChildViewById(rootView, id);
      if (massCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The root cast is the last check, and a
      // non-LinearLayout root throws ClassCastException here.
      return new MineNewsMarketingItemListBinding((LinearLayout) rootView, customerMarketing,
          massCountLayout, targetList, groupSendCount, massCount, title);
    }
    // If tvGroupSendCount is the first absent view, the message ends in id/tvGroupSendCount, after
    // the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
