/*
 * Group-chat variant of BaseChatKit: the constructor runs the inherited init(), and the overrides
 * report this kit's name and group mode.
 */
package com.lanvovo.dashi.livestream.im.chat;

/**
 * 群聊kit
 */
public class GroupChatManagerKit extends BaseChatKit {

    private static final String kitName = "GroupChatManagerKit";

    public GroupChatManagerKit() {
        init();
    }

    @Override
    String getKitName() {
        return kitName;
    }

    @Override
    boolean isGroupChat() {
        return true;
    }

}
