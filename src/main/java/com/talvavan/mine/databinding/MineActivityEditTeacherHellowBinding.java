/*
 * Gives typed access to the views of the mine_activity_edit_teacher_hellow layout so callers need
 * not look them up by id again. Both inflate overloads end in bind. bind finds ten views under the
 * root and builds the object only when every one of them is present. If any is absent, it throws
 * and names the first missing id in its lookup order. The root must be a LinearLayout, and each
 * field keeps the view it was given for the life of the object.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that was actually found.
 */
public final class MineActivityEditTeacherHellowBinding implements ViewBinding {
  /**
   * The layout's top view is kept as given rather than looked up by id, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout llHelloVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RelativeLayout rlHelloText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvVoiceEndTime;

  @NonNull
  public final TextView tvVoiceRightTitle;

  @NonNull
  public final TextView tvVoiceStartTime;

  private MineActivityEditTeacherHellowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRedDot, @NonNull LinearLayout llHelloVoice,
      @NonNull LinearLayout llVoice, @NonNull RelativeLayout rlHelloText, @NonNull SeekBar seekBar,
      @NonNull TextView tvGreet, @NonNull TextView tvVoiceEndTime,
      @NonNull TextView tvVoiceRightTitle, @NonNull TextView tvVoiceStartTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivRedDot = ivRedDot;
    this.llHelloVoice = llHelloVoice;
    this.llVoice = llVoice;
    this.rlHelloText = rlHelloText;
    this.seekBar = seekBar;
    this.tvGreet = tvGreet;
    this.tvVoiceEndTime = tvVoiceEndTime;
    this.tvVoiceRightTitle = tvVoiceRightTitle;
    this.tvVoiceStartTime = tvVoiceStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityEditTeacherHellowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so layout_
    // attributes on the root element are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityEditTeacherHellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.mine_activity_edit_teacher_hellow, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, and the root is added before bind runs, so
      // binding sees an already attached view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityEditTeacherHellowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step writes its id into id before the lookup, so breaking out leaves id naming the
    // first view missing in this order; a layout lacking only seek_bar ends here with id equal to
    // R.id.seek_bar.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ll_hello_voice;
      LinearLayout llHelloVoice = ViewBindings.findChildViewById(rootView, id);
      if (llHelloVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rl_hello_text;
      RelativeLayout rlHelloText = ViewBindings.findChildViewById(rootView, id);
      if (rlHelloText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_voice_end_time;
      TextView tvVoiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_right_title;
      TextView tvVoiceRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_start_time;
      TextView tvVoiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStartTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast requires the layout's root
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new MineActivityEditTeacherHellowBinding((LinearLayout) rootView, ivPlay, ivRedDot,
          llHelloVoice, llVoice, rlHelloText, seekBar, tvGreet, tvVoiceEndTime, tvVoiceRightTitle,
          tvVoiceStartTime);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
