/*
 * Binds a ConstraintLayout-rooted header with an avatar, a name, sex and authentication icons,
 * introduce and subject texts, and a placeholder view with the status-bar id. Both inflate
 * overloads finish in bind, which looks up all seven children by id before creating the binding. A
 * lookup that returns null stops the sequence and raises an exception naming that id, so no
 * binding is built with a null field.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;

public final class LiveRoomUserHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authentication;

  @NonNull
  public final RCImageView avatar;

  /**
   * Held as plain View; bind accepts any view type under this id.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView subject;

  /**
   * Only bind constructs this, after all seven lookups passed.
   */
  private LiveRoomUserHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authentication, @NonNull RCImageView avatar,
      @NonNull View fakeStatusBar, @NonNull TextView introduce, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull TextView subject) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.avatar = avatar;
    this.fakeStatusBar = fakeStatusBar;
    this.introduce = introduce;
    this.name = name;
    this.sex = sex;
    this.subject = subject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.live_room_user_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomUserHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each lookup first stores its id, so after a break id names the first missing child; for
    // example, without sex but with the earlier views present, the message names sex and subject
    // is never checked.
    missingId: {
      id = R.id.authentication;
      ImageView authentication = rootView.findViewById(id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.name;
      // findViewById searches only within rootView, so this id resolves to the name TextView
      // inside this header.
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LiveRoomUserHeaderViewBinding((ConstraintLayout) rootView, authentication, avatar,
          fakeStatusBar, introduce, name, sex, subject);
    }
    // Maps the id of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
