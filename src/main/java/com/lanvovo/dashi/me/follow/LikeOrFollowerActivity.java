/*
 * Hosts the follow or fan list at the route /mine/like by placing a LikeOrFollowerFragment, built
 * from the launching intent's extras, into the base_container layout.
 */
package com.lanvovo.dashi.me.follow;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.me.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * <p>
 * Description: 关注的分页，我的关注和我的粉丝
 * </p>
 */
@Route(path = "/mine/like")
public class LikeOrFollowerActivity extends BaseLingJiActivity {

    private LikeOrFollowerFragment likeOrFollowerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The fragment is looked up by its class-name tag first, so one already present under that
        // tag is kept and no second copy is added.
        if (findFragment(LikeOrFollowerFragment.class.getName()) == null) {
            likeOrFollowerFragment = LikeOrFollowerFragment.newInstance(getIntent().getExtras());
            replaceFragment(R.id.base_container, likeOrFollowerFragment, LikeOrFollowerFragment.class.getName());
        }
    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}
