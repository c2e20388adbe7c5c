package com.lanvovo.dashi.live.enums;

import java.io.Serializable;

/**
 * The current user's role in the room, with whether they hold the manager authority.
 */
public class RoomEnterInfo implements Serializable {

    private final UserRoleEnum role;
    private boolean managerAuthority;

    public RoomEnterInfo(UserRoleEnum role) {
        this.role = role;
    }

    public UserRoleEnum getRole() {
        return role;
    }

    public UserRoleEnum getUserRole() {
        return role;
    }

    public boolean isManagerAuthority() {
        return managerAuthority;
    }

    public void setManagerAuthority(boolean managerAuthority) {
        this.managerAuthority = managerAuthority;
    }
}
