/*
 * Gives typed access to the top-level views of the order_main_fragment layout: a top bar, a tab
 * control and a pager. The inflate overloads build the tree and pass its root to bind. bind looks
 * up pager, tab_layout and top_bar in that order and throws on the first one missing. The fields
 * are fixed at construction, so a caller can hold the instance and wire the tab and pager together
 * through it.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;
import com.talvavan.teacherbase.view.ControllerTab;
import com.talvavan.teacherbase.view.ControllerViewPager;
import com.talvavan.teacherbase.view.TopBar;

public final class OrderMainFragmentBinding implements ViewBinding {
  /**
   * The layout root, required to be a LinearLayout; getRoot returns it as the view to display.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ControllerViewPager pager;

  @NonNull
  public final ControllerTab tabLayout;

  @NonNull
  public final TopBar topBar;

  private OrderMainFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ControllerViewPager pager, @NonNull ControllerTab tabLayout,
      @NonNull TopBar topBar) {
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater give the root matching layout params. Attachment happens only
    // through addView when the flag is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.order_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is pager, tab_layout, top_bar. If the layout has a pager but no tab_layout, id
    // stays R.id.tab_layout and the message names it.
    missingId: {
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

      id = R.id.top_bar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new OrderMainFragmentBinding((LinearLayout) rootView, pager, tabLayout, topBar);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
