package com.lanvovo.dashi.answer.teacher.consult.page;

import android.content.Intent;
import android.view.View;

import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.talvavan.teacherbase.core.BaseLingJiFragment;

/**
 * A page shown in the consulting room fragment (ConsultingRoomFragment). The fragment calls, in
 * this order: init (from initListeners), getLayoutId, onViewCreated (from onBindView), then
 * startChat (from initViews); onActivityResult as results come.
 */
public interface ConsultPageCallback {

    /**
     * Keeps the fragment, the room id and the client's uid; builds what the page needs before the
     * view exists.
     */
    void init(BaseLingJiFragment fragment, String roomId, String fromUserId);

    /**
     * The layout the fragment inflates for this page.
     */
    int getLayoutId();

    /**
     * The fragment's view exists: bind the page to it.
     */
    void onViewCreated(View rootView);

    /**
     * Sets the listeners and connects to the room's socket.
     */
    void startChat();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    RoomUserModel getTeacherUser();

    RoomUserModel getCustomerUser();

    RoomUserModel getRoomUser();
}
