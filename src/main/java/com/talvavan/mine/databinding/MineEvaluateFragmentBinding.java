/*
 * Binds the evaluation screen's pager, tab strip and a record text view to typed fields. bind
 * resolves the three ids in order and returns a populated binding, or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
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
 * View binding for the <code>mine_evaluate_fragment</code> layout.
 */
public final class MineEvaluateFragmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ControllerViewPager pager;

  @NonNull
  public final ControllerTab tabLayout;

  @NonNull
  public final TextView tvRecord;

  /**
   * Private; bind is the single place that creates instances, and only after confirming that all
   * three views exist.
   */
  private MineEvaluateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControllerViewPager pager, @NonNull ControllerTab tabLayout,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without container layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_evaluate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEvaluateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pager is checked first, so a layout lacking both pager and tv_record reports pager.
      id = R.id.pager;
      ControllerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      return new MineEvaluateFragmentBinding((ConstraintLayout) rootView, pager, tabLayout,
          tvRecord);
    }
    // Converts the failed integer id to its resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
