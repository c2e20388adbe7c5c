package com.lanvovo.dashi.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvovo.dashi.livestream.im.ImApi;
import com.lanvovo.dashi.livestream.im.chat.GroupChatManagerKit;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMTextModel;
import com.talvavan.teacherbase.core.BaseLingJiApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import listener.MessageLoadCallback;
import standin.Server;
import standin.Store;
import standin.routes.ImRoutes;
import standin.routes.LiveSdkRoutes;

/**
 * The IM of the audio room and the fans group (livestream): the Application starts ImApi, the teacher logs in
 * with the IM sign of the user info, joins a group, reads its history, sends and receives through the group kit.
 */
@RunWith(RobolectricTestRunner.class)
public class ImGroupChatTest {

    private Store.User teacher;

    @Before
    public void setUp() throws Exception {
        Server.start();
        teacher = Server.store().userByPhone(Store.TEACHER_PHONE);
        ((BaseLingJiApplication) RuntimeEnvironment.getApplication()).initSdks();
    }

    @After
    public void tearDown() throws Exception {
        Server.stop();
    }

    @Test
    public void teacherChatsInTheGroupThroughTheKit() throws Exception {
        assertTrue(result(ImApi.login(String.valueOf(teacher.get("cloud_username")), String.valueOf(teacher.get("im_usersig")))).isSuccess());
        assertTrue(result(ImApi.joinGroup(ImRoutes.SEED_GROUP)).isSuccess());

        GroupChatManagerKit kit = new GroupChatManagerKit();
        kit.setGroupId(ImRoutes.SEED_GROUP);
        List<IMMessageInfoModel> arrived = new CopyOnWriteArrayList<>();
        kit.setMessageListener(callback(arrived));

        List<IMMessageInfoModel> history = new CopyOnWriteArrayList<>();
        kit.loadHistory(20, callback(history));
        waitFor(() -> !history.isEmpty());
        assertEquals("大家好，欢迎来到粉丝群！", ((IMTextModel) history.get(0).getMsgInfo()).getText());

        IMSendUserModel me = new IMSendUserModel();
        me.setUid(teacher.id());
        me.setNickname(String.valueOf(teacher.get("nickname")));
        List<IMMessageInfoModel> sent = new CopyOnWriteArrayList<>();
        kit.sendMessage(me, new IMTextModel("欢迎大家"), null, null, callback(sent));
        waitFor(() -> !sent.isEmpty());
        assertEquals("欢迎大家", ((IMTextModel) sent.get(0).getMsgInfo()).getText());
        assertEquals(teacher.id(), sent.get(0).getUserInfo().getUid());

        // the client writes in the group: the kit's listener gets it, with its sender
        Store.User client = Server.store().userByPhone("13900139000");
        Method send = LiveSdkRoutes.class.getDeclaredMethod("imSend", Store.User.class, String.class, String.class, String.class, Object.class);
        send.setAccessible(true);
        send.invoke(null, client, null, ImRoutes.SEED_GROUP, null, "老师好");
        waitFor(() -> !arrived.isEmpty());
        assertEquals("老师好", ((IMTextModel) arrived.get(0).getMsgInfo()).getText());
        assertEquals(ImRoutes.SEED_GROUP, arrived.get(0).getSessionInfo().getPeer());
        assertEquals(client.id(), arrived.get(0).getUserInfo().getUid());

        // the history now holds the teacher's message, newest first
        history.clear();
        kit.loadHistory(20, callback(history));
        waitFor(() -> history.size() == 3);
        assertEquals("老师好", ((IMTextModel) history.get(0).getMsgInfo()).getText());
        kit.destroy();
    }

    @Test
    public void aWrongSignAsksToSignAgainAndALoggedOutJoinFails() {
        IMResultModel login = result(ImApi.login(String.valueOf(teacher.get("cloud_username")), "not-the-sig"));
        assertFalse(login.isSuccess());
        assertTrue(login.isNeedResign());

        // logged out, a join answers (once) with a failed result instead of an error
        assertTrue(result(ImApi.login(String.valueOf(teacher.get("cloud_username")), String.valueOf(teacher.get("im_usersig")))).isSuccess());
        assertTrue(result(ImApi.logout()).isSuccess());
        IMResultModel join = result(ImApi.joinGroup(ImRoutes.SEED_GROUP));
        assertFalse(join.isSuccess());
        assertEquals(6014, join.getCode());
    }

    private static MessageLoadCallback callback(List<IMMessageInfoModel> into) {
        return new MessageLoadCallback() {
            @Override
            public void onHistoryLoaded(List<IMMessageInfoModel> msgList) {
                into.addAll(msgList);
            }
        };
    }

    private static IMResultModel result(io.reactivex.Observable<IMResultModel> call) {
        IMResultModel[] out = new IMResultModel[1];
        call.subscribe(r -> out[0] = r);
        waitFor(() -> out[0] != null);
        return out[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
