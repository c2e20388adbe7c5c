/*
 * Exposes the tab strip and the view pager of the mine_store_homepage_fragment layout as fields of
 * one object. inflate builds the layout and delegates to bind, which resolves pager before
 * tab_layout. Both views must exist, or bind throws naming the first one missing. The binding only
 * holds references; nothing here links the tab strip to the pager.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.ControllerTab;
import com.talvavan.teacherbase.view.ControllerViewPager;

public final class MineStoreHomepageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ControllerViewPager pager;

  @NonNull
  public final ControllerTab tabLayout;

  private MineStoreHomepageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ControllerViewPager pager, @NonNull ControllerTab tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStoreHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStoreHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating, so the returned root is this layout's
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.mine_store_homepage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStoreHomepageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pager is checked first, so when both views are absent the exception names pager.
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

      // Both lookups have succeeded here; the cast requires a LinearLayout root.
      return new MineStoreHomepageFragmentBinding((LinearLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
