/*
 * Collects typed references to the 21 child views of the live_room_question_item layout, whose
 * root is a FrameLayout. The inflate overloads build the view tree and pass it to bind, which
 * looks up each ID in field order and throws on the first one not found, so a constructed binding
 * holds no missing view. Several fields are named differently from the IDs they are bound to, so
 * the bind lookups are the reference for which view each field holds.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.SoundLevelView;

public final class LiveRoomQuestionItemBinding implements ViewBinding {
  /**
   * Cast to FrameLayout in bind, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.add_time; other renamed fields include bgLayout from bg, micIcon from iv_mic,
   * questionLayout from ll_question and freeVocTimeText from tv_free_voc_time.
   */
  @NonNull
  public final TextView addTimeText;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView connectTimeText;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final RCImageView teacherAvatar;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, but bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline liveGuideline;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final ImageView micStatusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView questionText;

  /**
   * soundLevelLeft and soundLevelRight come from sl_left and sl_right as two distinct instances;
   * this class links nothing between them.
   */
  @NonNull
  public final SoundLevelView soundLevelLeft;

  @NonNull
  public final SoundLevelView soundLevelRight;

  @NonNull
  public final ImageView speakBg;

  /**
   * A ConstraintLayout Group sets visibility and elevation on the views it references; it draws
   * nothing itself but is still a required lookup.
   */
  @NonNull
  public final Group speakGroup;

  @NonNull
  public final LottieAnimationView speakSymbol;

  @NonNull
  public final ImageView teacherAvatarWear;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView freeVocTimeText;

  @NonNull
  public final RCImageView userAvatar;

  @NonNull
  public final ImageView userAvatarWear;

  /**
   * Private so that instances come only from bind; arguments follow field order, and with six
   * TextView and five ImageView parameters a swapped pair of the same type would still compile.
   */
  private LiveRoomQuestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addTimeText, @NonNull LinearLayout bgLayout,
      @NonNull TextView connectTimeText, @NonNull ImageView micIcon,
      @NonNull RCImageView teacherAvatar, @NonNull Guideline liveGuideline,
      @NonNull LinearLayout questionLayout, @NonNull LottieAnimationView lottieBg,
      @NonNull ImageView micStatusIcon, @NonNull TextView nameText, @NonNull TextView questionText,
      @NonNull SoundLevelView soundLevelLeft, @NonNull SoundLevelView soundLevelRight,
      @NonNull ImageView speakBg, @NonNull Group speakGroup, @NonNull LottieAnimationView speakSymbol,
      @NonNull ImageView teacherAvatarWear, @NonNull TextView teacherName,
      @NonNull TextView freeVocTimeText, @NonNull RCImageView userAvatar,
      @NonNull ImageView userAvatarWear) {
    this.rootView = rootView;
    this.addTimeText = addTimeText;
    this.bgLayout = bgLayout;
    this.connectTimeText = connectTimeText;
    this.micIcon = micIcon;
    this.teacherAvatar = teacherAvatar;
    this.liveGuideline = liveGuideline;
    this.questionLayout = questionLayout;
    this.lottieBg = lottieBg;
    this.micStatusIcon = micStatusIcon;
    this.nameText = nameText;
    this.questionText = questionText;
    this.soundLevelLeft = soundLevelLeft;
    this.soundLevelRight = soundLevelRight;
    this.speakBg = speakBg;
    this.speakGroup = speakGroup;
    this.speakSymbol = speakSymbol;
    this.teacherAvatarWear = teacherAvatarWear;
    this.teacherName = teacherName;
    this.freeVocTimeText = freeVocTimeText;
    this.userAvatar = userAvatar;
    this.userAvatarWear = userAvatarWear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is returned; the parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // absent view and skips every later lookup.
    missingId: {
      id = R.id.add_time;
      TextView addTimeText = rootView.findViewById(id);;
      if (addTimeText == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout bgLayout = rootView.findViewById(id);;
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.connect_time;
      TextView connectTimeText = rootView.findViewById(id);;
      if (connectTimeText == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView micIcon = rootView.findViewById(id);;
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      // findViewById's generic result is cast to RCImageView at this assignment, so a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      RCImageView teacherAvatar = rootView.findViewById(id);;
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.live_guideline;
      Guideline liveGuideline = rootView.findViewById(id);;
      if (liveGuideline == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout questionLayout = rootView.findViewById(id);;
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.lottie_bg;
      LottieAnimationView lottieBg = rootView.findViewById(id);;
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.mic_status;
      ImageView micStatusIcon = rootView.findViewById(id);;
      if (micStatusIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);;
      if (nameText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = rootView.findViewById(id);;
      if (questionText == null) {
        break missingId;
      }

      id = R.id.sl_left;
      SoundLevelView soundLevelLeft = rootView.findViewById(id);;
      if (soundLevelLeft == null) {
        break missingId;
      }

      id = R.id.sl_right;
      SoundLevelView soundLevelRight = rootView.findViewById(id);;
      if (soundLevelRight == null) {
        break missingId;
      }

      id = R.id.speak_bg;
      ImageView speakBg = rootView.findViewById(id);;
      if (speakBg == null) {
        break missingId;
      }

      id = R.id.speak_group;
      Group speakGroup = rootView.findViewById(id);;
      if (speakGroup == null) {
        break missingId;
      }

      id = R.id.speak_symbol;
      LottieAnimationView speakSymbol = rootView.findViewById(id);;
      if (speakSymbol == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_wear;
      ImageView teacherAvatarWear = rootView.findViewById(id);;
      if (teacherAvatarWear == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);;
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_free_voc_time;
      TextView freeVocTimeText = rootView.findViewById(id);;
      if (freeVocTimeText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RCImageView userAvatar = rootView.findViewById(id);;
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_wear;
      ImageView userAvatarWear = rootView.findViewById(id);;
      if (userAvatarWear == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root itself is cast, not looked up, so it
      // never sets id.
      return new LiveRoomQuestionItemBinding((FrameLayout) rootView, addTimeText, bgLayout,
          connectTimeText, micIcon, teacherAvatar, liveGuideline, questionLayout, lottieBg,
          micStatusIcon, nameText, questionText, soundLevelLeft, soundLevelRight, speakBg,
          speakGroup, speakSymbol, teacherAvatarWear, teacherName, freeVocTimeText, userAvatar,
          userAvatarWear);
    }
    // If user_avatar_wear is the only absent ID, the 20 lookups before it succeed, id holds
    // R.id.user_avatar_wear, and getResourceName puts its package:type/name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
