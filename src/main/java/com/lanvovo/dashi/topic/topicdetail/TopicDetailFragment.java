/*
 * Shows a topic with its paged answers in a multi-type RecyclerView and keeps that list in step
 * with changes made on other screens. refresh and loadMore call TopicClient.loadAnswers, and each
 * reply comes back to onAnswerListLoaded. On page 1 it rebuilds the whole card (spacer, header,
 * tags, title, description, follow state, tip or invite row, footer) followed by the answers; on
 * later pages it appends answers. Six broadcast receivers, registered in onCreate and released in
 * onDestroy, patch single rows in place through shared state: items, followState, descModel,
 * answerCount, answerInsertPosition, and the answer and position recorded by selectAnswer.
 */
package com.lanvovo.dashi.topic.topicdetail;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.TopicNavigator;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicAnswerListModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicDescModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicErrorTipModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicFollowStateModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicInviteModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicNoAnswerModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicTagModel;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicAnswerErrorTipViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicAnswerFollowStateViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicAnswerInviteViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicAnswerUserViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicDescViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicNoAnswerBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicTagBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicTitleBinder;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerBottomBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerTopBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.empty.DividerViewBinder2;
import com.talvavan.lingjidashi.base.lib.list.empty.Space;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.StateListener;

import java.lang.reflect.Field;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.ClickListener;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import oms.mmc.util.AppUtil;

import me.drakeet.multitype.Items;

/**
 * 话题详情（包括回答的列表）
 */
