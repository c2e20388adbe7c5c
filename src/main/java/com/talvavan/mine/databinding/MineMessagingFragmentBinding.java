/*
 * Binds the mine_messaging_fragment layout: a LinearLayout root holding a ControllerViewPager and
 * a ControllerTab. inflate creates the hierarchy and passes it to bind. bind requires both
 * children to be present and throws a NullPointerException naming the first absent id.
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

public final class MineMessagingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id pager, not from an id matching the field name.
   */
  @NonNull
  public final ControllerViewPager viewPager;

  /**
   * Bound from id tab_layout.
   */
  @NonNull
  public final ControllerTab tabLayout;

  private MineMessagingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ControllerViewPager viewPager, @NonNull ControllerTab tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards by addView, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_messaging_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessagingFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // viewPager is looked up before tabLayout, so when both are missing the message names pager.
      id = R.id.pager;
      ControllerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MineMessagingFragmentBinding((LinearLayout) rootView, viewPager, tabLayout);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
