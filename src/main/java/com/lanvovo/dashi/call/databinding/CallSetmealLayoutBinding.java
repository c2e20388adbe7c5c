/*
 * Wraps call_setmeal_layout, a ConstraintLayout root with an RCImageView avatar, a name text, two
 * divider views, a ControllerTab and a ControllerViewPager. bind resolves the six ids in order and
 * stores each in a public final field, or throws a NullPointerException naming the first missing
 * id. This binding sets up no link between the tab strip and the pager.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;

public final class CallSetmealLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final View infoLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final ControllerTab tabLayout;

  @NonNull
  public final View tabLine;

  @NonNull
  public final ControllerViewPager viewPager;

  private CallSetmealLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView avatar, @NonNull View infoLine, @NonNull TextView name,
      @NonNull ControllerTab tabLayout, @NonNull View tabLine,
      @NonNull ControllerViewPager viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.infoLine = infoLine;
    this.name = name;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSetmealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSetmealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params from parent while leaving the
    // add to the attachToParent check; when that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.call_setmeal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSetmealLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookup searches the whole subtree under rootView, not only its direct children, so the
      // avatar may be nested at any depth.
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.info_line;
      // infoLine and tabLine are held as plain Views, so any view type under those ids is
      // accepted.
      View infoLine = rootView.findViewById(id);
      if (infoLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ControllerViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups pass, so a root of another type
      // fails with ClassCastException, not with the missing-id message.
      return new CallSetmealLayoutBinding((ConstraintLayout) rootView, avatar, infoLine, name,
          tabLayout, tabLine, viewPager);
    }
    // The int id is turned back into its package:type/entry name, so the message names the missing
    // view, for example the entry for view_pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
