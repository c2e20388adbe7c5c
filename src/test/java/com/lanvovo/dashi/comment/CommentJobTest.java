package com.lanvovo.dashi.comment;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.Server;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Comment side: the teacher reads the users' evaluations (CommentRouter.openTeacherEvaluation) and
 * replies under a comment (CommentUIHelper.openReplyListWithSubject).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentJobTest {
    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void evaluationsOfTheTeacherComeFromTheServer() {
        Activity activity = MineSession.launch(() -> CommentRouter.openTeacherEvaluation(teacher.id(), ""));
        MineSession.waitFor("an evaluation", () -> MineSession.shows(activity, "还可以吧"));
        // the evaluations are rows with room on the screen
        View row = MineSession.row(activity, "还可以吧");
        assertTrue(row.getHeight() > 0 && ((View) row.getParent()).getHeight() > 0);
    }

    @Test
    public void aReplyUnderACommentReachesTheServer() {
        Map<String, Object> comment = seededComment("受教了");
        Activity activity = MineSession.launch(() -> CommentUIHelper.openReplyListWithSubject(
                (String) comment.get("target_id"), (String) comment.get("id"), null));
        MineSession.waitFor("the comment", () -> MineSession.shows(activity, "受教了"));

        EditText input = activity.findViewById(R.id.comment_comment_input);
        input.setText("谢谢你的支持");
        activity.findViewById(R.id.comment_comment_pub).performClick();
        MineSession.waitFor("the reply on the server", () -> replies(comment) == 1);
        assertEquals(1, replies(comment));
    }

    private static Map<String, Object> seededComment(String content) {
        for (Map<String, Object> comment : Server.store().list("comments")) {
            if (content.equals(comment.get("content"))) {
                return comment;
            }
        }
        throw new AssertionError("no seeded comment " + content);
    }

    private static int replies(Map<String, Object> comment) {
        int count = 0;
        for (Map<String, Object> reply : Server.store().list("replies")) {
            if (comment.get("id").equals(reply.get("comment_id")) && "谢谢你的支持".equals(reply.get("content"))) {
                count++;
            }
        }
        return count;
    }
}
