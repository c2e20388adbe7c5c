/*
 * Binds a ScrollView-rooted layout holding thirty Buttons and exposes them as public final fields,
 * along with the ScrollView root itself. The inflate overloads create the tree and hand its root
 * to bind. bind looks the buttons up one at a time in field order and, once all are present,
 * passes them positionally to the private constructor. The first button not found stops the
 * lookups and becomes a NullPointerException naming its id, so a binding either holds every button
 * or is never created. The binding attaches no listeners; callers add behaviour to the exposed
 * buttons.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomTestBtnLayoutBinding implements ViewBinding {
  /**
   * The root ScrollView returned by getRoot. The scrollView field below is the same instance under
   * a public name.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every button field, this is non-null for the binding's lifetime, because bind refuses to
   * construct without it.
   */
  @NonNull
  public final Button addOneReward;

  @NonNull
  public final Button addUserEnterRoom;

  @NonNull
  public final Button addWaitSeat;

  @NonNull
  public final Button cleanQuestion;

  /**
   * Unlike the other fields, this is not looked up by id. bind takes it from the root by casting,
   * so it is always identical to rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button enterMsg;

  @NonNull
  public final Button followCardMsg;

  @NonNull
  public final Button followMsg;

  @NonNull
  public final Button goSitMsg;

  @NonNull
  public final Button hideDebug;

  @NonNull
  public final Button jumpToFirst;

  @NonNull
  public final Button leaveSeat;

  @NonNull
  public final Button liveFreezeMsg;

  @NonNull
  public final Button liveRestoreMsg;

  @NonNull
  public final Button outSitMsg;

  @NonNull
  public final Button replaceQuestion;

  @NonNull
  public final Button rewardCardMsg;

  @NonNull
  public final Button rewardMsg;

  @NonNull
  public final Button seatListMsg;

  @NonNull
  public final Button serverCardMsg;

  @NonNull
  public final Button showShareLayout;

  @NonNull
  public final Button swapSeat;

  @NonNull
  public final Button switchForbidSpeakStatus;

  @NonNull
  public final Button switchManagerStatus;

  @NonNull
  public final Button switchSeatUpUserStatus;

  @NonNull
  public final Button switchTeacherStatus;

  @NonNull
  public final Button switchUserStatus;

  @NonNull
  public final Button switchVisitorStatus;

  @NonNull
  public final Button toggleNotice;

  @NonNull
  public final Button togglePublish;

  @NonNull
  public final Button warnMsg;

  /**
   * Takes thirty-one views after the root, thirty of them Buttons, in one long positional list.
   * The argument order in bind must match this signature exactly, since swapping two Buttons still
   * compiles but crosses their fields.
   */
  private LiveRoomTestBtnLayoutBinding(@NonNull ScrollView rootView,
      @NonNull Button addOneReward, @NonNull Button addUserEnterRoom, @NonNull Button addWaitSeat,
      @NonNull Button cleanQuestion, @NonNull ScrollView scrollView, @NonNull Button enterMsg,
      @NonNull Button followCardMsg, @NonNull Button followMsg, @NonNull Button goSitMsg,
      @NonNull Button hideDebug, @NonNull Button jumpToFirst, @NonNull Button leaveSeat,
      @NonNull Button liveFreezeMsg, @NonNull Button liveRestoreMsg, @NonNull Button outSitMsg,
      @NonNull Button replaceQuestion, @NonNull Button rewardCardMsg, @NonNull Button rewardMsg,
      @NonNull Button seatListMsg, @NonNull Button serverCardMsg, @NonNull Button showShareLayout,
      @NonNull Button swapSeat, @NonNull Button switchForbidSpeakStatus,
      @NonNull Button switchManagerStatus, @NonNull Button switchSeatUpUserStatus,
      @NonNull Button switchTeacherStatus, @NonNull Button switchUserStatus,
      @NonNull Button switchVisitorStatus, @NonNull Button toggleNotice,
      @NonNull Button togglePublish, @NonNull Button warnMsg) {
    // Fields are final and set once here, so the binding reflects the views found at bind time;
    // views added later are not picked up.
    this.rootView = rootView;
    this.addOneReward = addOneReward;
    this.addUserEnterRoom = addUserEnterRoom;
    this.addWaitSeat = addWaitSeat;
    this.cleanQuestion = cleanQuestion;
    this.scrollView = scrollView;
    this.enterMsg = enterMsg;
    this.followCardMsg = followCardMsg;
    this.followMsg = followMsg;
    this.goSitMsg = goSitMsg;
    this.hideDebug = hideDebug;
    this.jumpToFirst = jumpToFirst;
    this.leaveSeat = leaveSeat;
    this.liveFreezeMsg = liveFreezeMsg;
    this.liveRestoreMsg = liveRestoreMsg;
    this.outSitMsg = outSitMsg;
    this.replaceQuestion = replaceQuestion;
    this.rewardCardMsg = rewardCardMsg;
    this.rewardMsg = rewardMsg;
    this.seatListMsg = seatListMsg;
    this.serverCardMsg = serverCardMsg;
    this.showShareLayout = showShareLayout;
    this.swapSeat = swapSeat;
    this.switchForbidSpeakStatus = switchForbidSpeakStatus;
    this.switchManagerStatus = switchManagerStatus;
    this.switchSeatUpUserStatus = switchSeatUpUserStatus;
    this.switchTeacherStatus = switchTeacherStatus;
    this.switchUserStatus = switchUserStatus;
    this.switchVisitorStatus = switchVisitorStatus;
    this.toggleNotice = toggleNotice;
    this.togglePublish = togglePublish;
    this.warnMsg = warnMsg;
  }

  /**
   * Returns the root typed as ScrollView, narrowing the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root receives no parent-derived layout params. The
   * caller handles sizing when it adds the root somewhere.
   */
  @NonNull
  public static LiveRoomTestBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTestBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but unattached. Parent shapes the root's layout params, and the
    // returned view is the ScrollView root rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.live_room_test_btn_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTestBtnLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // Failure path for the whole method. Every lookup that returns null records its id and breaks
    // here, skipping the constructor, while the success path returns from inside the block.
    missingId: {
      // Thirty lookups run in this fixed order. For example, if add_wait_seat and warn_msg are
      // both absent, add_wait_seat is reported because the search stops at the first null.
      Button addOneReward = rootView.findViewById(R.id.add_one_reward);
      if (addOneReward == null) {
        id = R.id.add_one_reward;
        break missingId;
      }

      Button addUserEnterRoom = rootView.findViewById(R.id.add_user_enter_room);
      if (addUserEnterRoom == null) {
        id = R.id.add_user_enter_room;
        break missingId;
      }

      Button addWaitSeat = rootView.findViewById(R.id.add_wait_seat);
      if (addWaitSeat == null) {
        id = R.id.add_wait_seat;
        break missingId;
      }

      Button cleanQuestion = rootView.findViewById(R.id.clean_question);
      if (cleanQuestion == null) {
        id = R.id.clean_question;
        break missingId;
      }

      // The root itself is the ScrollView field, so no lookup or null check is needed. A root of
      // any other type throws ClassCastException here, before the remaining buttons are searched.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the cast and continue through warn_msg, each using the same
      // store-id-and-break pattern.
      Button enterMsg = rootView.findViewById(R.id.enter_msg);
      if (enterMsg == null) {
        id = R.id.enter_msg;
        break missingId;
      }

      Button followCardMsg = rootView.findViewById(R.id.follow_card_msg);
      if (followCardMsg == null) {
        id = R.id.follow_card_msg;
        break missingId;
      }

      Button followMsg = rootView.findViewById(R.id.follow_msg);
      if (followMsg == null) {
        id = R.id.follow_msg;
        break missingId;
      }

      Button goSitMsg = rootView.findViewById(R.id.go_sit_msg);
      if (goSitMsg == null) {
        id = R.id.go_sit_msg;
        break missingId;
      }

      Button hideDebug = rootView.findViewById(R.id.hide_debug);
      if (hideDebug == null) {
        id = R.id.hide_debug;
        break missingId;
      }

      Button jumpToFirst = rootView.findViewById(R.id.jump_to_first);
      if (jumpToFirst == null) {
        id = R.id.jump_to_first;
        break missingId;
      }

      Button leaveSeat = rootView.findViewById(R.id.leave_seat);
      if (leaveSeat == null) {
        id = R.id.leave_seat;
        break missingId;
      }

      Button liveFreezeMsg = rootView.findViewById(R.id.live_freeze_msg);
      if (liveFreezeMsg == null) {
        id = R.id.live_freeze_msg;
        break missingId;
      }

      Button liveRestoreMsg = rootView.findViewById(R.id.live_restore_msg);
      if (liveRestoreMsg == null) {
        id = R.id.live_restore_msg;
        break missingId;
      }

      Button outSitMsg = rootView.findViewById(R.id.out_sit_msg);
      if (outSitMsg == null) {
        id = R.id.out_sit_msg;
        break missingId;
      }

      Button replaceQuestion = rootView.findViewById(R.id.replace_question);
      if (replaceQuestion == null) {
        id = R.id.replace_question;
        break missingId;
      }

      Button rewardCardMsg = rootView.findViewById(R.id.reward_card_msg);
      if (rewardCardMsg == null) {
        id = R.id.reward_card_msg;
        break missingId;
      }

      Button rewardMsg = rootView.findViewById(R.id.reward_msg);
      if (rewardMsg == null) {
        id = R.id.reward_msg;
        break missingId;
      }

      Button seatListMsg = rootView.findViewById(R.id.seat_list_msg);
      if (seatListMsg == null) {
        id = R.id.seat_list_msg;
        break missingId;
      }

      Button serverCardMsg = rootView.findViewById(R.id.server_card_msg);
      if (serverCardMsg == null) {
        id = R.id.server_card_msg;
        break missingId;
      }

      Button showShareLayout = rootView.findViewById(R.id.show_share_layout);
      if (showShareLayout == null) {
        id = R.id.show_share_layout;
        break missingId;
      }

      Button swapSeat = rootView.findViewById(R.id.swap_seat);
      if (swapSeat == null) {
        id = R.id.swap_seat;
        break missingId;
      }

      Button switchForbidSpeakStatus = rootView.findViewById(R.id.switch_forbid_speak_status);
      if (switchForbidSpeakStatus == null) {
        id = R.id.switch_forbid_speak_status;
        break missingId;
      }

      Button switchManagerStatus = rootView.findViewById(R.id.switch_manager_status);
      if (switchManagerStatus == null) {
        id = R.id.switch_manager_status;
        break missingId;
      }

      Button switchSeatUpUserStatus = rootView.findViewById(R.id.switch_seat_up_user_status);
      if (switchSeatUpUserStatus == null) {
        id = R.id.switch_seat_up_user_status;
        break missingId;
      }

      Button switchTeacherStatus = rootView.findViewById(R.id.switch_teacher_status);
      if (switchTeacherStatus == null) {
        id = R.id.switch_teacher_status;
        break missingId;
      }

      Button switchUserStatus = rootView.findViewById(R.id.switch_user_status);
      if (switchUserStatus == null) {
        id = R.id.switch_user_status;
        break missingId;
      }

      Button switchVisitorStatus = rootView.findViewById(R.id.switch_visitor_status);
      if (switchVisitorStatus == null) {
        id = R.id.switch_visitor_status;
        break missingId;
      }

      Button toggleNotice = rootView.findViewById(R.id.toggle_notice);
      if (toggleNotice == null) {
        id = R.id.toggle_notice;
        break missingId;
      }

      Button togglePublish = rootView.findViewById(R.id.toggle_publish);
      if (togglePublish == null) {
        id = R.id.toggle_publish;
        break missingId;
      }

      // Last lookup; once warn_msg is found, all thirty buttons are known to exist.
      Button warnMsg = rootView.findViewById(R.id.warn_msg);
      if (warnMsg == null) {
        id = R.id.warn_msg;
        break missingId;
      }

      // rootView is cast again here and also passed as scrollView, so the root and the scrollView
      // field end up as one object. Arguments follow the constructor's parameter order.
      return new LiveRoomTestBtnLayoutBinding((ScrollView) rootView, addOneReward, addUserEnterRoom,
          addWaitSeat, cleanQuestion, scrollView, enterMsg, followCardMsg, followMsg, goSitMsg,
          hideDebug, jumpToFirst, leaveSeat, liveFreezeMsg, liveRestoreMsg, outSitMsg,
          replaceQuestion, rewardCardMsg, rewardMsg, seatListMsg, serverCardMsg, showShareLayout,
          swapSeat, switchForbidSpeakStatus, switchManagerStatus, switchSeatUpUserStatus,
          switchTeacherStatus, switchUserStatus, switchVisitorStatus, toggleNotice, togglePublish,
          warnMsg);
    }
    // Converts the recorded int id to a readable name of the form package:id/entry. For example, a
    // missing hide_debug yields a message ending in :id/hide_debug.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and only its message identifies which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
