package com.lanvovo.dashi.message.service.activity;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.RefreshCallback;
import com.lanvovo.dashi.message.MessageApi;
import com.lanvovo.dashi.message.interact.fragment.UserInteractiveMessageFragment;
import com.lanvovo.dashi.message.service.fragment.NoticeMessageFragment;
import com.lanvovo.dashi.message.service.fragment.ServerMessageFragment;
import com.lanvovo.dashi.service.message.InteractType;
import com.lanvovo.dashi.service.message.UnreadMessageModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import listener.ClickListener;

import io.reactivex.functions.Consumer;

public class ServerNoticeMessageFragment extends BaseLingJiFragment implements RefreshCallback {

    private static final String SYSTEM_SOURCE = "system";
    private static final String SERVICE_SOURCE = "service";

    private TabWithDotNavigator navigator;
    private ControllerTab tabLayout;
    private ViewPager viewPager;
    private ImageView moreButton;
    private TabItemWithDotModel serviceTab;
    private TabItemWithDotModel systemTab;
    private String appSource;
    private BaseFragmentAdapter pagerAdapter;

    public static ServerNoticeMessageFragment newInstance(Bundle bundle) {
        ServerNoticeMessageFragment fragment = new ServerNoticeMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void notifyCurrentFragmentRead() {
        int currentItem = viewPager.getCurrentItem();
        Fragment currentFragment = pagerAdapter.getFragment(currentItem);
        if (currentFragment instanceof RefreshCallback) {
            ((RefreshCallback) currentFragment).onLoadMore();
        }
    }

    private void refreshCurrentFragment() {
        int currentItem = viewPager.getCurrentItem();
        Fragment currentFragment = pagerAdapter.getFragment(currentItem);
        if (currentFragment instanceof RefreshCallback) {
            ((RefreshCallback) currentFragment).onRefresh();
        }
    }

    private void markAllRead() {
        MessageApi.clearMessages(getActivity(), "system", InteractType.NOTICE.getType())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        if (model != null && model.success()) {
                            ToastUtils.showLongToast(getActivity(), model.getMsg());
                            refreshUnreadCount();
                            refreshCurrentFragment();
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    final void clearSystemMessages() {
        // 清空系统消息
        MessageApi.clearNotices(getActivity(), "system", InteractType.NOTICE.getType())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(model -> onClearSuccess(model), RxUtils.printErrorConsumer());
    }


    private void onClearSuccess(HttpModel model) throws Exception {
        if (model != null && model.success()) {
            ToastUtils.showLongToast(getActivity(), model.getMsg());
            notifyCurrentFragmentRead();
            if (systemTab != null) {
                systemTab.setContent("");
            }
            if (navigator != null) {
                navigator.notifyDataSetChanged();
            }
        }
    }

    private void updateMoreVisibility() {
        switch (appSource) {
            case SYSTEM_SOURCE:
                moreButton.setVisibility(View.VISIBLE);
                break;
            default:
                moreButton.setVisibility(View.GONE);
        }
    }

    private void setupTabs(List<TabItemWithDotModel> tabItems) {
        pagerAdapter = new BaseFragmentAdapter(
                getChildFragmentManager(), getActivity());

        for (int i = 0; i < tabItems.size(); i++) {
            String tag = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            TabItemWithDotModel tabItem = tabItems.get(i);

            Bundle bundle = new Bundle();
            bundle.putParcelable("ext_data", tabItem);

            pagerAdapter.createTab(tag, tabItem.getSubtitle(), bundle, tabItem.getTitle());
        }

        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        navigator = new TabWithDotNavigator(getActivity());
        navigator.setupWithPager(viewPager, tabItems);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
        int currentItem;
        switch (appSource) {
            case SYSTEM_SOURCE:
                currentItem = 0;
                break;
            case SERVICE_SOURCE:
                currentItem = 1;
                break;
            default:
                currentItem = 0;
                break;
        }
        viewPager.setCurrentItem(currentItem);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateAppSource(position);

                updateMoreVisibility();
            }
        });

        refreshUnreadCount();
        updateMoreVisibility();
    }

