/*
 * Lists selectable tags for a topic being published, then sends the publish parameters with the
 * chosen tag ids. On success it broadcasts the new topic and opens the success page.
 * TopicPublishParams arrives by ARouter injection. A PublishClient created in initData makes the
 * requests and reports back through two listeners: onTagsLoaded fills the flow layout and enables
 * submit, and onDetailResult handles the publish response. setupViews needs topBar from
 * onViewReady, and initData needs the submit button and adapter that onBindView creates.
 */
package com.lanvovo.dashi.topic.publish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.TopicNavigator;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.publish.PublishClient;
import com.lanvovo.dashi.topic.publish.model.TopicPublishParams;
import com.lanvovo.dashi.topic.publish.model.TopicTagModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiStackFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import adapter.TagAdapter;
import io.reactivex.functions.Consumer;

@Route(path = "/topic/publish/choose_tag")
public class PublishChooseTagFragment extends BaseLingJiStackFragment implements PublishClient.DetailResultListener {

    private static final String TAG = PublishChooseTagFragment.class.getName();

    @Autowired(name = "extra_topic_publish_params")
    TopicPublishParams publishParams;

    private TopBar topBar;
    private TextView submitButton;

    private StatusView statusView;
    private TagFlowLayout tagFlowLayout;

    private TagAdapter adapter;
    private PublishClient publishClient;

    /**
     * Backs the TagAdapter; flow-layout selections are positions into this list, so submitTags
     * maps them back here.
     */
    private ArrayList<TopicTagModel> tagList;

    private void setupViews() {
        statusView.setOnRetryClickListener(this::onRetryClick);
        submitButton = topBar.addRightButton(R.string.topic_topic_publish, R.id.topic_topbar_item_right_publish);
        // Clicks go through RxUtils throttling and are disposed with the fragment's lifecycle.
        RxUtils.throttledClicks(submitButton)
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        submitTags();
                    }
                });

        tagList = new ArrayList<>();
        adapter = new TagAdapter(tagList);
        tagFlowLayout.setAdapter(adapter);
    }

    private void bindViews(View view) {
        statusView = view.findViewById(R.id.base_state_container);
        tagFlowLayout = view.findViewById(R.id.tag_flow_layout);
    }


    /**
     * Submit stays disabled until onTagsLoaded receives a non-empty list; the retry action
     * re-enters here.
     */
    private void loadTags() {
        submitButton.setEnabled(false);
        statusView.showLoadingView();
        publishClient.loadTopicDetail(TAG);
    }

    private void submitTags() {
        TopicEventTracker.trackReleaseClick(getActivity());

        // Example: selections {0, 4} with three loaded tags add only tagList[0]'s id; null or
        // out-of-range positions are skipped instead of throwing.
        Set<Integer> postions = tagFlowLayout.getSelectedList();
        List<String> ids = new ArrayList<>(postions.size());
        for (Integer postion : postions) {
            if (postion == null
                    || postion >= tagList.size()) {
                continue;
            }

            ids.add(tagList.get(postion).getId());
        }

        // The selected ids go onto the injected params object itself before it is sent.
        publishParams.setTags(ids);
        publishClient.updateTopic(TAG, publishParams);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, @NonNull View view) {
        super.onViewReady(savedInstanceState, view);
        topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(R.string.topic_topic_publish_choose_tag_title);
        RxUtils
                .throttledClicks(topBar.getBackView())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) {
                        popFragment();
                    }
                });

    }

    @Override
    public void onDetailResult(HttpModel<TopicDetailModel> result) {
        // A null or unsuccessful response only shows a network error; the user stays on this page
        // with submit still enabled.
        if (result == null || !result.success()) {
            showNetError();
            return;
        }

        TopicDetailModel topicDetail = result.getData();
        Intent intent = new Intent();
        intent.putExtra("extra_topic_detail", topicDetail);
        // The created topic detail goes out in a broadcast and also to the success page.
        BroadcastUtils.sendBroadcastWithAction("action_topic_publish_success", intent);
        ToastUtils.showShortToastResId(getActivity(), R.string.topic_publish_success_tip);

        TopicNavigator.openPublishSuccessPage((BaseLingJiActivity) getActivity(),
                topicDetail);
    }

    /**
     * Null data shows the error view and an empty list shows the empty view; both leave submit
     * disabled. Loaded tags are appended, since tagList is never cleared here.
     */
    public void onTagsLoaded(HttpModel<List<TopicTagModel>> result) {
        if (result == null || result.getData() == null) {
            statusView.showErrorView();
            return;
        }

        if (result.getData().size() == 0) {
            statusView.showEmptyView();
            return;
        }

        tagList.addAll(result.getData());
        adapter.notifyDataChanged();

        submitButton.setEnabled(true);
        statusView.showContent();
    }

    /**
     * Listeners are set before loadTags so the first response has a receiver.
     */
    @Override
    public void initData() {
        publishClient = new PublishClient(getActivity());
        publishClient.setDetailResultListener(this);
        publishClient.setTagResultListener(this::onTagsLoaded);

        loadTags();
    }

    @Override
    public void onBindView(View view) {
        bindViews(view);
        setupViews();
    }

    /**
     * Bound to the status view's retry action in setupViews; reloads tags through the same loading
     * flow.
     */
    private void onRetryClick(View view) {
        loadTags();
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_publish_choose_tag_fragment;
    }

}