public class TopicDetailFragment extends BaseLingJiFragment implements TopicClient.AnswerListCallback, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * Passed as the request tag to each TopicClient call in this class: loading answers, deleting
     * and reporting.
     */
    private static final String TAG = "TopicDetailFragment";

    /**
     * The key must match the one read back in onPageCreate, or topicId stays null.
     */
    public static TopicDetailFragment newInstance(String topicId){
        Bundle bundle = new Bundle();
        bundle.putString("extra_topic_id",topicId);
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final int PAGE_SIZE = 5;

    /**
     * Filled through ARouter from the "/topics/main" route; share and selectAnswer null-check it
     * and skip their call when it is absent.
     */
    @Autowired(name = "/topics/main")
    TopicService topicService;
    private View addViewLayout;
    /**
     * StatusView tips
     */
    private StatusView statusView;
    /**
     * 刷新布局
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * 列表适配和数据展示
     */
    private RAdapter adapter;
    /**
     * Created in onPageCreate. It loads answers, reports results through this fragment's
     * callbacks, and is also handed to the follow-state row binder.
     */
    private TopicClient topicClient;
    /**
     * 话题ID
     */
    private String topicId;
    /**
     * Topic data from the latest successful load; onClick ignores every tap while it is null, and
     * the menu, share, edit and receiver code read it.
     */
    private TopicDetailModel topicDetail;
    /**
     * 关注状态模块
     */
    private TopicFollowStateModel followState;
    /**
     * 话题描述模块
     */
    private TopicDescModel descModel;
    private View moreButton;
    private TextView answerTextView;
    private ImageView shareView;
    private PopupMenu popupMenu;
    /**
     * 回答：总数量
     */
    private int answerCount = 0;
    /**
     * 选中的回答（操作更多的时候，记录当前选中回答的数据）
     */
    private TopicAllItemModel selectedAnswer;
    /**
     * 适配，数据集合
     */
    private Items items = new Items();


    /**
     * Page of the latest request: loadMore raises it before asking, a failed later page lowers it
     * again, and a successful reply replaces it with the server's current page.
     */
    private int page = 1;
    /**
     * Total page count from the server's pager; it stays 1 until a load succeeds.
     */
    private int totalPage = 1;
    /**
     * Time of the last successful first-page load; starting at 0 lets the first pull-to-refresh
     * pass the 5000 ms limit in onRefresh.
     */
    private long lastRefreshTime = 0L;
    /**
     * 当前选中的 ItemModel 的 index
     */
    private int selectedPosition = -10000;
    /**
     * 回答：开始插入的位置。 Items 中的 index
     */
    private int answerInsertPosition = 1;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each receiver registered in onCreate is released here, so both lists must change
        // together when a receiver is added or removed.
        BroadcastUtils.unregisterReceiver(followReceiver);
        BroadcastUtils.unregisterReceiver(editReceiver);
        BroadcastUtils.unregisterReceiver(answerAddReceiver);
        BroadcastUtils.unregisterReceiver(answerEditReceiver);
        BroadcastUtils.unregisterReceiver(answerLikeReceiver);
        BroadcastUtils.unregisterReceiver(answerDeleteReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册广播
        /**
         * 关注状态
         */
        BroadcastUtils.registerReceiverForActions(followReceiver, "action_topic_follow_success");
        /**
         * 问题修改
         */
        BroadcastUtils.registerReceiverForActions(editReceiver, "action_topic_edit_success");
        /**
         * 回答：添加
         */
        BroadcastUtils.registerReceiverForActions(answerAddReceiver, "action_topic_answer_add_success");
        /**
         * 回答：修改
         */
        BroadcastUtils.registerReceiverForActions(answerEditReceiver, "action_topic_answer_edit_success");
        /**
         * 回答：点赞
         */
        BroadcastUtils.registerReceiverForActions(answerLikeReceiver,
                "action_topic_answer_like_success");
        /**
         * 回答：删除
         */
        BroadcastUtils.registerReceiverForActions(answerDeleteReceiver, "action_topic_answer_delete_success");
    }

    /**
     * Applies a follow or unfollow for this topic made anywhere. Other topic ids and repeats of
     * the current state are ignored, so the follower count moves by exactly one per real change,
     * e.g. 12 becomes 13 on follow or 11 on unfollow.
     */
    private BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String topicId = bundle.getString("extra_topic_id");
            boolean follow = bundle.getBoolean("extra_topic_is_follow");
            if (!TopicDetailFragment.this.topicId.equals(topicId)) {
                //话题 id 不对，不处理
                return;
            }
            if (follow == followState.getFollow()) {
                //状态没有改变，不处理
                return;
            }
            if (follow) {
                TopicEventTracker.trackFollowTopic(topicId);
            }
            followState.setFollow(follow);
            int count = followState.getFollowCount();
            followState.setFollowCount(follow ? count + 1 : count - 1);

            // The row's index is looked up afresh because answers inserted or removed earlier can
            // shift it.
            int position = items.indexOf(followState);
            adapter.notifyItemChanged(position);

        }
    };


    /**
     * Copies an edited description and image list into the held topic and, when a description row
     * exists, into that row; if the page was built without one, no row is added here.
     */
    private BroadcastReceiver editReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            TopicDetailModel topicDetail = (TopicDetailModel) bundle.getSerializable("extra_topic_detail");
            if (topicDetail == null || !topicId.equals(topicDetail.getId())) {
                //话题 id 不对，不处理
                return;
            }
            TopicDetailFragment.this.topicDetail.setDescription(topicDetail.getDescription());
            TopicDetailFragment.this.topicDetail.setImages(topicDetail.getImages());
            if (descModel == null) {
                return;
            }
            descModel.setDescription(topicDetail.getDescription());
            descModel.setImages(topicDetail.getImages());
            int position = items.indexOf(descModel);
            adapter.notifyItemChanged(position);
        }
    };


    /**
     * Inserts a newly posted answer for this topic and raises the answer count shown on the
     * follow-state row and kept in topicDetail.
     */
    private BroadcastReceiver answerAddReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            String topicId = bundle.getString("extra_topic_id");
            TopicAllItemModel content = (TopicAllItemModel) bundle.getSerializable("extra_topic_answer_content");

            if (!TopicDetailFragment.this.topicId.equals(topicId)) {
                //话题 id 不对，不处理
                return;
            }

            if (content == null) {
                return;
            }
            answerCount++;
            int dataSize = items.size();
            int lastModel = dataSize - 1;
            //判断是否只有一个无回答状态
            if (items.get(lastModel) instanceof TopicNoAnswerModel) {
                // When the list ends with the no-answer placeholder, the new answer takes its slot
                // and becomes the insert point. For example, with the card at indexes 0 to 6 and
                // the placeholder at 7, the answer lands at 7 and answerInsertPosition becomes 7.
                items.remove(lastModel);
                adapter.notifyItemRemoved(lastModel);
                items.add(content);
                adapter.notifyItemInserted(lastModel);

                answerInsertPosition = lastModel;

            } else {
                // Otherwise the answer goes in at answerInsertPosition, the first answer slot, so
                // the newest answer appears above the loaded ones.
                items.add(answerInsertPosition, content);
                adapter.notifyItemInserted(answerInsertPosition);
            }
            followState.setAnswerCount(answerCount);
            topicDetail.setAnswerCount(answerCount);
            int position = items.indexOf(followState);
            adapter.notifyItemChanged(position);

        }
    };


    /**
     * Updates the cover and content of the answer last picked through selectAnswer. Edits for any
     * other answer id are ignored, and nothing happens while selectedPosition still holds its
     * negative start value.
     */
    private BroadcastReceiver answerEditReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            String answerId = bundle.getString("extra_topic_answer_id");
            TopicAllItemModel answerContent = (TopicAllItemModel) bundle.getSerializable("extra_topic_answer_content");

            if (selectedPosition >= 0 && selectedAnswer != null) {
                if (selectedAnswer.getId().equals(answerId)) {
                    selectedAnswer.setCover(answerContent.getCover());
                    selectedAnswer.setContent(answerContent.getContent());

                    adapter.notifyItemChanged(selectedPosition);
                }
            }

        }
    };


    /**
     * Mirrors a like change onto the selected answer only; a repeat of its current liked state
     * returns early, so the like count moves once per real toggle.
     */
    private BroadcastReceiver answerLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String answerId = bundle.getString("extra_topic_answer_id");
            boolean like = bundle.getBoolean("extra_topic_answer_like");

            if (selectedPosition >= 0 && selectedAnswer != null) {
                if (selectedAnswer.getId().equals(answerId)) {
                    if (like == selectedAnswer.isLiked()) {
                        return;
                    }

                    selectedAnswer.setLiked(like);
                    int count = selectedAnswer.getLikeCount();
                    selectedAnswer.setLikeCount(like ? count + 1 : count - 1);


                    adapter.notifyItemChanged(selectedPosition);
                }
            }

        }
    };

    /**
     * 删除成功，刷新 ui
     */
    private BroadcastReceiver answerDeleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String answerId = bundle.getString("extra_topic_answer_id");
            if (selectedPosition >= 0 && selectedAnswer != null) {
                if (selectedAnswer.getId().equals(answerId)) {
                    // Removes the row at the index recorded by selectAnswer, then lowers the
                    // answer count in topicDetail and on the follow-state row.
                    items.remove(selectedPosition);
                    adapter.notifyItemRemoved(selectedPosition);
                    //更新回答数量
                    answerCount--;
                    topicDetail.setAnswerCount(answerCount);
                    followState.setAnswerCount(answerCount);
                    int position = items.indexOf(followState);
                    adapter.notifyItemChanged(position);

                    //判断是否有可用item
                    if(answerCount <= 0){
                        // When no answers remain, the placeholder is appended at the end, where
                        // answerAddReceiver looks for it.
                        items.add(new TopicNoAnswerModel());
                        adapter.notifyItemInserted(items.size() - 1);
                    }
                }
            }
        }
    };

    /**
     * Sends signed-out users to login and does nothing for status 5 topics; otherwise it passes
     * the topic id and title to topicService.saveTopicDraft. It is reached from the answer button,
     * the invite row and the no-answer row.
     */
    private void share() {
        //未登录，跳转到登录页面
        if (redirectToLoginIfNeeded()) {
            return;
        }
        if (topicDetail.getStatus() == 5) {
            //隐藏状态，时不能回答的
            return;
        }
        if (topicService != null) {
            //回答问题
            topicService.saveTopicDraft(topicId, topicDetail.getTitle());
        }
    }

    /**
     * After the login check, asks topicClient to delete using this topic's id; the delete callback
     * set in onPageCreate points at onTopicDeleted.
     */
    private void deleteTopic() {
        if (redirectToLoginIfNeeded()) {
            return;
        }
        if (topicClient != null) {
            topicClient.deleteAnswer(TAG, topicId);
        }
    }

    /**
     * After the login check, opens the publish page with the held topic data.
     */
    private void editTopic() {
        if (redirectToLoginIfNeeded()) {
            return;
        }

        TopicNavigator.openPublishPage(topicDetail);
    }

    /**
     * Records the row and answer the user acted on so the answer edit, like and delete receivers
     * can update that row, then passes the answer's id to topicService.followTopic.
     */
    private void selectAnswer(int position, TopicAllItemModel answer) {
        selectedPosition = position;
        selectedAnswer = answer;
        if (topicService != null) {
            topicService.followTopic(answer.getId());
        }
    }

    /**
     * 打开邀请教练页面
     */
    private void openInviteTeacher() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_topic_id", topicId);
        RouterUtils.navigate("/topic/invite_teacher", bundle);
    }


    /**
     * page is raised before the check. With totalPage 3 and page 3, the next call makes page 4,
     * closes load-more and sends no request; page stays 4 until refresh resets it to 1.
     */
    private void loadMore() {
        page++;
        if (page > totalPage) {
            //数据加载完成
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        requestAnswers(page);
    }


    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // Without arguments, topicId stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            topicId = bundle.getString("extra_topic_id");
        }
        // onBindView passes topicClient to the follow-state binder and requestAnswers uses it, so
        // it has to exist before either runs.
        topicClient = new TopicClient(getActivity());
        topicClient.setAnswerListCallback(this);
        //删除后返回
        topicClient.setDeleteCallback(this::onTopicDeleted);

    }


    @Override
    public int getLayoutId() {
        return R.layout.topic_answer_list_detail_fragment;
    }


    @Override
    public void initData() {
        // Shows loading first; onAnswerListLoaded later replaces it with content, the error view
        // or the not-exist view.
        statusView.showLoadingView();
        refresh();

    }

    /**
     * Finds the views, wires the retry, back, refresh, load-more and click listeners, and
     * registers one binder for each model type that onAnswerListLoaded puts into items.
     */
    @Override
    public void onBindView(View view) {
        TopBar topBar = view.findViewById(R.id.top_bar);
        addViewLayout = view.findViewById(R.id.add_view_layout);
        statusView = view.findViewById(R.id.base_state_container);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.base_refresh_list);

        //设置 Tips 的 监听
        statusView.setOnRetryClickListener(retryListener);
        statusView.setOnRequestBackListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Finishing is skipped when the activity can no longer be used.
                if (AppUtil.isContextUnusable(getActivity())) {
                    return;
                }
                getActivity().finish();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        answerTextView = view.findViewById(R.id.topic_answer_tv);
        shareView = view.findViewById(R.id.topic_share_tv);
        answerTextView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        //设置 Top Bar 监听及展示数据
        topBar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        moreButton = topBar.addRightImageButton(R.drawable.base_topview_more_black,
                R.id.topic_topbar_item_right_more);
        moreButton.setOnClickListener(this);
        //初始化 RyclerView 数据 （使用 RAdapter.java）
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads the shared items list, so each change to items in this class is
        // followed by a matching notify call.
        adapter = new RAdapter(items);
        adapter.register(BaseCardTopModel.class, new BaseCardCornerTopBinder());
        adapter.register(BaseCardBottomModel.class, new BaseCardCornerBottomBinder());
        adapter.register(TopicTagModel.class, new TopicTagBinder());
        // The topic title is added to items as a plain String, which is why String maps to the
        // title binder.
        adapter.register(String.class, new TopicTitleBinder());
        adapter.register(TopicDescModel.class, new TopicDescViewBinder(getActivity()));
        adapter.register(TopicFollowStateModel.class,
                new TopicAnswerFollowStateViewBinder(topicClient));
        adapter.register(TopicErrorTipModel.class, new TopicAnswerErrorTipViewBinder());
        adapter.register(TopicInviteModel.class, new TopicAnswerInviteViewBinder(new
                StateListener() {
            @Override
            public void onStateChanged(int state) {
                // State 1 from the invite row opens the invite page; any other state runs share.
                if (state == 1) {
                    openInviteTeacher();
                } else {
                    share();
                }
            }
        }));
        adapter.register(Space.class, new DividerViewBinder2());
        adapter.register(TopicNoAnswerModel.class, new TopicNoAnswerBinder(() -> share()));
        // The answer binder reports a position and an answer back to selectAnswer, and the answer
        // receivers rely on those values.
        adapter.register(TopicAllItemModel.class,
                new TopicAnswerUserViewBinder(getActivity(), (position, answer) -> selectAnswer(position, answer)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Both buttons depend on loaded topic data, so taps before the first successful load are
        // ignored.
        if (topicDetail == null) {
            return;
        }

        if (v == moreButton) {
            showMoreMenu();
        } else if (v == answerTextView) {
            share();
        }
    }

    @SuppressLint("RestrictedApi")
    private void showMoreMenu() {
        if (moreButton != null) {
            // The menu is built once and reused on later taps.
            if (popupMenu == null) {
                popupMenu = new PopupMenu(getActivity(), moreButton);
                popupMenu.inflate(R.menu.topic_answer_list_menu);
            }
        }

        // 通过反射强制显示菜单图标
        try {
            // Reads PopupMenu's private mPopup helper to force icons on; any failure is swallowed,
            // and the menu then shows without icons.
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) field.get(popupMenu);
            mHelper.setForceShowIcon(true);
        } catch (Exception e) {

        }

        popupMenu.setOnMenuItemClickListener(item -> onTopicMenuItemSelected(item));

        Menu menu = popupMenu.getMenu();
        // Edit and delete are shown only when isMePublish is true; report keeps its visibility
        // from the inflated menu.
        menu.findItem(R.id.topic_menu_topic_edit).setVisible(topicDetail.isMePublish());
        menu.findItem(R.id.topic_menu_topic_delete).setVisible(topicDetail.isMePublish());

        popupMenu.show();
    }

    private boolean onTopicMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.topic_menu_topic_edit) {
            editTopic();
        } else if (itemId == R.id.topic_menu_topic_delete) {
            deleteTopic();
        } else if (itemId == R.id.topic_menu_topic_report) {
            topicClient.reportTopic(TAG, topicId);
        }
        // Returns true for every item, so the click counts as handled even for ids not matched
        // above.
        return true;
    }

    /**
     * 删除成功，回退并显示信息
     */
    public void onTopicDeleted() {
        // Broadcasts the deleted topic id under action_topic_delete_success before showing the
        // toast and closing the screen.
        Intent intent = new Intent();
        intent.putExtra("extra_topic_id", topicId);
        BroadcastUtils.sendBroadcastWithAction("action_topic_delete_success", intent);
        //调用删除成功返回本页面回退
        ToastUtils.showShortToastResId(getActivity(), R.string.topic_delete_success_tip);

        getActivity().finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 限制问题详情页频繁刷新
        long now = System.currentTimeMillis();
        // Refreshes only when more than 5000 ms have passed since the last successful first-page
        // load; a pull 3000 ms after one only ends the spinner after a 1200 ms delay and sends no
        // request.
        if ((now - lastRefreshTime) > 5000) {
            refresh();
        } else {
            TopicDetailFragment.this.refreshLayout.finishRefresh(1200);
        }
    }


    /**
     * Resets paging to 1, so onAnswerListLoaded treats the reply as a first load and rebuilds
     * items.
     */
    public void refresh() {
        int curPage = 1;
        page = curPage;
        requestAnswers(curPage);
    }


    @Override
    public void onAnswerListLoaded(HttpModel<TopicAnswerListModel> model) {
        // Shows the not-exist view with the server message and returns before the refresh spinner
        // is finished or any paging state changes.
        if (model != null && (model.getCode() == 1207 || model.getCode() == 1208)) {
            //该问题已删除
            statusView.showNotExistView(model.getMsg());
            return;
        }

        // first comes from page, the page last requested, which refresh sets to 1 and loadMore
        // raises.
        boolean first = (page == 1);
        boolean failed = model == null || !model.success() || model.getData() == null;

        refreshLayout.finishRefresh();
        if (failed) {
            // A failed first page shows the error view only when nothing is on screen yet;
            // otherwise the old list stays.
            if (first) {
                if (items.size() <= 0) {
                    statusView.showErrorView();
                }
            } else {
                // A failed later page undoes loadMore's increment, so the next pull asks for the
                // same page again.
                page--;
                refreshLayout.finishLoadMore(false);
            }
        } else {
            TopicDetailModel topic = model.getData().getTopic();
            List<TopicAllItemModel> list = model.getData().getList();
            Pager pager = model.getData().getPager();
            // Paging and the answer total come from the server's pager and override the local
            // values.
            page = pager.getCurrentPage();
            totalPage = pager.getTotalPage();
            answerCount = pager.getTotalCount();
            topicDetail = topic;
            if (first) {
                // A first page rebuilds everything. With no tags and no description, the card
                // takes indexes 0 to 6 (space, top, title, follow state, invite, bottom, space),
                // so answers start at 7.
                items.clear();
                if (topicDetail != null) {
                    //创建要展示的items
                    // 顶部固定间隔
                    items.add(new Space());
                    items.add(new BaseCardTopModel());
                    List<String> tags = topicDetail.getTags();
                    if (tags != null && !tags.isEmpty()) {
                        items.add(new TopicTagModel(tags));
                    }

                    items.add(topicDetail.getTitle());

                    if (!TextUtils.isEmpty(topicDetail.getDescription())
                            || topicDetail.getImages() != null
                            && !topicDetail.getImages().isEmpty()) {
                        descModel = new TopicDescModel(topicDetail.getDescription(),
                                topicDetail.getImages());
                        items.add(descModel);
                    }
                    followState = new TopicFollowStateModel(topicDetail);
                    items.add(followState);

                    // Status 5 replaces the invite row with a tip carrying the disable description
                    // and hides addViewLayout.
                    if (topicDetail.getStatus() == 5) {
                        items.add(new TopicErrorTipModel(topicDetail.getDisableDescription()));
                        addViewLayout.setVisibility(View.GONE);
                    } else {
                        items.add(new TopicInviteModel());
                    }

                    items.add(new BaseCardBottomModel());

                    items.add(new Space());
                }

                if (list != null && !list.isEmpty()) {
                    // Records where answers begin so answerAddReceiver can insert new ones at the
                    // top of the answer list.
                    answerInsertPosition = items.size();
                    items.addAll(list);
                } else {
                    // With no answers, a placeholder row ends the list instead.
                    items.add(new TopicNoAnswerModel());
                }

                statusView.showContent();
                adapter.notifyDataSetChanged();

                // Only a successful first page restarts the 5000 ms refresh limit checked in
                // onRefresh.
                lastRefreshTime = System.currentTimeMillis();
            } else {
                if (list != null && !list.isEmpty()) {
                    // Later pages append at the end and notify only the new range, starting at the
                    // old item count.
                    int position = adapter.getItemCount();
                    items.addAll(list);

                    adapter.notifyItemRangeInserted(position, list.size());
                } else {
                    //下拉到底部
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            //设置数据已经加载完成，不能再下拉加载
            if (totalPage > page) {
                // More pages remain while totalPage exceeds page: page 2 of 3 keeps load-more
                // open, and page 3 of 3 closes it.
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void requestAnswers(int pageIndex) {
        topicClient.loadAnswers(TAG, topicId, pageIndex);
    }

    /**
     * Used as the status view's retry action: shows loading again and restarts from page 1.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            statusView.showLoadingView();
            refresh();
        }
    };
}
