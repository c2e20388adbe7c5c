/*
 * Binds the record list item layout, giving typed access to its AudioListenView, its RCImageView
 * avatar and its delete ImageView under a ConstraintLayout root. Both inflate overloads defer to
 * bind, which resolves the three ids in turn and returns a holder only when every one is present.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.widget.AudioListenView;

public final class AnswerTeacherAskRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom AudioListenView, so the view with this id must be that class or a
   * subclass; a different type fails with ClassCastException when the lookup result is assigned in
   * bind.
   */
  @NonNull
  public final AudioListenView audioListenView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView delete;

  private AnswerTeacherAskRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioListenView audioListenView, @NonNull RCImageView avatar,
      @NonNull ImageView delete) {
    this.rootView = rootView;
    this.audioListenView = audioListenView;
    this.avatar = avatar;
    this.delete = delete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields the item root with the parent's
    // layout params; when attachToParent is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.answer_teacher_ask_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRecordListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups go audio_listen_view, avatar, delete; the first one that comes back null decides
    // which id is reported.
    missingId: {
      id = R.id.audio_listen_view;
      AudioListenView audioListenView = ViewBindings.findChildViewById(rootView, id);
      if (audioListenView == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new AnswerTeacherAskRecordListItemBinding((ConstraintLayout) rootView, audioListenView,
          avatar, delete);
    }
    // Runs only after a break, so id here is always the id whose lookup returned null, never one
    // that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
