package com.lanvovo.dashi.association.chat.room;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.scene.Scene;
import com.lanvovo.dashi.association.chat.room.view.ChatRoomScene;
import com.talvavan.lingjidashi.base.lib.scene.base.BaseSceneActivity;

/**
 * 粉丝群聊天室: the group chat of AssociationService.startChat (extras ROOM_ID and GROUP_IM_ID); its
 * info and edit pages are scenes pushed on top of the room.
 */
@Route(name = "社群 聊天室", path = "/association/chat_room")
public class ChatRoomActivity extends BaseSceneActivity {

    @Override
    protected Class<? extends Scene> getSceneClass() {
        return ChatRoomScene.class;
    }

    @Override
    public void initData() {
    }
}
