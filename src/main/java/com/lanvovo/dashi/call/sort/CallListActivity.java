/*
 * Hosts the teacher list screen behind the route "/call/recommend_list": a shared top-bar layout
 * whose container holds a single CallListFragment.
 */
package com.lanvovo.dashi.call.sort;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

@Route(path = "/call/recommend_list")
public class CallListActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_container_with_topbar;
    }

    @Override
    public void onBindView(View view) {
        TopBar titleBar = view.findViewById(R.id.top_bar);
        titleBar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // getActivity() is checked before finishing, so a click that arrives with no
                // activity does nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        titleBar.setTitle(R.string.call_sort_title);
        // The fragment is added only if none is found, which keeps a second copy out when one
        // already exists, for example after the activity is recreated and its fragments are
        // restored.
        if (findFragment(CallListFragment.class) == null) {
            loadRootFragment(R.id.base_container, CallListFragment.newInstance());
        }
    }

    @Override
    public void initData() {

    }
}
