package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnEndModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnInvitationModel;
import com.lanvovo.dashi.livestream.model.PKRankInfoModel;
import com.lanvovo.dashi.livestream.model.TeacherConnInfoModel;

/**
 * A teacher connection (link between two hosts' rooms) and its PK (PKComponent): the connection, the PK's start,
 * ranks and end, invitations and refusals, and the speaking animation of the connected teacher.
 */
public interface TeacherConnCallback {

    void onTeacherConn(TeacherConnInfoModel connInfoModel, String type);

    void onPKStart(TeacherConnInfoModel connInfoModel, String type, long endAt);

    void onPKRankUpdate(PKRankInfoModel model);

    void onPKEnd(IMLiveTeacherConnEndModel endModel);

    void onConnClosed();

    void onConnRefused();

    void onInvitationReceived(IMLiveTeacherConnInvitationModel model);

    void startCuvAnim();

    void stopCuvAnim();
}
