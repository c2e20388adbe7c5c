/*
 * Binds content that is inflated straight into a caller-supplied parent rather than under a root
 * of its own, exposing three card ImageViews and their TextViews. inflate adds the content to
 * parent and then binds against parent itself, so the binding's root is that parent and all six
 * lookups search its whole subtree. Unlike the other bindings, there is no parent-less inflate and
 * no cast of the root.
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

public final class LiveRoomTarotsMergeBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or whatever view bind was given. It is typed only as View
   * because no particular root type is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tarotCard1;

  @NonNull
  public final TextView tarotCard1Content;

  @NonNull
  public final ImageView tarotCard2;

  @NonNull
  public final TextView tarotCard2Content;

  @NonNull
  public final ImageView tarotCard3;

  @NonNull
  public final TextView tarotCard3Content;

  private LiveRoomTarotsMergeBinding(@NonNull View rootView, @NonNull ImageView tarotCard1,
      @NonNull TextView tarotCard1Content, @NonNull ImageView tarotCard2,
      @NonNull TextView tarotCard2Content, @NonNull ImageView tarotCard3,
      @NonNull TextView tarotCard3Content) {
    this.rootView = rootView;
    this.tarotCard1 = tarotCard1;
    this.tarotCard1Content = tarotCard1Content;
    this.tarotCard2 = tarotCard2;
    this.tarotCard2Content = tarotCard2Content;
    this.tarotCard3 = tarotCard3;
    this.tarotCard3Content = tarotCard3Content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTarotsMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with a "parent" message before any inflation.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated content to parent and returns parent, so its return
    // value is not needed.
    inflater.inflate(R.layout.live_room_tarots_merge, parent);
    // Binds against parent, so the six ids are resolved anywhere under parent, not only within the
    // newly added content.
    return bind(parent);
  }

  @NonNull
  public static LiveRoomTarotsMergeBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    missingId: {
      ImageView tarotCard1 = rootView.findViewById(R.id.tarot_card_1);
      if (tarotCard1 == null) {
        id = R.id.tarot_card_1;
        break missingId;
      }

      TextView tarotCard1Content = rootView.findViewById(R.id.tarot_card_1_content);
      if (tarotCard1Content == null) {
        id = R.id.tarot_card_1_content;
        break missingId;
      }

      ImageView tarotCard2 = rootView.findViewById(R.id.tarot_card_2);
      if (tarotCard2 == null) {
        id = R.id.tarot_card_2;
        break missingId;
      }

      TextView tarotCard2Content = rootView.findViewById(R.id.tarot_card_2_content);
      if (tarotCard2Content == null) {
        id = R.id.tarot_card_2_content;
        break missingId;
      }

      ImageView tarotCard3 = rootView.findViewById(R.id.tarot_card_3);
      if (tarotCard3 == null) {
        id = R.id.tarot_card_3;
        break missingId;
      }

      TextView tarotCard3Content = rootView.findViewById(R.id.tarot_card_3_content);
      if (tarotCard3Content == null) {
        id = R.id.tarot_card_3_content;
        break missingId;
      }

      // No cast is made, so any View containing the six ids can be bound.
      return new LiveRoomTarotsMergeBinding(rootView, tarotCard1, tarotCard1Content, tarotCard2,
          tarotCard2Content, tarotCard3, tarotCard3Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
