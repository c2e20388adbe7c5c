/*
 * Binds the answer_platform_service_fragment layout, a ConstraintLayout root with six required
 * children, including a BaseListView, a TagFlowLayout and a RecyclerView. inflate creates the root
 * and optionally attaches it. bind then resolves every child by id in a fixed order and stops at
 * the first one it cannot find. As a result, a returned object has all six fields set and none of
 * them null.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;
import com.talvavan.teacherbase.view.BaseListView;
import com.noober.background.view.BLLinearLayout;

public final class AnswerPlatformServiceFragmentBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseListView baseListView;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final BLLinearLayout llPlatformRecommend;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which has already checked each argument for null.
   */
  private AnswerPlatformServiceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseListView baseListView, @NonNull ImageView guideIv,
      @NonNull BLLinearLayout llPlatformRecommend, @NonNull RecyclerView rvContent,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseListView = baseListView;
    this.guideIv = guideIv;
    this.llPlatformRecommend = llPlatformRecommend;
    this.rvContent = rvContent;
    this.tagFlowLayout = tagFlowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPlatformServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPlatformServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for LayoutParams and attaching separately keeps the returned binding
    // rooted at the inflated view, not at parent.
    View root = inflater.inflate(R.layout.answer_platform_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPlatformServiceFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the view being looked up, so after a break it identifies the missing view; for
    // instance, a layout lacking guideIv stops here with guideIv's name even if later views are
    // also absent.
    missingId: {
      id = R.id.baseListView;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment rather than breaking out.
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      id = R.id.guideIv;
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.llPlatformRecommend;
      BLLinearLayout llPlatformRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformRecommend == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AnswerPlatformServiceFragmentBinding((ConstraintLayout) rootView, baseListView,
          guideIv, llPlatformRecommend, rvContent, tagFlowLayout, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception message can name the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
