package com.lanvovo.dashi.answer.teacher.consult.page;

import android.content.Intent;
import android.view.View;

import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.talvavan.teacherbase.core.BaseLingJiFragment;

/**
 * These are the hooks a consult page uses to reach the room's users, forward activity results,
 * finish the consult and show fragments.
 */
public interface ConsultPageCallback {

    RoomUserModel getTeacherUser();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void finishConsult();

    int getConsultStatus();

    RoomUserModel getCustomerUser();

    void setRootView(View view);

    RoomUserModel getRoomUser();

    void showFragment(BaseLingJiFragment fragment, String keyActiveStrategyTip, String title);
}
