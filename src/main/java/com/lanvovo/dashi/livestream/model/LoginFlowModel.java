package com.lanvovo.dashi.livestream.model;

import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

/**
 * What the steps of entering a room (fans group or audio room) hand on to each other: the room
 * info, the user and the IM sender built from it, the IM login result, the seats and the
 * teacher-connection (PK) state.
 */
public class LoginFlowModel {

    public HttpModel<IMRoomInfoModel> roomInfo;
    public User user;
    public IMSendUserModel userInfo;
    public IMResultModel imRsult;
    public HttpModel<IMSeatListModel> seatListModel;
    public TeacherConnInfoModel teacherConnInfoModel;
}
