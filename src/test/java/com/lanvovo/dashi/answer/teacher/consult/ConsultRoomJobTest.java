package com.lanvovo.dashi.answer.teacher.consult;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanvovo.dashi.answer.AnswerTestSupport;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.activity.ConsultingRoomActivity;
import com.lanvovo.dashi.answer.teacher.consult.activity.MaterialLibraryActivity;
import com.lanvovo.dashi.answer.teacher.consult.dialog.CreateServiceRecordDialog;
import com.lanvovo.dashi.answer.teacher.consult.model.MaterialPhotoModel;
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponListModel;
import com.lanvovo.dashi.answer.teacher.coupon.ui.activity.SelectCouponActivity;
import com.lanvovo.dashi.answer.teacher.coupon.ui.fragment.SelectCouponFragment;
import com.lanvovo.dashi.answer.teacher.recommend.model.GoodsModel;
import com.lanvovo.dashi.answer.teacher.recommend.ui.activity.RecommendGoodsActivity;
import com.lanvovo.dashi.answer.teacher.recommend.ui.fragment.RecommendGoodsFragment;
import com.lanvovo.dashi.answer.teacher.record.VoiceRecorder;
import com.talvavan.order.main.ui.activity.FillConsultReportActivity;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.view.BaseListView;
import com.talvavan.teacherbase.view.StatusView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import standin.Server;
import standin.Store;

