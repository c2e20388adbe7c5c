/*
 * Shows a birth-chart analysis for the gender and birthday given in the route extras, and can hand
 * a captured chart image back to the caller. The layout, the title, the top-bar buttons and the
 * content all branch on analyzeType. BA_ZI_USER gets a single BaziFragment under a top bar, plus a
 * save button when hasSend is false. Every other type gets a ViewPager with two or five tabs. When
 * hasSend is true, a send button captures the BaziFragment to a cache file, returns its path with
 * RESULT_OK and finishes.
 */
package com.lanvovo.dashi.live.room.bazi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.lanvovo.dashi.live.room.bazi.fragment.BaziFragment;
import com.lanvovo.dashi.live.room.bazi.fragment.QingganFenXiFragment;
import com.lanvovo.dashi.live.room.bazi.fragment.ShiYeDevelopFragment;
import com.lanvovo.dashi.live.room.bazi.fragment.ShinianDayunFragment;
import com.lanvovo.dashi.live.room.bazi.fragment.XingGeFenXiFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.home.HomeItemModel;
import com.talvavan.lingjidashi.base.lib.view.tab.home.HomeNavigator;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import listener.ClickListener;

/**
 * 分析排盘
 */
@Route(path = "/live/live_bazi")
public class BaziActivity extends BaseLingJiActivity {

    private TopBar topBar;
    private ControllerTab tabLayout;
    private ViewPager viewPager;
    /**
     * This stays null unless hasSend is true, so the page listener checks it before changing its
     * visibility.
     */
    private TextView sendButton;
    /**
     * This is created only for BA_ZI_USER when hasSend is false.
     */
    private TextView saveButton;

    /**
     * These are the page positions on which the send button stays visible; any other page hides
     * it.
     */
    private final int firstTabIndex = 0;
    private final int secondTabIndex = 1;

    /**
     * A non-cancelable loading dialog, shown while sendAnalysis captures the chart.
     */
    private WaitLoadingController loadingController;

    /**
     * 被解析用户的性别
     */
    @Autowired(name = "extra_gender")
    int gender;

    /**
     * 被解析用户的生日毫秒数
     */
    @Autowired(name = "extra_birthday")
    long birthday;

    /**
     * 解析类型
     */
    @Autowired(name = "extra_analyze_type")
    AnalyzeTypeEnum analyzeType;

    /**
     * 用户之前是否已经发送排盘信息
     */
    @Autowired(name = "extra_has_send")
    boolean hasSend;

