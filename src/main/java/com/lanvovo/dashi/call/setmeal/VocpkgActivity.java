/*
 * Hosts a CallFragment directly in base_container, without the tabbed teacher header, and passes
 * the launching intent's extras as its arguments; it also makes the window immersive and closes
 * the page when the top view is tapped.
 */
package com.lanvovo.dashi.call.setmeal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.setmeal.inner.CallFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

@Route(path = "/call/voc_pkg")
public class VocpkgActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.call_vocpkg_act;
    }

    @Override
    public void initData() {
        // The fragment is added only when none is already present; a missing intent leaves the
        // arguments null.
        if (findFragment(CallFragment.class) == null) {
            Intent intent = getIntent();
            Bundle extras = null;
            if (intent != null) {
                extras = intent.getExtras();
            }
            loadFragment(R.id.base_container, CallFragment.newInstance(extras));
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
