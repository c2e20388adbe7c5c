/*
 * Hosts the tarot detail screen: it sets up the top bar with a back action and a title, then puts
 * a TarotDetailFragment into the base container and hands it the launching intent's extras as its
 * arguments.
 */
package com.lanvovo.dashi.live.tarot;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

@Route(path = "/live/tarot_detail")
public class TarotDetailActivity extends BaseLingJiActivity {

    @Override
    public void onBindView(View view) {
        TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        topBar.setTitle(R.string.live_room_tarot_detail_title);

        // The fragment is added only when none is found, so a recreated activity that already
        // restored one does not stack a second copy.
        TarotDetailFragment fragment = findFragment(TarotDetailFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.base_container, TarotDetailFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container_with_topbar;
    }

    @Override
    public void initData() {

    }
}
