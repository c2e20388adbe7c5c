/*
 * Binds a search bar whose layout is inflated straight into a caller-supplied parent. inflate
 * attaches the layout's contents to parent and then binds parent itself, so the binding's root is
 * the caller's view, not a view created from the layout. For that reason a parent is required, and
 * bind accepts any View without a cast.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

import java.util.Objects;

public final class LiveRoomUserSearchBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView tip;

  private LiveRoomUserSearchBarBinding(@NonNull View rootView, @NonNull FrameLayout container,
      @NonNull EditText input, @NonNull TextView tip) {
    this.rootView = rootView;
    this.container = container;
    this.input = input;
    this.tip = tip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomUserSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation, since the layout cannot be
    // inflated without a container to receive it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.live_room_user_search_bar, parent);
    // Binds parent rather than an inflated root, because the inflated views now live inside parent
    // and are found by searching its subtree.
    return bind(parent);
  }

  @NonNull
  public static LiveRoomUserSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root is stored as given, with no cast, so any View type is accepted.
      return new LiveRoomUserSearchBarBinding(rootView, container, input, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
