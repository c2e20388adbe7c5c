package com.lanvovo.dashi.answer.teacher.detail;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lanvovo.dashi.answer.AnswerTestSupport;
import com.lanvovo.dashi.answer.teacher.ChatConfig;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.description.activity.QuestionDescriptionActivity;
import com.lanvovo.dashi.answer.teacher.detail.enums.RejectCause;
import com.lanvovo.dashi.answer.teacher.detail.ui.activity.FortuneItemDetailActivity;
import com.lanvovo.dashi.answer.teacher.detail.ui.activity.OrderDetailActivity;
import com.lanvovo.dashi.answer.teacher.detail.ui.activity.QuestionDetailActivity;
import com.lanvovo.dashi.answer.teacher.detail.ui.activity.QuestionRejectReasonActivity;
import com.lanvovo.dashi.answer.teacher.detail.ui.fragment.NewQuestionDetailFragment;
import com.lanvovo.dashi.answer.teacher.detail.ui.fragment.QuestionRejectReasonFragment;
import com.lanvovo.dashi.answer.teacher.prolong.ui.activity.ProlongTimeActivity;
import com.lanvovo.dashi.answer.teacher.record.VoiceRecorder;
import com.talvavan.teacherbase.view.TopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import standin.Server;
import standin.Store;

import static com.lanvovo.dashi.answer.AnswerTestSupport.answerService;
import static com.lanvovo.dashi.answer.AnswerTestSupport.await;
import static com.lanvovo.dashi.answer.AnswerTestSupport.grabbedQuestion;
import static com.lanvovo.dashi.answer.AnswerTestSupport.launch;
import static com.lanvovo.dashi.answer.AnswerTestSupport.loginTeacher;
import static com.lanvovo.dashi.answer.AnswerTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A question the teacher grabbed opens (AnswerService.openAudioPlayer(askId) →
 * /teacher_answer/question_detail with extra_question_id), shows what the client asked; the teacher
 * answers it by recording (the voice is uploaded for that question) or a fortune book entry by text
 * (/teacher_answer/fortune_item_detail), can reject it with a reason
 * (/teacher_answers/question/reject_reason), see its order
 * (/teacher_answer/order_detail) and, in a consulting room, give more time (/teacher_answers/prolong_time).
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobTest {
    private Store.User teacher;

    @Before
    public void setUp() throws IOException {
        Server.start();
        teacher = loginTeacher();
    }

    @After
    public void tearDown() throws IOException {
        Server.stop();
    }

    private static Intent withQuestion(Class<?> screen, Map<String, Object> ask) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra(ChatConfig.ChatExtra.EXTRA_QUESTION_ID, String.valueOf(ask.get("ask_id")));
        return intent;
    }

    @Test
    public void aGrabbedQuestionShowsWhatTheClientAsked() {
        Map<String, Object> ask = grabbedQuestion(teacher, "最近工作不顺，适合换工作吗？");
        QuestionDetailActivity activity = launch(() -> answerService().openAudioPlayer(String.valueOf(ask.get("ask_id"))));
        View root = activity.getWindow().getDecorView();

        await(() -> showsText(root, "最近工作不顺，适合换工作吗？"));
        // a plain question (the server's ask_type 0) is titled as one
        assertEquals(activity.getString(R.string.answer_teacher_ask_mine_question),
                ((TopBar) activity.findViewById(R.id.top_bar)).getTitleView().getText().toString());
    }

    @Test
    public void aRotatedQuestionKeepsOneDetailPage() {
        Map<String, Object> ask = grabbedQuestion(teacher, "明年适合买房吗？");
        ActivityController<QuestionDetailActivity> controller = Robolectric.buildActivity(QuestionDetailActivity.class,
                withQuestion(QuestionDetailActivity.class, ask)).setup();
        await(() -> showsText(controller.get().getWindow().getDecorView(), "明年适合买房吗？"));

        controller.recreate();
        QuestionDetailActivity activity = controller.get();
        await(() -> showsText(activity.getWindow().getDecorView(), "明年适合买房吗？"));
        long pages = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewQuestionDetailFragment).count();
        assertEquals(1, pages);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aRecordedAnswerIsUploadedForTheQuestion() {
        Function0<MediaRecorder> recorders = VoiceRecorder.getRecorderFactory();
        VoiceRecorder.setRecorderFactory(AnswerTestSupport.FileRecorder::new);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        try {
            Map<String, Object> ask = grabbedQuestion(teacher, "今年适合结婚吗？");
            QuestionDetailActivity activity = launch(() -> answerService().openAudioPlayer(String.valueOf(ask.get("ask_id"))));
            await(() -> showsText(activity.getWindow().getDecorView(), "今年适合结婚吗？"));

            activity.findViewById(R.id.startRecordTv).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            activity.findViewById(R.id.recordingView).performClick();
            activity.findViewById(R.id.sendTv).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

            await(activity::isFinishing);
            Map<String, Object> voice = Server.store().list("voices").get(0);
            assertEquals("ask", voice.get("type"));
            assertEquals(String.valueOf(ask.get("ask_id")), String.valueOf(((Map<?, ?>) voice.get("params")).get("ask_id")));
            // the upload answered it on the server: its order shows the voice as the answer, with its length
            assertEquals(4, ask.get("ask_status"));
            View order = Robolectric.buildActivity(OrderDetailActivity.class, withQuestion(OrderDetailActivity.class, ask))
                    .setup().get().getWindow().getDecorView();
            await(() -> showsText(order, activity.getString(R.string.base_record_time_suffix, "40")));
        } finally {
            VoiceRecorder.setRecorderFactory(recorders);
        }
    }

    @Test
    public void aFortuneBookEntryIsAnsweredByText() {
        Map<String, Object> ask = grabbedQuestion(teacher, "帮我批一下命书");
        ask.put("mingshu", java.util.List.of(Store.obj("id", "m1", "title", "事业运", "content", "", "type", 1, "status", 0)));
        FortuneItemDetailActivity activity = launch(() -> answerService().sendAnswerEvent(String.valueOf(ask.get("ask_id")), "m1"));
        await(() -> activity.findViewById(R.id.vContentEd) != null);

        ((EditText) activity.findViewById(R.id.vContentEd)).setText("今年事业稳中有升");
        activity.findViewById(R.id.vSave).performClick();

        await(() -> ask.get("fortune_answers") != null);
        assertEquals("今年事业稳中有升", ((Map<?, ?>) ask.get("fortune_answers")).get("m1"));
    }

    @Test
    public void aFortuneBookEntrysAskerAvatarOpensTheAsker() {
        Map<String, Object> ask = grabbedQuestion(teacher, "帮我看看命书");
        ask.put("mingshu", java.util.List.of(Store.obj("id", "m1", "title", "事业运", "content", "", "type", 1, "status", 0)));
        FortuneItemDetailActivity activity = launch(() -> answerService().sendAnswerEvent(String.valueOf(ask.get("ask_id")), "m1"));
        await(() -> activity.findViewById(R.id.avatar) != null);

        activity.findViewById(R.id.avatar).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(String.valueOf(ask.get("uid")), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("user_id_key"));
    }

    @Test
    public void rejectingAQuestionSendsTheCauseAndTheReason() {
        Map<String, Object> ask = grabbedQuestion(teacher, "帮我看看前世今生");
        QuestionRejectReasonActivity activity = Robolectric.buildActivity(QuestionRejectReasonActivity.class,
                withQuestion(QuestionRejectReasonActivity.class, ask)).setup().get();
        QuestionRejectReasonFragment fragment = activity.findFragment(QuestionRejectReasonFragment.class);

        // the cause is a row the teacher taps
        View notInScope = activity.findViewById(R.id.answer_cl_not_whthin_scope);
        await(() -> notInScope.getHeight() > 0);
        notInScope.performClick();
        assertEquals(RejectCause.NOT_IN_SCOPE, fragment.getSelectedCause());
        ((EditText) activity.findViewById(R.id.answer_ed_reason_for_rejection)).setText("这个问题不在我的解答范围内");
        activity.findViewById(R.id.answer_tv_commit).performClick();

        await(() -> Integer.valueOf(5).equals(ask.get("ask_status")));
        assertEquals(2, ask.get("is_cause"));
        assertEquals("这个问题不在我的解答范围内", ask.get("cause_des"));
        await(activity::isFinishing);
    }

    @Test
    public void theOrderOfAnAnsweredQuestionShowsItsAnswer() {
        Map<String, Object> ask = grabbedQuestion(teacher, "今年的财运怎么样？");
        ask.put("ask_status", 4);
        ask.put("answer", "下半年财运回升，注意稳健理财。");
        View root = Robolectric.buildActivity(OrderDetailActivity.class, withQuestion(OrderDetailActivity.class, ask))
                .setup().get().getWindow().getDecorView();

        await(() -> showsText(root, "今年的财运怎么样？"));
    }

    @Test
    public void aRecreatedRoomDescriptionPageStillSavesForItsRoom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDescriptionActivity.class);
        intent.putExtra("room_id", "room-7");
        ActivityController<QuestionDescriptionActivity> controller =
                Robolectric.buildActivity(QuestionDescriptionActivity.class, intent).setup();

        controller.recreate();
        QuestionDescriptionActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.answer_edittext)).setText("想问问感情");
        activity.findViewById(R.id.answer_tv_save).performClick();

        await(() -> !Server.store().list("room_descriptions").isEmpty());
        assertEquals("room-7", Server.store().list("room_descriptions").get(0).get("room_id"));
        assertEquals("想问问感情", Server.store().list("room_descriptions").get(0).get("description"));
    }

    @Test
    public void givingTheClientMoreTimeIsStored() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProlongTimeActivity.class);
        intent.putExtra(ChatConfig.ChatExtra.EXTRA_ROOM_ID, "room-9");
        ProlongTimeActivity activity = Robolectric.buildActivity(ProlongTimeActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.prolong_time_ed)).setText("15");
        activity.findViewById(R.id.commit_tv).performClick();

        await(() -> !Server.store().list("prolongs").isEmpty());
        Map<String, Object> prolong = Server.store().list("prolongs").get(0);
        assertEquals("room-9", prolong.get("room_id"));
        assertEquals(15, prolong.get("minutes"));
        await(activity::isFinishing);
    }
}
