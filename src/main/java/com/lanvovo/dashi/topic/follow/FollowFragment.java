/*
 * Lazy pager page that inflates a bare container and, when its data phase starts, loads a
 * FollowListFragment into that container as its root child.
 */
package com.lanvovo.dashi.topic.follow;

import android.view.View;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.follow.followlist.FollowListFragment;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;

public class FollowFragment extends BaseVpLazyFragment {
    @Override
    public void onBindView(final View view) {
    }

    @Override
    public void initData() {
        loadRootFragment(R.id.base_container, FollowListFragment.newInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}
