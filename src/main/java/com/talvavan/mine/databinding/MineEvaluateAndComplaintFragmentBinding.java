/*
 * Binds the evaluation-and-complaint screen: a paging container with its tab strip, a status view,
 * a title view and an unread-count label. inflate creates the view tree and delegates to bind.
 * bind looks up all five children in turn and either wraps them in a binding with final fields or
 * throws, naming the first id it could not find.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.ControllerTab;
import com.talvavan.teacherbase.view.ControllerViewPager;

/**
 * View binding for the <code>mine_evaluate_and_complaint_fragment</code> layout.
 */
public final class MineEvaluateAndComplaintFragmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ControllerViewPager pager;

  /**
   * statusView and titleView are typed only as View, so callers must cast them to use anything
   * beyond the base View API.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ControllerTab tabLayout;

  /**
   * Bound from the id title, not title_view; renaming this field would not change which id bind
   * looks for.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvUnreadCount;

  private MineEvaluateAndComplaintFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControllerViewPager pager, @NonNull View statusView,
      @NonNull ControllerTab tabLayout, @NonNull View titleView,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.pager = pager;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEvaluateAndComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEvaluateAndComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent contributes only layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_evaluate_and_complaint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEvaluateAndComplaintFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw with id still set to the failed id. For
    // example, if tab_layout is absent, pager and status_view were found and the message names
    // tab_layout.
    missingId: {
      id = R.id.pager;
      ControllerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new MineEvaluateAndComplaintFragmentBinding((ConstraintLayout) rootView, pager,
          statusView, tabLayout, titleView, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
