package com.talvavan.mine.evaluate;

import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.open;
import static com.talvavan.mine.MineSession.row;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.mine.MineRouter;
import standin.Server;

/** The evaluations users gave (read, reply, appeal) and the complaints (answer with a refund). */
@RunWith(RobolectricTestRunner.class)
public class EvaluationJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    private static Map<String, Object> stored(String list, String field, String value) {
        for (Map<String, Object> row : Server.store().list(list)) {
            if (value.equals(row.get(field))) {
                return row;
            }
        }
        throw new AssertionError("no " + list + " with " + field + " " + value);
    }

    @Test
    public void anEvaluationIsRepliedToAndAnotherAppealed() {
        Activity evaluations = open("/teacher_mine/evaluate");
        waitFor("the evaluations", () -> shows(evaluations, "老师分析得很准，很有耐心") && shows(evaluations, "回复太慢了"));

        row(evaluations, "老师分析得很准").findViewById(R.id.reply_action).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.input)).setText("谢谢认可");
        reply.findViewById(R.id.send).performClick();
        waitFor("the reply on the server", () -> "谢谢认可".equals(stored("evaluations", "content", "老师分析得很准，很有耐心").get("reply_content")));
        waitFor("the reply in the list", () -> shows(evaluations, "谢谢认可"));

        Activity appeal = launch(() -> row(evaluations, "回复太慢了").findViewById(R.id.complain_action).performClick());
        ((EditText) appeal.findViewById(R.id.reason_input)).setText("用户下单后未回复消息");
        appeal.findViewById(R.id.commit).performClick();
        waitFor("the appeal on the server", () -> Integer.valueOf(1).equals(stored("evaluations", "content", "回复太慢了").get("is_reject")));
        assertEquals("用户下单后未回复消息", stored("evaluations", "content", "回复太慢了").get("appeal_content"));
    }

    @Test
    public void aComplaintIsAnsweredWithARefund() {
        Activity complaints = MineSession.launch(() -> MineRouter.INSTANCE.openEvaluateAndComplaint(1));
        waitFor("the waiting complaint", () -> shows(complaints, "回答敷衍"));

        Activity process = launch(() -> row(complaints, "回答敷衍").performClick());
        waitFor("the complaint's detail", () -> shows(process, "老师回答敷衍，希望退款"));
        ((EditText) process.findViewById(R.id.communication_input)).setText("已与用户沟通，同意退款");
        process.findViewById(R.id.refund_radio).performClick();
        process.findViewById(R.id.submit).performClick();

        Map<String, Object> complaint = stored("complaints", "reason", "回答敷衍");
        waitFor("the answer on the server", () -> Integer.valueOf(1).equals(complaint.get("status")));
        assertEquals("已与用户沟通，同意退款", complaint.get("reply"));
        waitFor("the refund", () -> Server.store().list("refund_orders").stream().anyMatch(r -> "A-100".equals(r.get("order_id"))));
    }
}
