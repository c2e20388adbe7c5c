/*
 * Hosts the seat-up application form as a dialog-style activity on the /live/live_up_apply_for
 * route, and passes the intent extras on as UpseatApplyFragment's arguments.
 */
package com.lanvovo.dashi.live.room.upseat;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.base.BaseDialogActivity;

/**
 * <pre>
 *     desc   : 上麦申请
 * </pre>
 */
@Route(path = "/live/live_up_apply_for")
public class UpseatApplyActivity extends BaseDialogActivity {
    @Override
    public void onBindView(View contentView) {
        super.onBindView(contentView);
        // The fragment is added only when none is present, so one the system has already restored
        // is not added a second time.
        if (findFragment(UpseatApplyFragment.class) == null) {
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.base_container, UpseatApplyFragment.newInstance(bundle));
        }
    }

    public void initListeners() {

    }
}
