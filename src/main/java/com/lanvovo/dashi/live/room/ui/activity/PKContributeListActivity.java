/*
 * Dialog-style container for the contribution list: initData loads PKContributeListFragment with
 * the intent extras, and a tap on the outer area closes the screen.
 */
package com.lanvovo.dashi.live.room.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.fragment.PKContributeListFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseDialogActivity;

import listener.DebouncedClickListener;

/**
 * 打榜弹窗 容器
 *
 */
@Route(path = "/live/pk_contribute_list")
public class PKContributeListActivity extends BaseDialogActivity {

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_pk_contribute_list;
    }

    @Override
    public void initData() {
        // Skipped when the fragment already exists, as it does after recreation, so the list is
        // never stacked twice.
        if (findFragment(PKContributeListFragment.class.getName()) == null) {
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.fl_container, PKContributeListFragment.newInstance(bundle));
        }
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        View outContainer = rootView.findViewById(R.id.out_container);
        // The debounced listener ignores rapid repeat taps, so finish() is not triggered again
        // while the screen is already closing.
        outContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
    }
}