    /**
     * Tab opened by setupTabs. It stays 0 unless onPageCreate has set it from analyzeType, and
     * the two-tab case forces it back to 0.
     */
    private int selectedIndex;

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        if (analyzeType == null) {
            // A missing type (the consulting room sends none) is BA_ZI, so setupView and
            // getLayoutId can read it without a check.
            analyzeType = AnalyzeTypeEnum.BA_ZI;
            selectedIndex = AnalyzeTypeEnum.BA_ZI.getIndex();
        } else {
            // The enum's index doubles as the starting tab position. initTabItems overrides it for
            // BA_ZI_DA_YUN.
            selectedIndex = analyzeType.getIndex();
        }
    }

    @Override
    public void onBindView(View view) {
        // bindViews must run before setupView, which uses topBar at once.
        initLoading();
        bindViews(view);
        setupView();
    }

    private void setupView() {
        // This compares by getIndex rather than identity, so any type whose index equals
        // BA_ZI_USER's takes this branch.
        if (analyzeType.getIndex() == AnalyzeTypeEnum.BA_ZI_USER.getIndex()) {
            topBar.setTitle(R.string.live_eight_tray_txt);
            // Save is offered only when nothing has been sent yet; with hasSend true the send
            // button is added instead.
            if (!hasSend) {
                saveButton = topBar.addRightTextButton(R.string.base_save, R.id.live_save);
                saveButton.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // An early click does nothing until the fragment reports checkReady.
                        BaziFragment fragment = findFragment(BaziFragment.class);
                        if (fragment != null && fragment.checkReady()) {
                            fragment.saveToAlbum();
                        }
                    }
                });
            }
        } else {
            topBar.setTitle(R.string.live_bazi_bazipaipan);
        }
        topBar.setTitleGravity(Gravity.CENTER);
        topBar.getBackView().setOnClickListener(this::onBackClick);
        // Send is added for any analyzeType when hasSend is true. In the tab layout its visibility
        // is then tied to the selected page.
        if (hasSend) {
            sendButton = topBar.addRightTextButton(R.string.base_send, R.id.live_sendbazi);
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendAnalysis();
                }
            });
        }
        if (analyzeType.getIndex() == AnalyzeTypeEnum.BA_ZI_USER.getIndex()) {
            BaziFragment fragment = new BaziFragment();
            Bundle args = new Bundle();
            // These are the same gender and birthday keys that setupTabs puts in each tab bundle,
            // plus a flag for the single-chart user mode.
            args.putInt("extra_gender", gender);
            args.putLong("extra_birthday", birthday);
            args.putBoolean("extra_is_bazi_user", true);
            fragment.setArguments(args);
            loadRootFragment(R.id.base_container, fragment);
        } else {
            initTabItems();

        }
    }

    /**
     * Only a BaziFragment that is found and reports checkReady is captured; otherwise the click
     * does nothing.
     */
    private void sendAnalysis() {
        BaziFragment fragment = findFragment(BaziFragment.class);
        if (fragment != null && fragment.checkReady()) {
            fragment.captureToCache()
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (loadingController != null) {
                                loadingController.showLoading();
                            }
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (loadingController != null) {
                                loadingController.dismissLoading();
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (loadingController != null) {
                                loadingController.dismissLoading();
                            }
                        }
                    })
                    .as(RxLifecycleUtils.bindLifecycle((LifecycleOwner) getActivity()))
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // 带图片路径返回
                            Intent intent = new Intent();
                            // The caller reads the cached image path under this key.
                            intent.putExtra("extra_ba_zi_analyze_result_path", s);
                            // The result is set before finish so that it reaches the caller.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.getMessage();
                            // On a failed capture the activity stays open and only a toast is
                            // shown.
                            ToastUtils.showShortToastResId(getApplicationContext(), R.string.live_room_send_bazi_fail);
                        }
                    });
        }
    }

    private void bindViews(View v) {
        topBar = v.findViewById(R.id.top_bar);
        tabLayout = v.findViewById(R.id.tab_layout);
        viewPager = v.findViewById(R.id.view_pager);
    }

    @Override
    public int getLayoutId() {
        // This dereferences analyzeType, which onPageCreate makes non-null. BA_ZI_USER gets a
        // plain container under a top bar; every other type gets the tab layout.
        if (analyzeType.getIndex() == AnalyzeTypeEnum.BA_ZI_USER.getIndex()) {
            return R.layout.base_container_with_topbar;
        }
        return R.layout.live_room_bazi_activity;
    }

    @Override
    public void initData() {
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Each tab gets a fragment chosen by its tab key. Its bundle carries gender, birthday and the
     * tab's own HomeItemModel under "ext_data".
     */
    private void setupTabs(List<HomeItemModel> tabs) {
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), getActivity());
        for (int i = 0; i < tabs.size(); i++) {
            String title = tabs.get(i).getTitle();
            HomeItemModel model = tabs.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt("extra_gender", gender);
            bundle.putLong("extra_birthday", birthday);
            bundle.putParcelable("ext_data", model);
            adapter.createTab(title, model.getTabKey(), bundle, model.getTitle());
        }
        // An offscreen limit equal to the tab count keeps every page alive, so a tab is not
        // rebuilt or reloaded when the user swipes back to it.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);

        HomeNavigator commonNavigator = new HomeNavigator(getActivity());
        commonNavigator.bindViewPager(viewPager, tabs);
        commonNavigator.setAdjustMode(true);
        tabLayout.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 只有前两个页签可以发送
                if (position == firstTabIndex || position == secondTabIndex) {
                    if (sendButton != null) {
                        sendButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (sendButton != null) {
                        sendButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // This links the indicator to the pager's scroll and selection events.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // This is called after the adapter and the listener are set, so the chosen page loads.
        // ViewPager clamps an index past the last tab to the last page.
        viewPager.setCurrentItem(selectedIndex);
    }

    private void initLoading() {
        loadingController = new WaitLoadingController(getActivity(), this);
        // The dialog cannot be dismissed by the user while a capture is running.
        loadingController.setCancelable(false);
    }

    /**
     * Builds the tab models: paipan and dayun always, and xingge, shiye and ganqing too unless the
     * type is BA_ZI_DA_YUN. The trailing numeric arguments are the same for every tab.
     */
    private void initTabItems() {

        HomeItemModel paipan = new HomeItemModel(
                getString(R.string.live_bazi_bazimingpan),
                BaziFragment.TAB_KEY,
                Gravity.TOP,
                1,
                R.drawable.live_room_bazi_paipan,
                R.drawable.live_room_bazi_paipan_press,
                11);

        HomeItemModel dayun = new HomeItemModel(
                getString(R.string.live_bazi_shiniandayun),
                ShinianDayunFragment.TAB_KEY,
                Gravity.TOP,
                1,
                R.drawable.live_room_bazi_dayun,
                R.drawable.live_room_bazi_dayun_press,
                11);

        List<HomeItemModel> models;
        // This is an identity check, unlike the getIndex comparisons elsewhere in this class.
        if (analyzeType == AnalyzeTypeEnum.BA_ZI_DA_YUN) {
            models = Arrays.asList(paipan, dayun);
            // With only two tabs the start page is always the first.
            selectedIndex = 0;
        } else {
            HomeItemModel xingge = new HomeItemModel(
                    getString(R.string.live_bazi_xinggefenxi),
                    XingGeFenXiFragment.TAB_KEY,
                    Gravity.TOP,
                    1,
                    R.drawable.live_room_bazi_xingge,
                    R.drawable.live_room_bazi_xingge_press,
                    11);

            HomeItemModel shiye = new HomeItemModel(
                    getString(R.string.live_bazi_shiyefenxi),
                    ShiYeDevelopFragment.TAB_KEY,
                    Gravity.TOP,
                    1,
                    R.drawable.live_room_bazi_shiye,
                    R.drawable.live_room_bazi_shiye_press,
                    11);

            HomeItemModel ganqing = new HomeItemModel(
                    getString(R.string.live_bazi_ganqingfenxi),
                    QingganFenXiFragment.TAB_KEY,
                    Gravity.TOP,
                    1,
                    R.drawable.live_room_bazi_ganqing,
                    R.drawable.live_room_bazi_ganqing_press,
                    11);

            // The order here fixes the page positions that the send-button listener tests.
            models = Arrays.asList(paipan, dayun, xingge, shiye, ganqing);
        }
        setupTabs(models);
    }

}