    private void updateAppSource(int position) {
        switch (position) {
            case 0:
                appSource = SYSTEM_SOURCE;
                break;
            case 1:
                appSource = SERVICE_SOURCE;
                break;
            default:
                break;
        }
    }

    private void refreshUnreadCount() {
        MessageApi.fetchUnreadCount(getActivity(), SERVICE_SOURCE)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel<UnreadMessageModel>>() {
                    @Override
                    public void accept(HttpModel<UnreadMessageModel> model) throws Exception {
                        if (HttpModel.dataSuccess(model)) {
                            UnreadMessageModel unreadModel = model.getData();
                            // 服务消息
                            int serverCount = unreadModel.getServerCount();
                            // 优惠券和通知消息
                            int noticeCount = unreadModel.getCouponCount() + unreadModel.getNoticeCount();
                            if (serviceTab != null) {
                                serviceTab.setContent(String.valueOf(serverCount));
                            }
                            if (systemTab != null) {
                                systemTab.setContent(String.valueOf(noticeCount));
                            }
                            if (navigator != null) {
                                navigator.notifyDataSetChanged();
                            }
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    private void initTabs() {
        serviceTab = new TabItemWithDotModel(
                getString(R.string.message_category_service),
                ServerMessageFragment.class.getName(),
                "0",
                DotStyle.WITH_CONTENT_DOT);
        systemTab = new TabItemWithDotModel(
                getString(R.string.message_category_system),
                NoticeMessageFragment.class.getName(),
                "0",
                DotStyle.WITH_CONTENT_DOT);

        TabItemWithDotModel interactiveTab = new TabItemWithDotModel(
                getString(R.string.message_category_interact),
                UserInteractiveMessageFragment.class.getName(), "0", DotStyle.WITH_CONTENT_DOT);
        List<TabItemWithDotModel> tabItems = Arrays.asList(systemTab, serviceTab, interactiveTab);

        setupTabs(tabItems);
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            appSource = bundle.getString("appsource", SYSTEM_SOURCE);
        } else {
            appSource = SYSTEM_SOURCE;
        }
    }

    @Override
    public void onBindView(View view) {
        TopBar topBar = view.findViewById(R.id.top_bar);
        tabLayout = (ControllerTab) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        topBar.setTitle(R.string.message_category_service);
        // 返回
        topBar.getBackButton().setOnClickListener(this::onBackClick);
        // 右侧 ......
        moreButton = topBar.addRightImageButton(R.drawable.message_titel_more_icon, R.id.topbar_item_right_more);
        moreButton.setVisibility(View.GONE);
        moreButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (appSource.equals(SYSTEM_SOURCE)) {
                    // 显示弹窗
                    new XPopup.Builder(getActivity())
                            .atView(moreButton)
                            .offsetY(DensityUtils.dip2px(getActivity(), -8f))
                            .hasShadowBg(false)
                            .asCustom(new MorePopup(getActivity()))
                            .show();
                }
            }
        });
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    public void onRefresh() {
        refreshUnreadCount();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_top_tab_bar_layout_with_divider;
    }

    class MorePopup extends AttachPopupView {
        public MorePopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.message_more_pop_window;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_red).setOnClickListener(this::onReadAllClick);
            findViewById(R.id.tv_clear).setOnClickListener(this::onClearClick);
        }

        private void onReadAllClick(View view) {
            markAllRead();
            StatisticsReporter.reportDefaultEvent("message_system_tab_read",
                    "消息_系统消息tab_全部已读");
            // 关闭弹窗
            dialog.dismiss();
        }


        private void onClearClick(View view) {
            StatisticsReporter.reportDefaultEvent("message_system_tab_delete",
                    "消息_系统消息tab_清空系统消息");
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), getLifecycleOwner());
            confirmDialog.setTitle(
                    getActivity().getResources().getString(R.string.message_title_clear));
            confirmDialog.setContent(
                    getActivity().getResources().getString(R.string.message_dialog_clear_content));
            confirmDialog.setShowClose(false);
            confirmDialog.setCallback(new ConfirmClearListener(ServerNoticeMessageFragment.this, confirmDialog));
            confirmDialog.show();

            // 关闭弹窗
            dialog.dismiss();
        }
    }
}
