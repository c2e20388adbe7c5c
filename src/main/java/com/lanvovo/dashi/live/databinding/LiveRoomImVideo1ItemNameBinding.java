/*
 * Binds the views that live_room_im_video1_item_name adds to a caller-supplied parent, exposing a
 * name text, a group-level text and four image views. There is no standalone inflate: the layout
 * is inflated straight into the parent, and bind then searches that parent, so the binding's root
 * is the parent rather than a view the layout created. All six ids are required and checked in
 * order, and the first missing one is named in the thrown exception.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomImVideo1ItemNameBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, so its type is
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView newUserSymbol;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRole;

  @NonNull
  public final ImageView userSvip;

  @NonNull
  public final TextView userSymbolGroupLevel;

  @NonNull
  public final ImageView userSymbolLevel;

  private LiveRoomImVideo1ItemNameBinding(@NonNull View rootView,
      @NonNull ImageView newUserSymbol, @NonNull TextView userName, @NonNull ImageView userRole,
      @NonNull ImageView userSvip, @NonNull TextView userSymbolGroupLevel,
      @NonNull ImageView userSymbolLevel) {
    this.rootView = rootView;
    this.newUserSymbol = newUserSymbol;
    this.userName = userName;
    this.userRole = userRole;
    this.userSvip = userSvip;
    this.userSymbolGroupLevel = userSymbolGroupLevel;
    this.userSymbolLevel = userSymbolLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImVideo1ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they become parent's
    // children; the returned view is ignored because bind works on parent directly.
    inflater.inflate(R.layout.live_room_im_video1_item_name, parent);
    // bind searches the whole parent, so the lookups see the newly added views together with any
    // views the parent already held.
    return bind(parent);
  }

  @NonNull
  public static LiveRoomImVideo1ItemNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.new_user_symbol;
      ImageView newUserSymbol = rootView.findViewById(id);
      if (newUserSymbol == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_role;
      ImageView userRole = rootView.findViewById(id);
      if (userRole == null) {
        break missingId;
      }

      id = R.id.user_svip;
      ImageView userSvip = rootView.findViewById(id);
      if (userSvip == null) {
        break missingId;
      }

      id = R.id.user_symbol_group_level;
      TextView userSymbolGroupLevel = rootView.findViewById(id);
      if (userSymbolGroupLevel == null) {
        break missingId;
      }

      id = R.id.user_symbol_level;
      ImageView userSymbolLevel = rootView.findViewById(id);
      if (userSymbolLevel == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View is accepted as the root.
      return new LiveRoomImVideo1ItemNameBinding(rootView, newUserSymbol, userName, userRole,
          userSvip, userSymbolGroupLevel, userSymbolLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
