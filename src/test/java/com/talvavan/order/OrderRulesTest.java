package com.talvavan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.talvavan.order.main.ui.dialog.ServiceRemarkDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlin.Unit;

/** The rules of the service remark a consult order carries. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @Test
    public void remarkIsCutToFiftyCharactersAndAnEmptyOneIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] saved = {null};
        ServiceRemarkDialog.Companion.show(activity, "", remark -> {
            saved[0] = remark;
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etRemark);

        input.setText("   ");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertNull(saved[0]);
        assertTrue(dialog.isShowing());

        StringBuilder longRemark = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            longRemark.append(i % 10);
        }
        input.setText(longRemark);
        assertEquals(50, input.getText().length());
        // The confirm button takes one click a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(longRemark.substring(0, 50), saved[0]);
    }
}
