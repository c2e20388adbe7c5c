/*
 * Holds direct references to the views of the call_fragment layout, so callers reach them through
 * fields instead of repeated lookups. A binding comes either from one of the two inflate methods,
 * which create the tree and then call bind, or from calling bind on a tree that already exists.
 * bind looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws, naming the first id that was absent. The root is returned by
 * getRoot and is also published as the public rootView field.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * tree it was bound to. To work with a different tree, call bind again and use the new object.
 */
public final class CallFragmentBinding implements ViewBinding {
  /**
   * Backing value for getRoot. The same instance is also exposed through the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarCircle;

  @NonNull
  public final LinearLayout callActionLayout;

  @NonNull
  public final ConstraintLayout callRelaxGuide;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView callTip;

  @NonNull
  public final TextView callWaitTip;

  @NonNull
  public final TextView callstateCancel;

  @NonNull
  public final TextView callstateConnect;

  /**
   * Same ConstraintLayout instance as rootLayout, because bind passes the cast root into both
   * constructor slots. A change made through either reference affects the one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goRecharge;

  @NonNull
  public final ImageView callStatusIcon;

  @NonNull
  public final TextView lineNumTv;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView mic;

  @NonNull
  public final ImageView minimum;

  /**
   * Declared as BLTextView, so the view with id myNetworkTv in the layout must be of that class
   * for bind's assignment to succeed.
   */
  @NonNull
  public final BLTextView myNetworkTv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BLLinearLayout networkQualityLayout;

  @NonNull
  public final TextView networkQualityTv;

  @NonNull
  public final TextView offlineTip;

  /**
   * Typed as plain View, so any view class carrying the relax_guide_line id satisfies the lookup.
   */
  @NonNull
  public final View relaxGuideLine;

  @NonNull
  public final TextView speaker;

  @NonNull
  public final LinearLayout teacherTip;

  @NonNull
  public final TextView toolEffectTip;

  @NonNull
  public final TextView toolName;

  @NonNull
  public final ImageView toolsIcon;

  @NonNull
  public final BLTextView tvCallNotification;

  @NonNull
  public final TextView tvCallingQuestion;

  @NonNull
  public final TextView tvCallingStatus;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvMinutesFreeCall;

