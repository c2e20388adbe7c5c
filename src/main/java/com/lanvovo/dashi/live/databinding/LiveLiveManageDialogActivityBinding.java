/*
 * Binds a dialog activity layout whose root is a LinearLayout containing a divider, a tab control,
 * a view pager and a plain top container view. inflate creates the layout detached, optionally
 * attaches it, and passes it to bind. bind fetches the four children by id and throws, naming the
 * first one that is absent.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.Divider;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;

public final class LiveLiveManageDialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ControllerTab tabLayout;

  @NonNull
  public final View topContainer;

  @NonNull
  public final ControllerViewPager viewPager;

  private LiveLiveManageDialogActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Divider divider, @NonNull ControllerTab tabLayout, @NonNull View topContainer,
      @NonNull ControllerViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLiveManageDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails inside addView with a
   * NullPointerException. With false, parent is used only while inflating.
   */
  @NonNull
  public static LiveLiveManageDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_live_manage_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLiveManageDialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the code after this block, where id still holds the failed
    // lookup's id. tab_layout is checked second, so a layout missing both tab_layout and
    // view_pager reports tab_layout.
    missingId: {
      id = R.id.divider;
      Divider divider = (Divider) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tabLayout = (ControllerTab) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_container;
      // top_container is kept as a plain View with no cast, so any view type under that id is
      // accepted.
      View topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ControllerViewPager viewPager = (ControllerViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all lookups have succeeded, so a different root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new LiveLiveManageDialogActivityBinding((LinearLayout) rootView, divider, tabLayout,
          topContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