import static com.lanvovo.dashi.answer.AnswerTestSupport.answerService;
import static com.lanvovo.dashi.answer.AnswerTestSupport.await;
import static com.lanvovo.dashi.answer.AnswerTestSupport.client;
import static com.lanvovo.dashi.answer.AnswerTestSupport.launch;
import static com.lanvovo.dashi.answer.AnswerTestSupport.loginTeacher;
import static com.lanvovo.dashi.answer.AnswerTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consulting room (/teacher_answer/consulting_room, as the Message tab and a push open
 * it: extra_room_id + extra_from_uid) connects to ChatConfig's websocket, shows the client's
 * messages; the teacher's text, voice and image go to the room and come back on screen, and so do
 * the service card, goods and coupon the teacher sends from the room's tools; a paid consult's room
 * asks for the consult report and opens its form.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultRoomJobTest {
    private Function0<MediaRecorder> recorders;

    @Before
    public void setUp() throws IOException {
        Server.start();
        loginTeacher();
        recorders = VoiceRecorder.getRecorderFactory();
    }

    @After
    public void tearDown() throws IOException {
        VoiceRecorder.setRecorderFactory(recorders);
        TeacherLoginPrefs.INSTANCE.setIsTeacher(false);
        Server.stop();
    }

    private static ConsultingRoomActivity openRoom(String roomId) {
        Store.User client = client();
        ConsultingRoomActivity room = launch(() -> answerService().openOrderDetail(client.id(), roomId));
        await(() -> showsText(room.getWindow().getDecorView(), "我是1995年出生的"));
        return room;
    }

    @Test
    public void theRoomShowsTheClientsMessages() {
        // a teacher's log-in marks the user as a teacher, which puts the room's top banner on
        TeacherLoginPrefs.INSTANCE.setIsTeacher(true);
        ConsultingRoomActivity room = launch(() -> answerService().openOrderDetail(client().id(), "room-7"));
        View root = room.getWindow().getDecorView();

        await(() -> showsText(root, "老师您好，我想咨询一下最近的感情问题。"));
        // the chat has room on the screen
        assertTrue(root.findViewById(R.id.tea_list).getHeight() > 0);
    }

    @Test
    public void theTeachersTextReachesTheRoom() {
        ConsultingRoomActivity activity = openRoom("room-8");

        ((EditText) activity.findViewById(R.id.input_edit_text)).setText("您好，请说说具体情况");
        activity.findViewById(R.id.send).performClick();

        View again = openRoom("room-8").getWindow().getDecorView();
        await(() -> showsText(again, "您好，请说说具体情况"));
    }

    @Test
    public void aRecordedVoiceIsUploadedAndComesBackIntoTheRoom() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRecorder.setRecorderFactory(AnswerTestSupport.FileRecorder::new);
        ConsultingRoomActivity activity = openRoom("room-10");
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.voice_radio_btn).performClick();
        View record = activity.findViewById(R.id.voice_touch_tv);
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1400);
        record.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));

        await(() -> showsText(root, activity.getString(R.string.answer_ask_voice_time, "")));
    }

    @Test
    public void aPickedImageIsUploadedAndSentIntoTheRoom() throws IOException {
        ConsultingRoomActivity activity = openRoom("room-11");
        File picked = new File(activity.getCacheDir(), "picked.png");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picked));

        activity.findViewById(R.id.tool_box_radio_btn).performClick();
        ShadowLooper.idleMainLooper();
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.answer_ask_chat_panel_choose_gallery));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same picker, as the app saw it
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        View again = openRoom("room-11").getWindow().getDecorView();
        await(() -> again.findViewById(R.id.loading_progress) != null);
    }

    @Test
    public void aRenamedMaterialIsSentOnce() {
        Store store = Server.store();
        String photo = store.fileUrl("material-intro.png");
        store.list("materials").add(Store.obj("id", store.newId(), "teacher_uid", store.userByPhone(Store.TEACHER_PHONE).id(),
                "title", "开场白", "image_url", photo, "thumb_url", photo, "is_official", false));
        ConsultingRoomActivity activity = openRoom("room-13");
        activity.findViewById(R.id.tool_box_radio_btn).performClick();
        ShadowLooper.idleMainLooper();
        MaterialLibraryActivity library = launch(() -> clickText(activity.getWindow().getDecorView(),
                activity.getString(R.string.answer_ask_chat_panel_lib)));
        BaseListView list = library.findViewById(R.id.baseListView);
        await(() -> list.getItems().size() == 2 && list.getRecyclerView().findViewHolderForAdapterPosition(1) != null);

        // the teacher picks the picture, renames it, then picks it again in the reloaded list and sends it
        list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox).performClick();
        library.findViewById(R.id.tv_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.getWindow().getDecorView().findViewById(R.id.textEdt)).setText("新名字");
        rename.getWindow().getDecorView().findViewById(R.id.okTv).performClick();
        await(() -> showsText(library.getWindow().getDecorView(), "新名字")
                && list.getRecyclerView().findViewHolderForAdapterPosition(1) != null);
        list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox).performClick();
        library.findViewById(R.id.tv_send).performClick();

        java.util.List<?> sent = (java.util.List<?>) shadowOf(library).getResultIntent().getSerializableExtra("data");
        assertEquals(1, sent.size());
        assertEquals("新名字", ((MaterialPhotoModel) sent.get(0)).getTitle());
    }

    @Test
    public void aServiceCardGoodsAndACouponShowInTheRoom() {
        ConsultingRoomActivity activity = openRoom("room-12");
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.tv_recommend_service).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.server_buy) != null);
        Dialog services = ShadowDialog.getLatestDialog();
        services.getWindow().getDecorView().findViewById(R.id.server_buy).performClick();
        await(() -> showsText(root, "八字详批"));

        RecommendGoodsActivity goods = launch(() -> answerService().openGoodsList("room-12"));
        await(() -> !((BaseListView) goods.findViewById(R.id.goods_list)).getItems().isEmpty());
        GoodsModel first = (GoodsModel) ((BaseListView) goods.findViewById(R.id.goods_list)).getItems().get(0);
        goods.findFragment(RecommendGoodsFragment.class).pick(first);
        goods.findViewById(R.id.send_recommend_tv).performClick();
        await(() -> showsText(root, first.getTitle()));

        SelectCouponActivity coupons = launch(() -> answerService().openCouponList("room-12", 1));
        BaseListView list = coupons.findViewById(R.id.coupon_list);
        await(() -> !list.getItems().isEmpty());
        CouponListModel coupon = (CouponListModel) list.getItems().get(list.getItems().size() - 1);
        coupons.findFragment(SelectCouponFragment.class).select(coupon);
        coupons.findViewById(R.id.send_coupon_tv).performClick();
        await(() -> showsText(root, coupon.getDescribe()));
    }

    @Test
    public void aPaidConsultsRoomOpensItsReportForm() {
        Map<String, Object> consult = Server.store().list("consults").get(0);
        String roomId = String.valueOf(consult.get("room_id"));
        ConsultingRoomActivity activity = launch(() -> answerService().openOrderDetail(String.valueOf(consult.get("ask_uid")), roomId));
        await(() -> activity.findViewById(R.id.tv_fill) != null);
        await(() -> activity.findViewById(R.id.tv_fill).isShown() && activity.findViewById(R.id.tv_fill).getHeight() > 0);

        activity.findViewById(R.id.tv_fill).performClick();
        // the route passes the log-in interceptor on another thread and then starts the form
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FillConsultReportActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(roomId, String.valueOf(form.getSerializableExtra("id")));
    }

    /** The service record dialog whose records fail to load shows the error view, not loading for ever. */
    @Test
    public void theServiceRecordDialogShowsAFailedLoad() {
        ConsultingRoomActivity activity = openRoom("room-14");

        CreateServiceRecordDialog.Companion.show(activity, client().id());
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rvContent) != null);
        BaseListView records = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rvContent);
        await(() -> records.getStatusView().getViewStatus() == StatusView.STATUS_ERROR);
    }

    private static void clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            View item = root;
            while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
                item = (View) item.getParent();
            }
            item.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
