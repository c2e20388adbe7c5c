/*
 * Binds a layout whose root is a BLConstraintLayout holding a refreshable list, a status view, a
 * background image, a tip text and a button-styled text view. Either inflate overload inflates the
 * layout without attaching it, optionally adds the result to the parent, then hands it to bind.
 * bind resolves every child by id and fails with the missing id's resource name. The one-argument
 * overload passes a null parent and false, so the root is inflated without a parent to supply its
 * layout parameters.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LiveFragmentPkContributeListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @NonNull
  public final TextView rewardTipText;

  @NonNull
  public final BLTextView rewardToHelpButton;

  @NonNull
  public final StatusView stateContainer;

  private LiveFragmentPkContributeListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView refreshList, @NonNull TextView rewardTipText,
      @NonNull BLTextView rewardToHelpButton, @NonNull StatusView stateContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
    this.rewardTipText = rewardTipText;
    this.rewardToHelpButton = rewardToHelpButton;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentPkContributeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentPkContributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the inflated layout itself, which
    // bind needs because it casts that view to BLConstraintLayout. A non-null parent still lets
    // the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.live_fragment_pk_contribute_list, parent, false);
    // With attachToParent true the parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentPkContributeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from ids here: refreshLayout, refreshList and stateContainer come from
      // the base_ ids, backgroundImage from iv_bg, rewardTipText from tv_reward_tip and
      // rewardToHelpButton from tv_reward_to_help.
      id = R.id.base_refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView refreshList = (RecyclerView) rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      StatusView stateContainer = (StatusView) rootView.findViewById(id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      TextView rewardTipText = (TextView) rootView.findViewById(id);
      if (rewardTipText == null) {
        break missingId;
      }

      id = R.id.tv_reward_to_help;
      BLTextView rewardToHelpButton = (BLTextView) rootView.findViewById(id);
      if (rewardToHelpButton == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // BLConstraintLayout raises ClassCastException rather than the missing-view exception.
      return new LiveFragmentPkContributeListBinding((BLConstraintLayout) rootView, backgroundImage,
          refreshLayout, refreshList, rewardTipText, rewardToHelpButton, stateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
