/*
 * Hosts the call-package screen: it makes the window immersive, wires the top view to close the
 * page, and during data setup places a SetmealFragment into base_container with the launching
 * intent's extras as its arguments.
 */
package com.lanvovo.dashi.call.setmeal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

@Route(path = "/call/set_meal")
public class SetmealActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.call_setmeal_act;
    }

    @Override
    public void initData() {
        // The fragment is created only when findFragment finds none, so one already attached is
        // not added a second time; a missing intent leaves the arguments null.
        if (findFragment(SetmealFragment.class) == null) {
            Intent intent = getIntent();
            Bundle extras = null;
            if (intent != null) {
                extras = intent.getExtras();
            }
            loadFragment(R.id.base_container, SetmealFragment.newInstance(extras));
        }
    }

    @Override
    public void onBindView(View view) {
        StatusBarUtils.setImmersive(this);
        view.findViewById(R.id.top).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                closePage();
            }
        });
    }
}
