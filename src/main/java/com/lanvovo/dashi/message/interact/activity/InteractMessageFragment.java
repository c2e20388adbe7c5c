package com.lanvovo.dashi.message.interact.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.message.MessageApi;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.RefreshCallback;
import com.lanvovo.dashi.message.interact.fragment.InteractItemFragment;
import com.lanvovo.dashi.message.interact.model.InteractMainModel;
import com.lanvovo.dashi.service.message.InteractType;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import listener.ClickListener;

/**
 * description:互动消息（评论、点赞）
 *
 */
public class InteractMessageFragment extends BaseLingJiFragment implements RefreshCallback {
    
    private static final String LIKE = "like";

    private static final String REPLY = "reply";

    private static final String COMMENT = "comment";

    private static final String INVITE = "invite";

    private TabWithDotNavigator navigator;

    private String appSource;

    private ViewPager viewPager;

    private BaseFragmentAdapter adapter;

    private ControllerTab tabLayout;

    private TabItemWithDotModel commentTab;

    private TabItemWithDotModel likeTab;
    /** Each tab's fragment arguments (the tab model carries none). */
    private final Map<TabItemWithDotModel, Bundle> tabArgs = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.base_top_tab_bar_layout_with_divider;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle bundle = getArguments();
        if (null != bundle) {
            appSource = bundle.getString("appsource", "comment");
        } else {
            appSource = "comment";
        }
    }

    @Override
    public void onBindView(View contentView) {
        TopBar topBar = contentView.findViewById(R.id.top_bar);
        tabLayout = contentView.findViewById(R.id.tab_layout);
        viewPager = contentView.findViewById(R.id.view_pager);
        boolean shareEnabled = AppSettings.getInstance().isShareEnabled();
        if (shareEnabled) {
            topBar.setVisibility(View.GONE);
        }
        topBar.setTitle(R.string.message_category_interact);
        topBar.getBackView().setOnClickListener(view -> onBackClick(view));
        //全部已读
        final TextView rightMenuBtn = topBar.addRightTextButton(R.string.message_all_read, R.id.topbar_item_right_more);
        rightMenuBtn.setTextColor(getColorValue(R.color.base_txt_color_normal_second));
        rightMenuBtn.setTextSize(12);
        rightMenuBtn.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("message_interact_message_read", "消息_互动消息_全部已读");
                markAllAsRead();
            }
        });
    }

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        loadMainData();
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static InteractMessageFragment newInstance(Bundle bundle) {
        InteractMessageFragment fragment = new InteractMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshChildren() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Fragment fragment = adapter.getFragment(i);
            if (fragment instanceof RefreshCallback) {
                ((RefreshCallback) fragment).onRefresh();
            }
        }
    }

    private void markAllAsRead() {
        MessageApi.clearMessages(getActivity(), "comment", InteractType.ALL.getType())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(model -> {
                    if (null == model || !model.success()) {
                        return;
                    }
                    ToastUtils.showShortToast(getActivity(), model.getMsg());
                    loadMainData();
                    refreshChildren();
                }, RxUtils.printErrorConsumer());
    }

    private void setupTabs(List<TabItemWithDotModel> tabItemWithDotModel) {
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), getActivity());
        int defaultPosition = 0;
        for (int i = 0; i < tabItemWithDotModel.size(); i++) {
            String name = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            TabItemWithDotModel tabItemModel = tabItemWithDotModel.get(i);
            adapter.createTab(name,
                    tabItemModel.getSubtitle(),
                    tabArgs.get(tabItemModel),
                    tabItemModel.getTitle());
        }
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        navigator = new TabWithDotNavigator(getActivity());
        navigator.setupWithPager(viewPager, tabItemWithDotModel);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if(position==0){
                    StatisticsReporter.reportDefaultEvent("message_interact_message_discuss","消息_互动消息_评论tab");
                }else if(position==1){
                    StatisticsReporter.reportDefaultEvent("message_interact_message_like","消息_互动消息_点赞tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        switch (appSource) {
            case COMMENT:
                defaultPosition = 0;
                break;
            case LIKE:
                defaultPosition = 1;
                break;
            case REPLY:
                defaultPosition = 2;
                break;
            case INVITE:
                defaultPosition = 3;
                break;
            default:
                break;
        }
        viewPager.setCurrentItem(defaultPosition);
        loadMainData();
    }

    private void initTabs() {
        commentTab = new TabItemWithDotModel(getString(R.string.message_interact_type_comment_or_reply),
                InteractItemFragment.class.getName(),
                "0",
                DotStyle.WITH_CONTENT_DOT);
        Bundle args = new Bundle();
        args.putString("inter_type", InteractType.COMMENT.getType());
        tabArgs.put(commentTab, args);
        likeTab = new TabItemWithDotModel(getString(R.string.message_interact_type_like),
                InteractItemFragment.class.getName(),
                "0",
                DotStyle.WITH_CONTENT_DOT);
        Bundle likeArgs = new Bundle();
        likeArgs.putString("inter_type", InteractType.LIKE.getType());
        tabArgs.put(likeTab, likeArgs);
        setupTabs(Arrays.asList(commentTab, likeTab));
    }

    public void loadMainData() {
        MessageApi.fetchInteractMain(getActivity(),
                "comment")
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(httpModel -> {
                    if (HttpModel.dataSuccess(httpModel)) {
                        InteractMainModel interactMainModel = httpModel.getData();
                        InteractMainModel.InteractData commentData = interactMainModel.getComment();
                        InteractMainModel.InteractData likeData = interactMainModel.getLike();
                        if (commentData != null && commentTab != null) {
                            commentTab.setContent(String.valueOf(commentData.getNum()));
                        }
                        if (likeData != null && likeTab != null) {
                            likeTab.setContent(String.valueOf(likeData.getNum()));
                        }
                        if (navigator != null) {
                            navigator.notifyDataSetChanged();
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }
}
