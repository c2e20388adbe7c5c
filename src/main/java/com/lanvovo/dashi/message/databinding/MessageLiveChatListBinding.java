/*
 * Binds the message_live_chat_list layout, a LinearLayout holding a top background view, a
 * ControllerTab and a ControllerViewPager, to typed fields. bind looks each one up by id and
 * returns a binding only when all three are present; otherwise it throws and names the absent id.
 */
package com.lanvovo.dashi.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.message.R;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;

public final class MessageLiveChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ControllerTab tabLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final ControllerViewPager viewPager;

  private MessageLiveChatListBinding(@NonNull LinearLayout rootView,
      @NonNull ControllerTab tabLayout, @NonNull View topBg,
      @NonNull ControllerViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLiveChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLiveChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the inflater take layout params from the parent
    // without adding the view; adding happens only on the next line, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.message_live_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLiveChatListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run tab_layout, top_bg, then view_pager; with tab_layout present but top_bg absent,
    // id holds R.id.top_bg when the block is left, and the error names top_bg.
    missingId: {
      id = R.id.tab_layout;
      ControllerTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ControllerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MessageLiveChatListBinding((LinearLayout) rootView, tabLayout, topBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
