/*
 * Gives typed access to twelve child views of call_evaluate_layout plus its NestedScrollView root.
 * The inflate overloads build the layout and pass its root to bind, which resolves each child by
 * id and casts the root once it is past the first eight lookups. The holder it returns uses the
 * same object for rootView and scrollView. The first id that resolves to null ends the block and
 * is reported by name through a NullPointerException.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.view.Divider;
import com.noober.background.view.BLConstraintLayout;

public final class CallEvaluateLayoutBinding implements ViewBinding {
  /**
   * Private twin of the public scrollView field. Both point to the same NestedScrollView, and
   * getRoot returns this one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView connectFinish;

  @NonNull
  public final TextView connectIngot;

  @NonNull
  public final TextView connectTimeLength;

  @NonNull
  public final ConstraintLayout groupFirstShow;

  @NonNull
  public final BLConstraintLayout rewardContainer;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final TextView rewardTitle;

  /**
   * This view is not found by id: it is the root itself, so scrolling code and getRoot work on one
   * view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView svipDiscount;

  @NonNull
  public final Divider timeLengthDividerEnd;

  @NonNull
  public final Divider timeLengthDividerStart;

  @NonNull
  public final TextView timeLengthValue;

  /**
   * The parameter order differs from the lookup order in bind, and the root is passed a second
   * time as scrollView after rewardTitle.
   */
  private CallEvaluateLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView close, @NonNull TextView connectFinish, @NonNull TextView connectIngot,
      @NonNull TextView connectTimeLength, @NonNull ConstraintLayout groupFirstShow,
      @NonNull BLConstraintLayout rewardContainer, @NonNull RecyclerView rewardList,
      @NonNull TextView rewardTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView svipDiscount,
      @NonNull Divider timeLengthDividerEnd, @NonNull Divider timeLengthDividerStart,
      @NonNull TextView timeLengthValue) {
    this.rootView = rootView;
    this.close = close;
    this.connectFinish = connectFinish;
    this.connectIngot = connectIngot;
    this.connectTimeLength = connectTimeLength;
    this.groupFirstShow = groupFirstShow;
    this.rewardContainer = rewardContainer;
    this.rewardList = rewardList;
    this.rewardTitle = rewardTitle;
    this.scrollView = scrollView;
    this.svipDiscount = svipDiscount;
    this.timeLengthDividerEnd = timeLengthDividerEnd;
    this.timeLengthDividerStart = timeLengthDividerStart;
    this.timeLengthValue = timeLengthValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallEvaluateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call_connect_finish;
      TextView connectFinish = rootView.findViewById(id);
      if (connectFinish == null) {
        break missingId;
      }

      id = R.id.call_connect_ingot;
      TextView connectIngot = rootView.findViewById(id);
      if (connectIngot == null) {
        break missingId;
      }

      // The ids for the time-length views are spelled call_connect_time_lengh while the fields use
      // connectTimeLength and timeLength names. Renaming either side means editing both this
      // lookup and the layout.
      id = R.id.call_connect_time_lengh;
      TextView connectTimeLength = rootView.findViewById(id);
      if (connectTimeLength == null) {
        break missingId;
      }

      id = R.id.call_connect_time_lengh_divider_end;
      // Divider is found like any other child. The cast from findViewById to Divider fails with
      // ClassCastException if this id holds another view type.
      Divider timeLengthDividerEnd = rootView.findViewById(id);
      if (timeLengthDividerEnd == null) {
        break missingId;
      }

      id = R.id.call_connect_time_lengh_divider_start;
      Divider timeLengthDividerStart = rootView.findViewById(id);
      if (timeLengthDividerStart == null) {
        break missingId;
      }

      id = R.id.call_connect_time_lengh_value;
      TextView timeLengthValue = rootView.findViewById(id);
      if (timeLengthValue == null) {
        break missingId;
      }

      id = R.id.cl_reward_container;
      BLConstraintLayout rewardContainer = rootView.findViewById(id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The root is cast here, not at the end. A root that is not a NestedScrollView therefore
      // fails with ClassCastException only after the first eight children were found, and the
      // remaining lookups still go through the uncast rootView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.group_first_show;
      // groupFirstShow is a ConstraintLayout inside the tree, separate from both the root and
      // rewardContainer.
      ConstraintLayout groupFirstShow = rootView.findViewById(id);
      if (groupFirstShow == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rewardList = rootView.findViewById(id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView rewardTitle = rootView.findViewById(id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_svip_discount;
      TextView svipDiscount = rootView.findViewById(id);
      if (svipDiscount == null) {
        break missingId;
      }

      return new CallEvaluateLayoutBinding(scrollView, close, connectFinish,
          connectIngot, connectTimeLength, groupFirstShow, rewardContainer, rewardList,
          rewardTitle, scrollView, svipDiscount, timeLengthDividerEnd, timeLengthDividerStart,
          timeLengthValue);
    }
    // Runs only after a break. A successful bind returns inside the labeled block, so a holder is
    // never built with a null child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
