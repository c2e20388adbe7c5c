package com.lanvovo.dashi.ucenter.tcenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreState;
import com.talvavan.mine.MineSession;
import com.talvavan.teacherbase.util.image.LingJiImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Server;
import standin.Store;
import me.drakeet.multitype.MultiTypeAdapter;
import mmc.image.ImageLoader;
import mmc.image.ImageLoader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.robolectric.Shadows.shadowOf;

/**
 * A teacher opens another teacher's home page the way the topic's invite list does
 * (UCenterService.openUserHomePage), and the page shows the teacher the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomePageJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void teacherPageShowsTheServersTeacher() {
        Store.User other = Server.store().newUser("13700137000", 2);
        other.put("nickname", "青松老师");
        other.put("introduce", "从业十年，擅长八字与塔罗");
        UCenterService service = (UCenterService) ARouter.getInstance().build("/ucenters/main").navigation();
        Activity page = MineSession.launch(() -> service.openUserHomePage(other.id()));
        assertTrue(page instanceof UserHomePageActivity);
        MineSession.waitFor("the teacher's name", () -> MineSession.shows(page, "青松老师"));
        MineSession.waitFor("the teacher's introduction", () -> MineSession.shows(page, "从业十年，擅长八字与塔罗"));
    }

    /** The client-side service page, opened by its route, shows the teacher's service cards and pre-sales card the server holds. */
    @Test
    public void servicePageShowsTheServersServices() {
        Store.User other = Server.store().newUser("13700137001", 2);
        other.put("nickname", "青松老师");
        Server.store().list("teacher_services").add(Store.obj("teacher_uid", other.id(), "group", "精选服务", "id", "901",
                "name", "紫微斗数精批", "intro", "十二宫逐一解读", "price", "88.00", "final_price", "88.00", "is_top", 1));
        Server.store().list("pre_sales").add(Store.obj("teacher_uid", other.id(), "title", "售前咨询", "subtitle", "先聊聊再下单",
                "images", Server.store().fileUrl("pre-sales.png")));
        Activity page = MineSession.launch(() -> ARouter.getInstance().build("/ucenter/teacher_service")
                .withString("key_user_id", other.id()).navigation());
        MineSession.waitFor("the teacher's service", () -> MineSession.shows(page, "紫微斗数精批"));
        MineSession.waitFor("the pre-sales card", () -> page.findViewById(R.id.pre_sales_container).isShown());
    }

    /** The service page's teacher header shows the teacher's avatar, not the homepage background, in its avatar. */
    @Test
    public void servicePageHeaderShowsTheTeachersAvatar() {
        Store.User other = Server.store().newUser("13700137004", 2);
        other.put("nickname", "青松老师");
        other.put("background_avatar", Server.store().fileUrl("background-" + other.id() + ".png"));
        Map<ImageView, String> loaded = new HashMap<>();
        ImageLoader app = ImageLoader2.getInstance().getImageLoader();
        ImageLoader2.getInstance().setImageLoader(new LingJiImageLoader() {
            @Override
            public void loadUrlImage(Activity activity, ImageView imageView, String url, int defResId) {
                loaded.put(imageView, url);
                super.loadUrlImage(activity, imageView, url, defResId);
            }
        });
        try {
            Activity page = MineSession.launch(() -> ARouter.getInstance().build("/ucenter/teacher_service")
                    .withString("key_user_id", other.id()).navigation());
            ImageView avatar = MineSession.row(page, "青松老师").findViewById(R.id.avatar);
            assertEquals(other.get("avatar"), loaded.get(avatar));
        } finally {
            ImageLoader2.getInstance().setImageLoader(app);
        }
    }

    /** The service page, pulled to reload, still shows the card the user picked as picked. */
    @Test
    public void servicePageKeepsThePickedCardOnReload() {
        Store.User other = Server.store().newUser("13700137002", 2);
        Server.store().list("teacher_services").add(Store.obj("teacher_uid", other.id(), "group", "精选服务", "id", "901",
                "name", "紫微斗数精批", "intro", "十二宫逐一解读", "price", "88.00", "final_price", "88.00", "is_top", 1));
        Map<String, Object> tarot = Store.obj("teacher_uid", other.id(), "group", "全部服务", "id", "902",
                "name", "塔罗感情占卜", "intro", "三张牌看感情走向", "price", "66.00", "final_price", "66.00", "is_top", 0);
        Server.store().list("teacher_services").add(tarot);
        Activity page = MineSession.launch(() -> ARouter.getInstance().build("/ucenter/teacher_service")
                .withString("key_user_id", other.id()).navigation());
        MineSession.click(page, "塔罗感情占卜");
        tarot.put("name", "塔罗感情占卜·三牌阵");
        ((SmartRefreshLayout) page.findViewById(R.id.base_refresh_layout)).autoRefresh();
        View card = MineSession.row(page, "塔罗感情占卜·三牌阵");
        assertEquals(R.drawable.base_bg_select,
                shadowOf(((ImageView) card.findViewById(R.id.select)).getDrawable()).getCreatedFromResId());
    }

    /** A teacher with three pages of posts: once the second page loads, the list's end still offers more. */
    @Test
    public void teacherPageKeepsLoadingPostsAfterAMiddlePage() throws Exception {
        Store.User other = Server.store().newUser("13700137003", 2);
        for (int i = 1; i <= 41; i++) {
            post(other, "/v1/publish/dynamic", "content", "第" + i + "条动态");
        }
        UCenterService service = (UCenterService) ARouter.getInstance().build("/ucenters/main").navigation();
        Activity page = MineSession.launch(() -> service.openUserHomePage(other.id()));
        MineSession.waitFor("the first page of posts", () -> MineSession.shows(page, "第41条动态"));
        RecyclerView list = page.findViewById(R.id.uc_tea_center_rv);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        list.smoothScrollToPosition(items.size() - 1);
        MineSession.waitFor("the second page of posts", () -> MineSession.shows(page, "第2条动态"));
        assertEquals(LoadMoreState.STATE_LOADING, ((LoadMoreState) items.get(items.size() - 1)).getState());
    }
}
