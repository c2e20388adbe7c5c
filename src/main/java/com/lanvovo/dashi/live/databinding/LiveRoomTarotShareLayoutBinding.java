/*
 * Binds a ConstraintLayout-rooted layout holding a FrameLayout, an ImageView for closing, three
 * card ImageView and TextView pairs, and five further TextViews. As in the other bindings, the
 * inflate overloads produce the root and delegate to bind. bind resolves all thirteen children by
 * id in declaration order and constructs the binding only once every one is found. A single
 * missing child aborts the whole bind with a NullPointerException, so no partly filled binding is
 * ever created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomTarotShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The three card ImageView and TextView pairs use the same six ids as the card fields of
   * LiveRoomTarotsMergeBinding.
   */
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

  @NonNull
  public final TextView tarotSave;

  @NonNull
  public final TextView tarotShare;

  @NonNull
  public final TextView tarotShareTitle;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView sendToTeacherText;

  /**
   * Arguments are positional and many share a type, so the call in bind must keep exactly this
   * order. Swapping two TextViews would still compile and silently cross the fields.
   */
  private LiveRoomTarotShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView closeIcon, @NonNull ImageView tarotCard1,
      @NonNull TextView tarotCard1Content, @NonNull ImageView tarotCard2,
      @NonNull TextView tarotCard2Content, @NonNull ImageView tarotCard3,
      @NonNull TextView tarotCard3Content, @NonNull TextView tarotSave, @NonNull TextView tarotShare,
      @NonNull TextView tarotShareTitle, @NonNull TextView descText,
      @NonNull TextView sendToTeacherText) {
    this.rootView = rootView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.tarotCard1 = tarotCard1;
    this.tarotCard1Content = tarotCard1Content;
    this.tarotCard2 = tarotCard2;
    this.tarotCard2Content = tarotCard2Content;
    this.tarotCard3 = tarotCard3;
    this.tarotCard3Content = tarotCard3Content;
    this.tarotSave = tarotSave;
    this.tarotShare = tarotShare;
    this.tarotShareTitle = tarotShareTitle;
    this.descText = descText;
    this.sendToTeacherText = sendToTeacherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTarotShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTarotShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method receives the layout root rather than parent. Parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.live_room_tarot_share_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTarotShareLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // The labeled block acts as a single exit for failures. Each null lookup stores its id and
    // breaks out to the throw below, while success returns from inside the block, so code after
    // the block runs only on a miss.
    missingId: {
      // findViewById searches rootView and its descendants. Each result is checked before the next
      // lookup, so the first absent id in this order is the one reported.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      ImageView closeIcon = rootView.findViewById(R.id.iv_close);
      if (closeIcon == null) {
        id = R.id.iv_close;
        break missingId;
      }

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

      TextView tarotSave = rootView.findViewById(R.id.tarot_save);
      if (tarotSave == null) {
        id = R.id.tarot_save;
        break missingId;
      }

      TextView tarotShare = rootView.findViewById(R.id.tarot_share);
      if (tarotShare == null) {
        id = R.id.tarot_share;
        break missingId;
      }

      TextView tarotShareTitle = rootView.findViewById(R.id.tarot_share_title);
      if (tarotShareTitle == null) {
        id = R.id.tarot_share_title;
        break missingId;
      }

      TextView descText = rootView.findViewById(R.id.tv_desc);
      if (descText == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      TextView sendToTeacherText = rootView.findViewById(R.id.tv_send_to_teacher);
      if (sendToTeacherText == null) {
        id = R.id.tv_send_to_teacher;
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException even after all children were found.
      return new LiveRoomTarotShareLayoutBinding((ConstraintLayout) rootView, container, closeIcon,
          tarotCard1, tarotCard1Content, tarotCard2, tarotCard2Content, tarotCard3,
          tarotCard3Content, tarotSave, tarotShare, tarotShareTitle, descText, sendToTeacherText);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, a missing tv_desc gives a message ending in :id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
