/*
 * Binds the association notice fragment layout: a LinearLayout root holding a customer service
 * icon, a ControllerViewPager and a TabLayout. inflate produces the view tree and passes it to
 * bind, which looks up the three children in order and returns a binding only when all are
 * present, otherwise throwing with the missing id's resource name.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.ControllerViewPager;

public final class MineAssociationNoticeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView customerServiceIcon;

  @NonNull
  public final ControllerViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private MineAssociationNoticeFragmentBinding(@NonNull LinearLayout root,
      @NonNull ImageView customerServiceIcon, @NonNull ControllerViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.root = root;
    this.customerServiceIcon = customerServiceIcon;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineAssociationNoticeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAssociationNoticeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.mine_association_notice_fragment, parent, false);
    // Requires a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAssociationNoticeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The icon field is filled from the kefuIv id; a lookup that finds nothing gives null and
      // leaves the block with id still set to it.
      id = R.id.kefuIv;
      ImageView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.pager;
      ControllerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MineAssociationNoticeFragmentBinding((LinearLayout) rootView, customerServiceIcon,
          pager, tabLayout);
    }
    // Example: a layout without tab_layout passes the first two checks, breaks at the third, and
    // the exception names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
