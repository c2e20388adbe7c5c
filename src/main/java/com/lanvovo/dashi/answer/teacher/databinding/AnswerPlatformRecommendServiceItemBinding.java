/*
 * Gives typed access to the answer_platform_recommend_service_item layout, whose root is a
 * BLConstraintLayout rather than a plain layout. bind resolves its five children in a fixed order.
 * The inflate overloads only inflate and optionally attach the root before delegating to bind. Any
 * absent child aborts binding with an exception naming that child.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class AnswerPlatformRecommendServiceItemBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout so that getRoot returns that type; bind casts the view it is given
   * to match.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout llServiceDetail;

  @NonNull
  public final BLTextView tvRecommendService;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTip;

  private AnswerPlatformRecommendServiceItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLLinearLayout llServiceDetail, @NonNull BLTextView tvRecommendService,
      @NonNull TextView tvServiceName, @NonNull TextView tvServicePrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llServiceDetail = llServiceDetail;
    this.tvRecommendService = tvRecommendService;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPlatformRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false): the root comes back unattached
    // and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPlatformRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_platform_recommend_service_item, parent, false);
    // Attaching after inflation requires a non-null parent; if bind then throws, the root has
    // already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPlatformRecommendServiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from llServiceDetail to tvTip; if tvServiceName and tvTip are both missing, only
    // tvServiceName is reported, because the first break ends the block.
    missingId: {
      id = R.id.llServiceDetail;
      BLLinearLayout llServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llServiceDetail == null) {
        break missingId;
      }

      id = R.id.tvRecommendService;
      BLTextView tvRecommendService = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendService == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a BLConstraintLayout; passing a child or a
      // view with a different root type throws ClassCastException.
      return new AnswerPlatformRecommendServiceItemBinding((BLConstraintLayout) rootView,
          llServiceDetail, tvRecommendService, tvServiceName, tvServicePrice, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
