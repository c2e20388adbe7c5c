package com.lanvovo.dashi.ucenter;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import standin.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The teacher publishes a post (UCenterService.publishDynamic), then opens its detail
 * (UCenterService.openPostDetail) and comments under it.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void publishedPostShowsInItsDetailAndTakesComments() {
        Activity publish = MineSession.launch(() -> service().publishDynamic());
        ((EditText) publish.findViewById(R.id.ucenter_publish_content)).setText("今天的运势分享");
        // a picture from the system picker, uploaded and shown in the post's pictures
        byte[] picture = {4, 5, 6};
        MineSession.pickPicture(publish.findViewById(R.id.ucenter_publish_add_image), picture);
        RecyclerView pictures = publish.findViewById(R.id.ucenter_publish_images);
        MineSession.waitFor("the uploaded picture", () -> pictures.getAdapter().getItemCount() == 1);
        publish.findViewById(R.id.association_title_right).performClick();
        MineSession.waitFor("the post on the server", () -> post("今天的运势分享") != null);
        List<?> images = (List<?>) post("今天的运势分享").get("images");
        assertArrayEquals(picture, MineSession.served((String) ((Map<?, ?>) images.get(0)).get("image_url")));
        MineSession.waitFor("the publish page to close", publish::isFinishing);

        String id = (String) post("今天的运势分享").get("id");
        Activity detail = MineSession.launch(() -> service().openPostDetail(id));
        MineSession.waitFor("the post", () -> MineSession.shows(detail, "今天的运势分享"));

        ((EditText) detail.findViewById(R.id.ucenter_detail_input)).setText("欢迎大家留言");
        detail.findViewById(R.id.ucenter_detail_send).performClick();
        MineSession.waitFor("the comment", () -> MineSession.shows(detail, "欢迎大家留言"));
        MineSession.waitFor("the comment on the server", () -> commentOn(id, "欢迎大家留言"));
        assertEquals(1, ((Number) post("今天的运势分享").get("comment")).intValue());
    }

    private static UCenterService service() {
        return (UCenterService) ARouter.getInstance().build("/ucenters/main").navigation();
    }

    private static Map<String, Object> post(String content) {
        for (Map<String, Object> post : Server.store().list("dynamics")) {
            if (content.equals(post.get("content"))) {
                return post;
            }
        }
        return null;
    }

    private static boolean commentOn(String postId, String content) {
        for (Map<String, Object> comment : Server.store().list("comments")) {
            if (postId.equals(comment.get("target_id")) && content.equals(comment.get("content"))) {
                return true;
            }
        }
        return false;
    }
}
