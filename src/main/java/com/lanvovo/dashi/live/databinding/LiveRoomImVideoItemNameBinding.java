/*
 * Gives typed access to the user-name part of a video chat item: a new-user image, the name text,
 * a role image and two level indicators. It has no root of its own. inflate puts the layout's
 * content straight into the supplied parent and then binds that parent, so getRoot returns the
 * parent and the five children are looked up among its descendants.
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

/**
 * 视频聊天item 用户名信息部分
 */
public final class LiveRoomImVideoItemNameBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView newUserSymbol;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRole;

  @NonNull
  public final TextView userSymbolGroupLevel;

  @NonNull
  public final ImageView userSymbolLevel;

  private LiveRoomImVideoItemNameBinding(@NonNull View root, @NonNull ImageView newUserSymbol,
      @NonNull TextView userName, @NonNull ImageView userRole,
      @NonNull TextView userSymbolGroupLevel, @NonNull ImageView userSymbolLevel) {
    this.root = root;
    this.newUserSymbol = newUserSymbol;
    this.userName = userName;
    this.userRole = userRole;
    this.userSymbolGroupLevel = userSymbolGroupLevel;
    this.userSymbolLevel = userSymbolLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomImVideoItemNameBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView newUserSymbol = rootView.findViewById(R.id.new_user_symbol);
      if (newUserSymbol == null) {
        id = R.id.new_user_symbol;
        break missingId;
      }
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }
      ImageView userRole = rootView.findViewById(R.id.user_role);
      if (userRole == null) {
        id = R.id.user_role;
        break missingId;
      }
      TextView userSymbolGroupLevel = rootView.findViewById(R.id.user_symbol_group_level);
      if (userSymbolGroupLevel == null) {
        id = R.id.user_symbol_group_level;
        break missingId;
      }
      ImageView userSymbolLevel = rootView.findViewById(R.id.user_symbol_level);
      if (userSymbolLevel == null) {
        id = R.id.user_symbol_level;
        break missingId;
      }
      // rootView is passed uncast, so any View works as long as all five IDs are found on it or
      // beneath it.
      return new LiveRoomImVideoItemNameBinding(rootView, newUserSymbol, userName, userRole,
          userSymbolGroupLevel, userSymbolLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveRoomImVideoItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // an exception named after the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent and returns parent, so the result
    // is not needed and parent itself is what gets bound next.
    inflater.inflate(R.layout.live_room_im_video_item_name, parent);
    return bind(parent);
  }
}
