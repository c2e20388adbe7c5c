/*
 * Shows the group introduction page: a top bar whose back arrow pops this fragment, and below it a
 * web fragment created by the home router service. The web fragment is added into the base
 * container as a child fragment and pushed onto the child back stack.
 */
package com.lanvovo.dashi.association_enter;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import org.jetbrains.annotations.NotNull;

/**
 * 群简介页面
 */
public class FansGroupIntroFragment extends BaseLingJiFragment {


    /**
     * 正式环境群简介地址
     */
    private static final String GROUP_INTRO_URL = "https://m.app.example/live/groupIntro";

    /**
     * 沙盒环境群简介地址
     */
    private static final String GROUP_INTRO_URL_SANDBOX = "https://sandbox-m.app.example/live/groupIntro";


    private TopBar titleBar;

    public static FansGroupIntroFragment newInstance() {
        return new FansGroupIntroFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container_with_topbar;
    }

    @Override
    public void onBindView(View rootView) {
        titleBar = (TopBar) findView(R.id.top_bar);
        titleBar.getBackView().setOnClickListener(this::onTitleBarClick);
        titleBar.setTitle(R.string.live_fans_group_intro);
        titleBar.setTitleSize(18);
        titleBar.setBackgroundResource(R.drawable.base_solid_white_shape_l13t13_with_divider);
        // The content root is made transparent so that only the top bar and the web content paint
        // over what lies beneath.
        findView(R.id.root_content).setBackgroundColor(Color.TRANSPARENT);

        // When the home service lookup returns null, no web fragment is added and only the top bar
        // shows.
        HomeService iHomeService = (HomeService) RouterUtils.getService("/homes/main");
        if (iHomeService!=null){
            Fragment fragment =iHomeService.createWebFragment(getIntroUrl());
            addChildFragment(fragment, fragment.getClass().getName());
        }

    }

    @NotNull
    private String getIntroUrl() {
        String url;
        if (AppSettings.getInstance().isHasAgreed()){
            url =GROUP_INTRO_URL_SANDBOX;
        }else {
            url =GROUP_INTRO_URL;
        }
        return url;
    }

    /**
     * Adds the web fragment into base_container on the child back stack, so popping the child
     * stack removes the web page.
     */
    private void addChildFragment(Fragment fragment, String fragmentTag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.base_container, fragment);
        transaction.addToBackStack(fragmentTag);
        transaction.commit();
    }


    /**
     * Back pops this fragment itself instead of stepping back through the web fragment's history.
     */
    private void onTitleBarClick(View v) {
        popFragment();
    }

    @Override
    public void initData() {

    }
}
