package com.lanvovo.dashi.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.topic.core.TopicCoreApi;
import com.lanvovo.dashi.topic.inviteteacher.model.InviteTeacherModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Topic Q&A: an answer sent as the editor sends it reaches the server, and the question's detail
 * (TopicService.openTopicDetail) shows it under the question; the detail's invite button opens the teachers
 * to invite, and an invite sent there is kept by the server; the asker's edit from the detail's menu is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {

    private String teacherId;

    @Before
    public void setUp() {
        teacherId = MineSession.start().id();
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
    public void anAnswerPageStaysOpenWhenAnotherAnswerIsDeleted() {
        String topicId = (String) Server.store().list("topics").get(0).get("id");
        String answerId = TopicCoreApi.requestAnswerItem(RuntimeEnvironment.getApplication(), "test", topicId, "<p>睡前少看手机</p>", null)
                .blockingFirst().getData().getId();
        Activity answer = MineSession.launch(() ->
                ((TopicService) ARouter.getInstance().build("/topics/main").navigation()).followTopic(answerId));
        MineSession.waitFor("the answer", () -> MineSession.shows(answer, "最近总是失眠怎么办？"));

        Intent deleted = new Intent();
        deleted.putExtra("extra_topic_answer_id", "another-answer");
        BroadcastUtils.sendBroadcastWithAction("action_topic_answer_delete_success", deleted);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answer.isFinishing());
    }

    @Test
    public void theAnswerEditorOpensFromTheDetailWithItsFontTools() {
        String topicId = (String) Server.store().list("topics").get(0).get("id");
        Activity detail = MineSession.launch(() ->
                ((TopicService) ARouter.getInstance().build("/topics/main").navigation()).openTopicDetail(topicId));
        MineSession.waitFor("the question", () -> MineSession.shows(detail, "最近总是失眠怎么办？"));

        Activity editor = MineSession.launch(() -> detail.findViewById(R.id.topic_answer_tv).performClick());
        editor.findViewById(R.id.font_check_box).performClick();
        View bold = editor.findViewById(R.id.bold_check_box);
        MineSession.waitFor("the font tools", () -> bold.isShown() && bold.getHeight() > 0);
    }

    @Test
    public void aLinkOpenedInTheAnswerEditorLoadsWithoutACrash() {
        String topicId = (String) Server.store().list("topics").get(0).get("id");
        Activity detail = MineSession.launch(() ->
                ((TopicService) ARouter.getInstance().build("/topics/main").navigation()).openTopicDetail(topicId));
        MineSession.waitFor("the question", () -> MineSession.shows(detail, "最近总是失眠怎么办？"));

        Activity editor = MineSession.launch(() -> detail.findViewById(R.id.topic_answer_tv).performClick());
        WebView page = editor.findViewById(R.id.web_view);
        // the editor claims only its own status links; any other one is left to the WebView
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.com/"));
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

    @Test
    public void aTopicEditedFromItsMenuIsStored() {
        Map<String, Object> topic = Server.store().list("topics").get(0);
        topic.put("owner", teacherId);
        Activity edit = openTopicEditor(topic);
        ((EditText) edit.findViewById(R.id.topic_description_edit)).setText("白天犯困，晚上清醒");
        edit.findViewById(R.id.topic_topbar_item_right_commit).performClick();
        MineSession.waitFor("the edit on the server", () -> "白天犯困，晚上清醒".equals(topic.get("description")));
        assertEquals("最近总是失眠怎么办？", topic.get("title"));
    }

    private static Activity openTopicEditor(Map<String, Object> topic) {
        Activity detail = MineSession.launch(() ->
                ((TopicService) ARouter.getInstance().build("/topics/main").navigation()).openTopicDetail((String) topic.get("id")));
        MineSession.waitFor("the question", () -> MineSession.shows(detail, "最近总是失眠怎么办？"));
        detail.findViewById(R.id.topic_topbar_item_right_more).performClick();

        Activity edit = MineSession.launch(() -> {
            AdapterView<?> menu = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            for (int i = 0; i < menu.getCount(); i++) {
                if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.topic_menu_topic_edit) {
                    menu.performItemClick(null, i, i);
                }
            }
        });
        return edit;
    }

    @Test
    public void aTopicWithoutDescriptionGetsOneFromItsMenu() {
        Map<String, Object> topic = Server.store().list("topics").get(0);
        topic.put("owner", teacherId);
        topic.remove("description");
        Activity edit = openTopicEditor(topic);
        ((EditText) edit.findViewById(R.id.topic_description_edit)).setText("白天犯困，晚上清醒");
        edit.findViewById(R.id.topic_topbar_item_right_commit).performClick();
        MineSession.waitFor("the edit back on the detail", edit::isFinishing);
        assertEquals("白天犯困，晚上清醒", topic.get("description"));
    }

    @Test
    public void aNewTopicIsPublishedWithItsTag() {
        int before = Server.store().list("topics").size();
        Activity publish = MineSession.open("/topic/publish");
        ((EditText) publish.findViewById(R.id.topic_title_edit)).setText("换工作的时机怎么看？");
        ((EditText) publish.findViewById(R.id.topic_description_edit)).setText("现在的工作做了三年，想换个方向");
        publish.findViewById(R.id.topic_topbar_item_right_commit).performClick();

        MineSession.waitFor("the tags", () -> publish.findViewById(R.id.tag_flow_layout) != null
                && ((ViewGroup) publish.findViewById(R.id.tag_flow_layout)).getChildCount() > 0);
        ((ViewGroup) publish.findViewById(R.id.tag_flow_layout)).getChildAt(0).performClick();
        publish.findViewById(R.id.topic_topbar_item_right_publish).performClick();
        MineSession.waitFor("the topic on the server", () -> Server.store().list("topics").size() > before);
        Map<String, Object> topic = Server.store().list("topics").get(before);
        assertEquals("换工作的时机怎么看？", topic.get("title"));
        assertEquals(List.of("情感"), topic.get("tags"));
    }

    @Test
    public void aSecondPageOfCollectedAnswersIsAnnouncedAfterTheFirst() {
        String topicId = (String) Server.store().list("topics").get(0).get("id");
        for (int i = 0; i < 21; i++) {
            String answerId = TopicCoreApi.requestAnswerItem(RuntimeEnvironment.getApplication(), "test", topicId, "<p>收藏的回答" + i + "</p>", null)
                    .blockingFirst().getData().getId();
            TopicCoreApi.requestLikeAnswer(RuntimeEnvironment.getApplication(), "test", answerId, 1).blockingFirst();
        }
        Activity collect = MineSession.open("/topic/collect");
        MineSession.waitFor("the first page", () -> shownList(collect.getWindow().getDecorView()) != null
                && shownList(collect.getWindow().getDecorView()).getAdapter().getItemCount() == 20);
        RecyclerView list = shownList(collect.getWindow().getDecorView());
        List<Integer> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        MineSession.waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
        assertEquals(List.of(20), inserted);
    }

    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.base_refresh_list && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AdapterView<?> list(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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
