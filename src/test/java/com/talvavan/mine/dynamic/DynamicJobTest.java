package com.talvavan.mine.dynamic;

import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The Mine tab's "my dynamics" (/teacher_mine/dynamic): the teacher's timeline, and publishing a new post from it;
 * "my articles" (/teacher_mine/article) beside it.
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
    public void theTimelineShowsTheTeachersPostsAndOpensPublishing() {
        Activity dynamics = MineSession.open("/teacher_mine/dynamic");
        assertEquals(DynamicActivity.class, dynamics.getClass());
        waitFor("the teacher's post", () -> shows(dynamics, "今日宜静心，读书一章"));

        dynamics.findViewById(R.id.tv_publish).performClick();
        waitFor("the publish screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.lanvovo.dashi.ucenter.dynamic.PublishDynamicActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** "My articles" (/teacher_mine/article): an article written on its publish page is listed from the server. */
    @Test
    public void aPublishedArticleIsListed() {
        Activity articles = MineSession.open("/teacher_mine/article");
        Activity publish = MineSession.launch(() -> articles.findViewById(R.id.tv_publish).performClick());
        ((EditText) publish.findViewById(R.id.edt_title)).setText("本周运势解读");
        // the editor's page loads; the body is what its getValue() hands back
        WebView editor = publish.findViewById(R.id.webView);
        shadowOf(editor).getWebViewClient().onPageFinished(editor, shadowOf(editor).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        publish.findViewById(R.id.topbar_item_right_more).performClick();
        assertEquals("javascript:getValue();", shadowOf(editor).getLastEvaluatedJavascript());
        shadowOf(editor).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>本周宜静不宜动</p>\"");
        waitFor("the publish page to close", publish::isFinishing);

        Activity list = MineSession.open("/teacher_mine/article");
        waitFor("the article", () -> shows(list, "本周运势解读") && shows(list, "<p>本周宜静不宜动</p>"));
    }
}
