/*
 * Binds the main "mine" screen layout, whose root is a SmartRefreshLayout. It finds two TextViews,
 * a GradeView, a BLConstraintLayout and an ImageView by ID. The refreshLayout field is not looked
 * up: bind casts the root and stores it both as rootView and as refreshLayout. A binding returned
 * by bind therefore exposes the same refresh view through getRoot and through the field. Both
 * inflate overloads inflate R.layout.mine_new_mine_fragment and then run bind.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.GradeView;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineNewMineFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView fillDataProgress;

  @NonNull
  public final TextView fillDataTitle;

  @NonNull
  public final GradeView gradeView;

  @NonNull
  public final BLConstraintLayout homeLayout;

  @NonNull
  public final ImageView recommendImage;

  /**
   * Public alias of the root view, so callers can reach the refresh view without calling getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MineNewMineFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView fillDataProgress, @NonNull TextView fillDataTitle,
      @NonNull GradeView gradeView, @NonNull BLConstraintLayout homeLayout,
      @NonNull ImageView recommendImage, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fillDataProgress = fillDataProgress;
    this.fillDataTitle = fillDataTitle;
    this.gradeView = gradeView;
    this.homeLayout = homeLayout;
    this.recommendImage = recommendImage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached and without a parent. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the SmartRefreshLayout
    // itself, which the casts in bind rely on.
    View root = inflater.inflate(R.layout.mine_new_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewMineFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which ID the error names. If both fillDataProgressTv and
      // gradeView are absent, only fillDataProgressTv is reported.
      id = R.id.fillDataProgressTv;
      TextView fillDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (fillDataProgress == null) {
        break missingId;
      }

      id = R.id.fillDataTitleTv;
      TextView fillDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (fillDataTitle == null) {
        break missingId;
      }

      id = R.id.gradeView;
      GradeView gradeView = ViewBindings.findChildViewById(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.homeLay;
      BLConstraintLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.recommendIv;
      ImageView recommendImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage == null) {
        break missingId;
      }

      // No ID lookup is done here because the root itself is this view. If the layout root is
      // another class, this cast throws ClassCastException instead of reaching the missing-view
      // path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MineNewMineFragmentBinding((SmartRefreshLayout) rootView, fillDataProgress,
          fillDataTitle, gradeView, homeLayout, recommendImage, refreshLayout);
    }
    // Only the five looked-up IDs can reach this path. A wrong root type fails earlier at the
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
