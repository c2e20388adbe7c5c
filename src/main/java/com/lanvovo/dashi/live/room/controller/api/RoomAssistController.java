package com.lanvovo.dashi.live.room.controller.api;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.live.room.upseat.ApplySeatModel;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.utils.exposure.ExposureTracker;
import com.talvavan.lingjidashi.base.lib.utils.keyboard.callback.ExposureCallback;

/**
 * The room screen's own views (ViewComponent): the loading layer, the chat input, the unread
 * badge, the seat lock, the consult / vip / tarot panels and the exposure tracking.
 */
public interface RoomAssistController {

    void showOverlay();

    void hideOverlay();

    void leaveMic();

    void showInputPanel(View anchor);

    void attachInput(ViewGroup inputContainer, RecyclerView listView);

    void setExposureCallback(ExposureCallback callback);

    void setSeatLocked(boolean locked);

    void updateMessageCount(int unReadCount);

    boolean shouldShowConsult();

    void refreshConsult();

    void refreshGoods();

    void observeOpenSvip();

    void showCloseMicTip();

    void checkVoiceFreeTime();

    int getVoiceFreeTime();

    void hideFollowIfNeeded(boolean shouldShow);

    void setOutContentHidden(boolean shouldHide);

    void adaptStatusBar();

    void showTarotPanel(String consultId, String choiceID, ApplySeatModel applySeatModel, ActionCallback closeCallback);

    void showRoomDialog();

    void openChatList();

    String getHostAvatar();

    void addExposureViews(View titleView, RecyclerView listView);

    void addExposureItem(ExposureTracker.Item item);

    void removeExposureView(View titleView);

    void showVipCard(boolean isTeacher);
}