  /**
   * Private, so a binding can only be made through bind, which has already checked every argument
   * for null before this runs. It only stores references and does no lookups of its own.
   */
  private CallFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull ImageView avatarCircle,
      @NonNull LinearLayout callActionLayout, @NonNull ConstraintLayout callRelaxGuide,
      @NonNull TextView callTime, @NonNull TextView callTip, @NonNull TextView callWaitTip,
      @NonNull TextView callstateCancel, @NonNull TextView callstateConnect,
      @NonNull ConstraintLayout rootView, @NonNull TextView goRecharge,
      @NonNull ImageView callStatusIcon, @NonNull TextView lineNumTv,
      @NonNull LinearLayout nameContainer, @NonNull TextView mic, @NonNull ImageView minimum,
      @NonNull BLTextView myNetworkTv, @NonNull TextView nameText,
      @NonNull BLLinearLayout networkQualityLayout, @NonNull TextView networkQualityTv,
      @NonNull TextView offlineTip, @NonNull View relaxGuideLine, @NonNull TextView speaker,
      @NonNull LinearLayout teacherTip, @NonNull TextView toolEffectTip, @NonNull TextView toolName,
      @NonNull ImageView toolsIcon, @NonNull BLTextView tvCallNotification,
      @NonNull TextView tvCallingQuestion, @NonNull TextView tvCallingStatus,
      @NonNull TextView tvCoinTip, @NonNull TextView tvMinutesFreeCall) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarCircle = avatarCircle;
    this.callActionLayout = callActionLayout;
    this.callRelaxGuide = callRelaxGuide;
    this.callTime = callTime;
    this.callTip = callTip;
    this.callWaitTip = callWaitTip;
    this.callstateCancel = callstateCancel;
    this.callstateConnect = callstateConnect;
    this.rootView = rootView;
    this.goRecharge = goRecharge;
    this.callStatusIcon = callStatusIcon;
    this.lineNumTv = lineNumTv;
    this.nameContainer = nameContainer;
    this.mic = mic;
    this.minimum = minimum;
    this.myNetworkTv = myNetworkTv;
    this.nameText = nameText;
    this.networkQualityLayout = networkQualityLayout;
    this.networkQualityTv = networkQualityTv;
    this.offlineTip = offlineTip;
    this.relaxGuideLine = relaxGuideLine;
    this.speaker = speaker;
    this.teacherTip = teacherTip;
    this.toolEffectTip = toolEffectTip;
    this.toolName = toolName;
    this.toolsIcon = toolsIcon;
    this.tvCallNotification = tvCallNotification;
    this.tvCallingQuestion = tvCallingQuestion;
    this.tvCallingStatus = tvCallingStatus;
    this.tvCoinTip = tvCoinTip;
    this.tvMinutesFreeCall = tvMinutesFreeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate created or that was handed to bind, never one of its children.
    return rootLayout;
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // for any container, and the result stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from the XML.
    // Adding is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.call_fragment, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if an id is missing the exception is thrown after the root
      // has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break out of the labelled block it still
    // names the view that was not found, which the error message then reports.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor and falling
    // through to the throw. Only a run in which every view is found reaches the return inside.
    missingId: {
      id = R.id.avatar;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type by the assignment. A view with this id but a different class therefore fails with
      // ClassCastException, not with the missing-view error.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_circle;
      ImageView avatarCircle = rootView.findViewById(id);
      if (avatarCircle == null) {
        break missingId;
      }

      id = R.id.call_action_layout;
      LinearLayout callActionLayout = rootView.findViewById(id);
      if (callActionLayout == null) {
        break missingId;
      }

      id = R.id.call_relax_guide;
      ConstraintLayout callRelaxGuide = rootView.findViewById(id);
      if (callRelaxGuide == null) {
        break missingId;
      }

      id = R.id.call_time;
      TextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.call_tip;
      TextView callTip = rootView.findViewById(id);
      if (callTip == null) {
        break missingId;
      }

      id = R.id.call_wait_tip;
      TextView callWaitTip = rootView.findViewById(id);
      if (callWaitTip == null) {
        break missingId;
      }

      id = R.id.callstate_cancel;
      TextView callstateCancel = rootView.findViewById(id);
      if (callstateCancel == null) {
        break missingId;
      }

      id = R.id.callstate_connect;
      TextView callstateConnect = rootView.findViewById(id);
      if (callstateConnect == null) {
        break missingId;
      }

      // The root is cast only after the first nine lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here only if those lookups all succeeded; otherwise the
      // missing-id exception is thrown first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.go_recharge;
      TextView goRecharge = rootView.findViewById(id);
      if (goRecharge == null) {
        break missingId;
      }

      id = R.id.ivCallStatusIcon;
      ImageView callStatusIcon = rootView.findViewById(id);
      if (callStatusIcon == null) {
        break missingId;
      }

      id = R.id.lineNumTv;
      TextView lineNumTv = rootView.findViewById(id);
      if (lineNumTv == null) {
        break missingId;
      }

      id = R.id.llNameContainer;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.mic;
      TextView mic = rootView.findViewById(id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.minimum;
      ImageView minimum = rootView.findViewById(id);
      if (minimum == null) {
        break missingId;
      }

      id = R.id.myNetworkTv;
      BLTextView myNetworkTv = rootView.findViewById(id);
      if (myNetworkTv == null) {
        break missingId;
      }

      id = R.id.name;
      // Field name differs from the id: nameText is filled from the view whose id is name.
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.networkQualityLy;
      BLLinearLayout networkQualityLayout = rootView.findViewById(id);
      if (networkQualityLayout == null) {
        break missingId;
      }

      id = R.id.networkQualityTv;
      TextView networkQualityTv = rootView.findViewById(id);
      if (networkQualityTv == null) {
        break missingId;
      }

      id = R.id.offline_tip;
      TextView offlineTip = rootView.findViewById(id);
      if (offlineTip == null) {
        break missingId;
      }

      id = R.id.relax_guide_line;
      View relaxGuideLine = rootView.findViewById(id);
      if (relaxGuideLine == null) {
        break missingId;
      }

      id = R.id.speaker;
      TextView speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.teacher_tip;
      LinearLayout teacherTip = rootView.findViewById(id);
      if (teacherTip == null) {
        break missingId;
      }

      id = R.id.tool_effect_tip;
      TextView toolEffectTip = rootView.findViewById(id);
      if (toolEffectTip == null) {
        break missingId;
      }

      id = R.id.tool_name;
      TextView toolName = rootView.findViewById(id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.tools_icon;
      ImageView toolsIcon = rootView.findViewById(id);
      if (toolsIcon == null) {
        break missingId;
      }

      id = R.id.tv_call_notification;
      BLTextView tvCallNotification = rootView.findViewById(id);
      if (tvCallNotification == null) {
        break missingId;
      }

      id = R.id.tvCallingQuestion;
      TextView tvCallingQuestion = rootView.findViewById(id);
      if (tvCallingQuestion == null) {
        break missingId;
      }

      id = R.id.tvCallingStatus;
      TextView tvCallingStatus = rootView.findViewById(id);
      if (tvCallingStatus == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = rootView.findViewById(id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_minutes_free_call;
      TextView tvMinutesFreeCall = rootView.findViewById(id);
      if (tvMinutesFreeCall == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so rootLayout and rootView_ end up as the same
      // object.
      return new CallFragmentBinding((ConstraintLayout) rootView, avatar, avatarCircle,
          callActionLayout, callRelaxGuide, callTime, callTip, callWaitTip, callstateCancel,
          callstateConnect, rootView_, goRecharge, callStatusIcon, lineNumTv, nameContainer, mic,
          minimum, myNetworkTv, nameText, networkQualityLayout, networkQualityTv, offlineTip,
          relaxGuideLine, speaker, teacherTip, toolEffectTip, toolName, toolsIcon, tvCallNotification,
          tvCallingQuestion, tvCallingStatus, tvCoinTip, tvMinutesFreeCall);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable. Only the first failure in lookup order is reported. For example, if both speaker
    // and tool_name were absent, only speaker is named, because it is checked first and the break
    // leaves id holding its value.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, because its result is declared @NonNull and
    // the constructor requires every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
