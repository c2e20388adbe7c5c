/*
 * Wraps call_reward_layout_item, a ConstraintLayout root holding a title, a RecyclerView under
 * rv_reward, a custom title, an editable BLEditText input and a reward_now text view. inflate
 * creates the tree and passes it to bind, which checks the five ids in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * id it could not resolve.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.noober.background.view.BLEditText;

public final class CallRewardLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText customInput;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final TextView rewardNow;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final TextView title;

  private CallRewardLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText customInput, @NonNull TextView customTitle, @NonNull TextView rewardNow,
      @NonNull RecyclerView rewardList, @NonNull TextView title) {
    this.rootView = rootView;
    this.customInput = customInput;
    this.customTitle = customTitle;
    this.rewardNow = rewardNow;
    this.rewardList = rewardList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRewardLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRewardLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.call_reward_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRewardLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_input;
      BLEditText customInput = rootView.findViewById(id);
      if (customInput == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.reward_now;
      TextView rewardNow = rootView.findViewById(id);
      if (rewardNow == null) {
        break missingId;
      }

      // The field is named rewardList, but the id searched for in the layout is rv_reward.
      id = R.id.rv_reward;
      RecyclerView rewardList = rootView.findViewById(id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeeded, so a root of the wrong type
      // surfaces as ClassCastException only when every id exists.
      return new CallRewardLayoutItemBinding((ConstraintLayout) rootView, customInput, customTitle,
          rewardNow, rewardList, title);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, so a
    // missing title view yields a message ending in that name for title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
