package com.lanvovo.dashi.live.room.controller.api;

/**
 * The current user's role in the room and who may do what (RoleComponent): it works the role out of the room's
 * information and shares it through the room's data store.
 */
public interface RoomPermissionChecker {

    /** A user other than the teacher and a visitor. */
    boolean isParticipant();

    boolean isRoomManager(String uid);

    boolean isHost(String uid);

    void setTeacherRole();

    void refreshSeatRole();

    void refreshNormalRole();

    void refreshSpeakerRole();

    void setForbidSpeakRole();

    void setVisitorRole();
}
