package com.talvavan.mine.store;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.row;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.mine.MineRouter;
import standin.Server;
import standin.Store;

/** The store's services; one's recommendation is switched, a new one is created (to review), one is edited. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {
    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    private Map<String, Object> service(String name) {
        for (Map<String, Object> service : Server.store().list("services")) {
            if (teacher.id().equals(service.get("teacher_uid")) && name.equals(service.get("name"))) {
                return service;
            }
        }
        return null;
    }

    private static void fill(Activity form, String name, String describe, String price) {
        ((EditText) form.findViewById(R.id.service_title_ed)).setText(name);
        ((EditText) form.findViewById(R.id.service_describe_ed)).setText(describe);
        ((EditText) form.findViewById(R.id.service_price_ed)).setText(price);
    }

    @Test
    public void aServiceIsCreatedAndAnotherEdited() {
        Activity store = launch(MineRouter.INSTANCE::openMyStore);
        waitFor("the store's services", () -> shows(store, "八字详批"));

        // 八字详批 is recommended: its switch takes the recommendation off
        row(store, "八字详批").findViewById(R.id.set_recommend).performClick();
        waitFor("the recommendation off on the server", () -> Integer.valueOf(0).equals(service("八字详批").get("is_recommend")));
        waitFor("the switch", () -> store.getString(R.string.mine_set_recommend).equals(
                ((TextView) row(store, "八字详批").findViewById(R.id.set_recommend)).getText().toString()));

        Activity create = launch(() -> click(store, "创建服务"));
        waitFor("the service tags", () -> shows(create, "情感"));
        fill(create, "紫微斗数命盘解读", "看懂命盘十二宫", "66");
        click(create, "情感");
        create.findViewById(R.id.verify_tv).performClick();
        waitFor("the new service on the server", () -> service("紫微斗数命盘解读") != null);
        Map<String, Object> created = service("紫微斗数命盘解读");
        assertEquals("66", String.valueOf(created.get("price")));
        assertEquals("情感", ((Map<?, ?>) ((List<?>) created.get("tags")).get(0)).get("tag_name"));

        Activity edit = launch(() -> row(store, "八字详批").findViewById(R.id.edit_service).performClick());
        waitFor("the service in the form", () -> "八字详批".equals(((EditText) edit.findViewById(R.id.service_title_ed)).getText().toString()));
        ((EditText) edit.findViewById(R.id.service_price_ed)).setText("129");
        edit.findViewById(R.id.verify_tv).performClick();
        waitFor("the new price on the server", () -> "129".equals(String.valueOf(service("八字详批").get("price"))));
    }

    /** 完善进阶服务 (MineRouter.openImproveAdvanceService): a service on sale is chosen and applied for. */
    @Test
    public void anAdvancedServiceIsAppliedFor() {
        Activity page = launch(MineRouter.INSTANCE::openImproveAdvanceService);
        click(page, "流年运势");
        page.findViewById(R.id.advanceServiceSubmitTv).performClick();
        waitFor("the application on the server", () -> Server.store().list("advance_services").stream()
                .anyMatch(a -> teacher.id().equals(a.get("teacher_uid")) && service("流年运势").get("id").equals(a.get("service_id"))));
        waitFor("the page to close", page::isFinishing);
    }
}
