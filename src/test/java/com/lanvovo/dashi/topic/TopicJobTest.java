package com.lanvovo.dashi.topic;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.topic.core.TopicCoreApi;
import com.lanvovo.dashi.topic.inviteteacher.model.InviteTeacherModel;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 21 (topic Q&A): an answer sent as the editor sends it reaches the server, and the question's detail
 * (TopicService.openTopicDetail) shows it under the question; the detail's invite button opens the teachers
 * to invite, and an invite sent there is kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void answeredQuestionShowsItsAnswerInTheDetail() {
        Map<String, Object> topic = Server.store().list("topics").get(0);
        String topicId = (String) topic.get("id");
        TopicCoreApi.requestAnswerItem(RuntimeEnvironment.getApplication(), "test", topicId, "<p>睡前少看手机</p>", null)
                .blockingFirst();
        assertEquals(1, ((Number) topic.get("viewpoint")).intValue());

        Activity activity = MineSession.launch(() ->
                ((TopicService) ARouter.getInstance().build("/topics/main").navigation()).openTopicDetail(topicId));
        MineSession.waitFor("the question", () -> MineSession.shows(activity, "最近总是失眠怎么办？"));
        MineSession.waitFor("the answer", () -> MineSession.shows(activity, "睡前少看手机"));
    }

    @Test
    public void teacherInvitedFromTheDetailIsInvitedOnTheServer() {
        String topicId = (String) Server.store().list("topics").get(0).get("id");
        Activity detail = MineSession.launch(() ->
                ((TopicService) ARouter.getInstance().build("/topics/main").navigation()).openTopicDetail(topicId));
        MineSession.waitFor("the invite button", () -> detail.findViewById(R.id.topic_invite) != null);

        Activity invite = MineSession.launch(() -> detail.findViewById(R.id.topic_invite).performClick());
        MineSession.waitFor("the teachers", () -> invite.findViewById(R.id.topic_user_invite) != null);
        invite.findViewById(R.id.topic_user_invite).performClick();
        MineSession.waitFor("the invite on the server", () -> invited(topicId));
        assertTrue(invited(topicId));
    }

    private static boolean invited(String topicId) {
        for (InviteTeacherModel teacher : TopicCoreApi.fetchInviteTeachers(RuntimeEnvironment.getApplication(), "test", 1, topicId)
                .blockingFirst().getData().getList()) {
            if (teacher.isIsInvite()) {
                return true;
            }
        }
        return false;
    }
}
