package com.lanvovo.dashi.live.room.manage;

import static com.melterio.livesdk.LiveSdkTestSupport.CLIENT_PHONE;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.post;

import android.app.Activity;
import android.os.Bundle;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import standin.Server;
import standin.Store;

/**
 * The room's manage list: /live/manage/list, opened with the extras the toolbox's "Manage"
 * (ToolBoxComponent.onLiveManage) hands on, shows the live's blocked client and manager from the
 * server, and its rows' actions lift them there.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveManageJobTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theListShowsTheLivesBlockedClientAndManagerAndLiftsThem() throws Exception {
        Store.User teacher = MineSession.start();
        Store.User client = Server.store().userByPhone(CLIENT_PHONE);
        Map<String, Object> live = find("lives", "uid", teacher.id());
        String lid = String.valueOf(live.get("id"));
        post(teacher, "/v1/live/block", "lid", lid, "uid", client.id());
        post(teacher, "/v1/live/manager/add", "lid", lid, "uid", client.id());
        Bundle extras = new Bundle();
        extras.putString("extra_l_id", lid);
        extras.putString("extra_t_uid", teacher.id());
        extras.putString("extra_live_id", String.valueOf(live.get("live_id")));
        extras.putString("extra_im_group_id", String.valueOf(live.get("im_group_id")));

        Activity list = MineSession.launch(() -> ServiceRouter.navigateWithExtras("/live/manage/list", extras));
        MineSession.waitFor("the blocked client", () -> MineSession.shows(list, list.getString(R.string.live_blacklist_count, 1))
                && MineSession.shows(list, String.valueOf(client.get("nickname"))));
        MineSession.click(list, list.getString(R.string.live_remove_blacklist));
        MineSession.waitFor("the client unblocked", () -> !((List<?>) live.get("blocked")).contains(client.id())
                && MineSession.shows(list, list.getString(R.string.live_empty_black_user_list)));
        MineSession.click(list, list.getString(R.string.live_cancel_manager));
        MineSession.waitFor("the manager cancelled", () -> ((List<?>) live.get("managers")).isEmpty()
                && MineSession.shows(list, list.getString(R.string.live_emtpy_manager_list)));
    }
}
