/*
 * Binds a LinearLayout-rooted layout that combines a title area, a SmartRefreshLayout with its
 * RecyclerView, and a StatusView container. The inflate overloads both end in bind, which looks up
 * the six children in order and throws on the first one missing. The constructor is reached only
 * when all lookups succeed, so every public field holds a found view.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LiveRoomUserDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseRefreshLayout;

  @NonNull
  public final RecyclerView baseRefreshList;

  @NonNull
  public final StatusView baseStateContainer;

  @NonNull
  public final TextView tabTitle;

  /**
   * Typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View topContainer;

  @NonNull
  public final LinearLayout topContainer2;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private LiveRoomUserDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefreshLayout, @NonNull RecyclerView baseRefreshList,
      @NonNull StatusView baseStateContainer, @NonNull TextView tabTitle, @NonNull View topContainer,
      @NonNull LinearLayout topContainer2) {
    this.rootView = rootView;
    this.baseRefreshLayout = baseRefreshLayout;
    this.baseRefreshList = baseRefreshList;
    this.baseStateContainer = baseStateContainer;
    this.tabTitle = tabTitle;
    this.topContainer = topContainer;
    this.topContainer2 = topContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; a true attachToParent calls addView on it, so a null parent
    // then fails.
    View root = inflater.inflate(R.layout.live_room_user_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomUserDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order is base_refresh_layout, base_refresh_list, base_state_container, tab_title,
    // top_container, top_container2; if base_refresh_list is missing, id holds
    // R.id.base_refresh_list at the break and the later ids go unchecked.
    missingId: {
      id = R.id.base_refresh_layout;
      SmartRefreshLayout baseRefreshLayout = rootView.findViewById(id);
      if (baseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView baseRefreshList = rootView.findViewById(id);
      if (baseRefreshList == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      StatusView baseStateContainer = rootView.findViewById(id);
      if (baseStateContainer == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.top_container;
      View topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_container2;
      LinearLayout topContainer2 = rootView.findViewById(id);
      if (topContainer2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LiveRoomUserDialogFragmentBinding((LinearLayout) rootView, baseRefreshLayout,
          baseRefreshList, baseStateContainer, tabTitle, topContainer, topContainer2);
    }
    // Resolves the id left by the break into a resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
