/*
 * Binds the views of the live_room_im_item_name layout: a new-user symbol, name text, role and
 * SVIP icons, and group level and level badges. Unlike the other bindings here, inflate adds the
 * layout's views straight into the given parent and then binds the parent itself. The binding's
 * root is therefore the caller's ViewGroup rather than a new view. bind checks each id in a fixed
 * order and throws naming the first one missing.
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

import java.util.Objects;

public final class LiveRoomImItemNameBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent ViewGroup, not a view
   * from the layout.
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

  private LiveRoomImItemNameBinding(@NonNull View rootView, @NonNull ImageView newUserSymbol,
      @NonNull TextView userName, @NonNull ImageView userRole, @NonNull ImageView userSvip,
      @NonNull TextView userSymbolGroupLevel, @NonNull ImageView userSymbolLevel) {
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

  /**
   * There is no parent-less overload; the inflated views are always placed into parent.
   */
  @NonNull
  public static LiveRoomImItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent and
    // returns parent.
    inflater.inflate(R.layout.live_room_im_item_name, parent);
    // Lookups then run over all of parent, including any children it already held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static LiveRoomImItemNameBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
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

      // The root stays typed as a plain View because bind accepts any view, so no narrowing cast
      // can fail here.
      return new LiveRoomImItemNameBinding((View) rootView, newUserSymbol, userName, userRole,
          userSvip, userSymbolGroupLevel, userSymbolLevel);
    }
    // Example: if user_role is absent, new_user_symbol and user_name are found first, then id
    // holds R.id.user_role and the exception names that resource; user_svip and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
