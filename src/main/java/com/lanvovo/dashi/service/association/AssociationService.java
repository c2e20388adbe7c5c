/*
 * Service contract, resolved through ARouter as an IProvider, for opening the detail, main and
 * profile screens and for starting chats. By default both group methods simply call startChat with
 * the same arguments.
 */
package com.lanvovo.dashi.service.association;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AssociationService extends IProvider {

    void openDetail(String parameter);

    void openMain();

    void openProfile(String userId);

    void startChat(String userId, String targetName);

    default void enterGroup(String userId, String targetName) {
        startChat(userId, targetName);
    }

    default void openGroupChat(String userId, String targetName) {
        startChat(userId, targetName);
    }
}
