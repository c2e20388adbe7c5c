/*
 * Hosts the reply list for one comment in a plain container, passing the launching intent's extras
 * to a ReplyListFragment as its arguments.
 */
package com.lanvovo.dashi.comment.reply;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.comment.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * 评论列表页面
 */
@Route(path = "/comment/reply_list")
public class ReplyListActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void onBindView(View view) {
    }

    @Override
    public void initData() {
        // An existing fragment is reused, so a recreated activity does not stack a second copy.
        ReplyListFragment fragment = findFragment(ReplyListFragment.class);
        if (fragment == null) {
            Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
            // With no extras, nothing is loaded and the container stays empty.
            if (bundle == null) {
                return;
            }
            fragment = ReplyListFragment.newInstance(bundle);
            loadRootFragment(R.id.base_container, fragment);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
