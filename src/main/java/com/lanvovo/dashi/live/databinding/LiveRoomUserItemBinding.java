/*
 * Wraps the views of one user row layout so callers get typed references instead of repeated
 * lookups. A caller either inflates the layout resource through inflate, which then calls bind, or
 * hands an existing view straight to bind. bind looks up eleven child views by id in a fixed order
 * and builds the holder only when every one is found, otherwise it throws. The root view must be a
 * FrameLayout, because bind casts it to one.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.lanvovo.dashi.live.R;

/**
 * Every reference is final and set once by the constructor, so a binding always points at the same
 * view tree it was built from.
 */
public final class LiveRoomUserItemBinding implements ViewBinding {
  /**
   * The row's outermost view, handed out by getRoot; kept private so it is only reached through
   * that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView avatarMeHolder;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView freeGiftSymbol;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView managerSymbol;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final FlexboxLayout topContainer;

  /**
   * Private, so instances come only from bind, which has already checked that each reference is
   * non-null.
   */
  private LiveRoomUserItemBinding(@NonNull FrameLayout rootView, @NonNull RCImageView avatar,
      @NonNull ImageView avatarMeHolder, @NonNull TextView content,
      @NonNull ImageView freeGiftSymbol, @NonNull ImageView level,
      @NonNull ImageView managerSymbol, @NonNull ImageView more, @NonNull TextView name,
      @NonNull TextView ranking, @NonNull ImageView sex, @NonNull FlexboxLayout topContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarMeHolder = avatarMeHolder;
    this.content = content;
    this.freeGiftSymbol = freeGiftSymbol;
    this.level = level;
    this.managerSymbol = managerSymbol;
    this.more = more;
    this.name = name;
    this.ranking = ranking;
    this.sex = sex;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the row's own root rather than the
    // parent; the parent, when given, only supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.live_room_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomUserItemBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so when the labeled block is left early it still holds the id of
    // the view that was not found.
    int id;
    // Each failed lookup breaks out past the return below; the constructor runs only if all eleven
    // lookups succeed.
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_me_holder;
      ImageView avatarMeHolder = rootView.findViewById(id);
      if (avatarMeHolder == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.free_gift_symbol;
      ImageView freeGiftSymbol = rootView.findViewById(id);
      if (freeGiftSymbol == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.manager_symbol;
      ImageView managerSymbol = rootView.findViewById(id);
      if (managerSymbol == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.top_container;
      FlexboxLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with a ClassCastException.
      return new LiveRoomUserItemBinding((FrameLayout) rootView, avatar, avatarMeHolder, content,
          freeGiftSymbol, level, managerSymbol, more, name, ranking, sex, topContainer);
    }
    // Turns the numeric id into its resource name of the form package:type/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
