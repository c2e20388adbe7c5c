/*
 * Activity base whose layout holds a TopBar and a base_container slot for one root fragment.
 * onBindView sets the bar title only when getTopBarTitle is non-null, and this class returns null,
 * so subclasses override it to show a title. It also makes the bar's back view finish the
 * activity.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.view.View;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import listener.ClickListener;

/**
 * 具有顶部bar的Activity基类
 */

public class BaseLingjiWithTopbarActivity extends BaseLingJiActivity implements TitleProvider {


    @Override
    public void onBindView(View v) {
        TopBar bar = (TopBar) v.findViewById(R.id.top_bar);
        if (getTopBarTitle() != null) {
            bar.setTitleText(getTopBarTitle());
        }

        bar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container_with_topbar;
    }

    public void loadContentFragment(BaseLingJiFragment fragment) {
        // Puts the fragment in base_container as the root, using the inherited loadRootFragment.
        loadRootFragment(R.id.base_container, fragment);
    }

    @Override
    public String getTopBarTitle() {
        return null;
    }
}
