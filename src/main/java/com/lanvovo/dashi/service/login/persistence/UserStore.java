package com.lanvovo.dashi.service.login.persistence;

import com.lanvovo.dashi.service.login.User;

/**
 * Reads the users kept on this device (LingDataBase's user_info_table).
 */
public class UserStore {

    public User getUser(String uid) {
        return new UserLocalStore().getUser(uid);
    }
}
