package com.melterio.livesdk;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melterio.livesdk.activity.CallMainActivity;
import com.melterio.livesdk.controller.CallController;
import com.melterio.livesdk.helper.ImMessageParser;
import com.melterio.livesdk.model.ImMessageModel;
import com.melterio.livesdk.model.im.IMChannalBroadcastModel;
import com.melterio.livesdk.model.im.IMSendUserModel;
import com.melterio.livesdk.model.im.IMTextModel;
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel;
import com.melterio.livesdk.view.live.RoomAnnualHorseView;
import com.melterio.livesdk.view.live.RoomMsgView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSettings;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import standin.Server;
import standin.Store;

import static com.melterio.livesdk.LiveSdkTestSupport.await;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the live room and the calls rest on: how an IM message becomes a model with its
 * sender, and a call the caller gives up on before the teacher answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSdkRulesTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
    }

    @After
    public void tearDown() throws Exception {
        CallController.INSTANCE.unregisterMessageCallback();
        Server.stop();
    }

    private static V2TIMMessage message(String... wrappers) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(wrappers[0].getBytes(StandardCharsets.UTF_8));
        for (int i = 1; i < wrappers.length; i++) {
            V2TIMCustomElem elem = new V2TIMCustomElem();
            elem.setData(wrappers[i].getBytes(StandardCharsets.UTF_8));
            message.getCustomElem().appendElem(elem);
        }
        return message;
    }

    @Test
    public void aCallInstructionCarriesItsSenderAndAnUnknownTypeGivesNoModel() {
        ImMessageModel call = new ImMessageModel();
        ImMessageParser.INSTANCE.parseMessage(message(
                "{\"type\":\"send_user\",\"data\":{\"uid\":\"7\",\"nickname\":\"小王\"}}",
                "{\"type\":\"user_voc_call_instruct\",\"data\":{\"id\":\"9\",\"voc_roomid\":\"voc-9\",\"teacher_id\":\"1\",\"call_type\":1}}"), call);
        assertEquals("user_voc_call_instruct", call.getMsgType());
        IMUserVocCallInstructModel instruct = (IMUserVocCallInstructModel) call.getMsgModel();
        assertEquals("voc-9", instruct.getVocRoomid());
        assertTrue(instruct.isVideoCall());
        assertEquals("小王", call.getIMSendUserModel().getNickname());

        ImMessageModel unknown = new ImMessageModel();
        ImMessageParser.INSTANCE.parseMessage(message("{\"type\":\"no_such_type\",\"data\":{}}"), unknown);
        assertNull(unknown.getMsgModel());
        assertFalse(unknown.isValidMsg());
    }

    @Test
    public void aReusedMessageRowDropsTheLevelBadgeOfASenderWithoutOne() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomMsgView messages = new RoomMsgView(room);
        messages.addMsg(text("{\"uid\":\"7\",\"nickname\":\"小王\",\"level_image\":\"" + Server.store().fileUrl("level-3.png") + "\"}"));
        messages.addMsg(text("{\"uid\":\"8\",\"nickname\":\"小李\"}"));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) messages.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(messages, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ivLevel).getVisibility());
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.ivLevel).getVisibility());
    }

    @Test
    public void aBroadcastBannerWithoutALinkIgnoresItsClick() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomAnnualHorseView banner = new RoomAnnualHorseView(room);
        banner.setData(room, new Gson().fromJson("{\"msg\":\"新年快乐\",\"protocol\":{\"action\":\"live\",\"actioncontent\":\"\"}}",
                IMChannalBroadcastModel.class));
        assertTrue(banner.findViewById(R.id.tvHorse).performClick());
    }

    private static IMTextModel text(String sender) {
        IMTextModel text = new IMTextModel("老师好");
        text.setImSendUserModel(new Gson().fromJson(sender, IMSendUserModel.class));
        return text;
    }

    @Test
    public void aCallTheCallerCancelsWhileItRingsClosesTheTeachersScreen() throws Exception {
        Store.User teacher = login(Store.TEACHER_PHONE);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowSettings.setCanDrawOverlays(true);
        CallController.INSTANCE.registerMessageCallback(home);
        Store.User client = Server.store().userByPhone(LiveSdkTestSupport.CLIENT_PHONE);
        post(client, "/v1/voc/call", "to_uid", teacher.id(), "call_type", "0", "pt", "tencent");
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null);
        CallMainActivity screen = Robolectric.buildActivity(CallMainActivity.class, started[0]).setup().get();

        Map<String, Object> call = find("vocs", "uid", client.id());
        post(client, "/v1/voc/call/cancel", "id", String.valueOf(call.get("id")));
        await(screen::isFinishing);
        assertEquals(4, call.get("voc_status"));
        assertFalse(CallController.INSTANCE.isCalling());
    }
}
