/*
 * Holds typed references to the ten views of the mine_edit_record_dialog layout: a plain View, two
 * image views, six text views and a seek bar. The inflate overloads inflate the layout and pass
 * its root to bind, which finds each view by ID in a fixed order. The binding is built only when
 * all are present, so each public field is non-null; the first ID not found ends the search with a
 * NullPointerException naming it.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineEditRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under bottom_line satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final ImageView recordPlayIv;

  @NonNull
  public final TextView recordPlayTimes;

  @NonNull
  public final TextView recordStatusTip;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final TextView recordingTip;

  @NonNull
  public final TextView resetRecord;

  /**
   * findChildViewById is generic, so the cast to AppCompatSeekBar happens at the assignment in
   * bind; a different widget under seek_bar throws ClassCastException rather than taking the null
   * branch.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView uploadRecord;

  private MineEditRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView recordBtn, @NonNull ImageView recordPlayIv,
      @NonNull TextView recordPlayTimes, @NonNull TextView recordStatusTip,
      @NonNull TextView recordTip, @NonNull TextView recordingTip, @NonNull TextView resetRecord,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView uploadRecord) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.recordBtn = recordBtn;
    this.recordPlayIv = recordPlayIv;
    this.recordPlayTimes = recordPlayTimes;
    this.recordStatusTip = recordStatusTip;
    this.recordTip = recordTip;
    this.recordingTip = recordingTip;
    this.resetRecord = resetRecord;
    this.seekBar = seekBar;
    this.uploadRecord = uploadRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root; with attachToParent
    // true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_edit_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control past the constructor call to the throw, with id still holding the
    // ID just looked up.
    missingId: {
      // Example: if bottom_line, record_btn and record_play_iv are found but record_play_times is
      // not, the block exits with id set to R.id.record_play_times and the remaining six IDs go
      // unchecked.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_play_iv;
      ImageView recordPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (recordPlayIv == null) {
        break missingId;
      }

      id = R.id.record_play_times;
      TextView recordPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (recordPlayTimes == null) {
        break missingId;
      }

      id = R.id.record_status_tip;
      TextView recordStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusTip == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.recording_tip;
      TextView recordingTip = ViewBindings.findChildViewById(rootView, id);
      if (recordingTip == null) {
        break missingId;
      }

      id = R.id.reset_record;
      TextView resetRecord = ViewBindings.findChildViewById(rootView, id);
      if (resetRecord == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.upload_record;
      TextView uploadRecord = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecord == null) {
        break missingId;
      }

      return new MineEditRecordDialogBinding((ConstraintLayout) rootView, bottomLine, recordBtn,
          recordPlayIv, recordPlayTimes, recordStatusTip, recordTip, recordingTip, resetRecord,
          seekBar, uploadRecord);
    }
    // getResourceName gives the ID as package:id/entry, so the message for the example ends in
    // record_play_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
