/*
 * Shows one topic answer or article. onPageCreate reads the arguments and wires the
 * TopicAnswerClient callbacks, onBindView builds the top bar and registers one binder per item
 * class on the RAdapter, and initData starts the load whose result onDetailLoaded turns into the
 * shared items list. User actions (like, dislike, collect, follow, delete, report, share) go out
 * through the client. Its callbacks either change answerModel directly or send local broadcasts.
 * The five receivers registered in onCreate pick those broadcasts up, including ones this fragment
 * sends itself, and patch answerModel, user and seeDiscussModel in place before redrawing the
 * affected rows.
 */
package com.lanvovo.dashi.topic.answer.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.comment.CommentEditBottomFragment;
import com.lanvovo.dashi.comment.CommentUIHelper;
import com.lanvovo.dashi.comment.model.CommentEditBottomModel;
import com.lanvovo.dashi.comment.model.CommentListModel;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.login.LoginTracker;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserFollowSourceEnum;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.share.api.Platform;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.answer.TopicAnswerClient;
import com.lanvovo.dashi.topic.answer.model.RecommendModel;
import com.lanvovo.dashi.topic.answer.model.TopicAnswerDetailModel;
import com.lanvovo.dashi.topic.answer.viewbinder.RecommendBinder;
import com.lanvovo.dashi.topic.answer.viewbinder.TopicAnswerItemBinder;
import com.lanvovo.dashi.topic.answer.viewbinder.TopicAnswerUserBinder;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicErrorTipModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicGoodsModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicInviteModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicRecommendInfoModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicSeeDisscussModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherModel;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicAnswerErrorTipViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicAnswerInviteViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicAnswerLikeBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicGoodsViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicRecommendTeacherViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicRecommendTitleBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicSeeDiscussBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicTeacherCardViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicTeacherServiceViewBinder;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicTitleBinder;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerBottomBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerTopBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.empty.DividerViewBinder2;
import com.talvavan.lingjidashi.base.lib.list.empty.Space;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import app.callback.StateListener;
import app.topic.model.AnswerModel;
import app.topic.model.TopicRecommendTitleModel;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import me.drakeet.multitype.Items;

import mmc.image.ImageLoader2;

import oms.mmc.util.AppUtil;

import listener.ClickListener;
import listener.DebouncedClickListener;

import share2.ShareCallbackAdapter;

/**
 * 话题回答详情页
 */
public class TopicAnswerDetailFragment extends BaseLingJiFragment implements View.OnClickListener, CommentEditBottomFragment.CommentEditCallback {
    private static final String TAG = "TopicAnswerDetailFragment";
    /**
     * Used only by the scroll listener, where MAX_COUNT - 2 = 3 avatar heights make up the header
     * height that the top bar fade is measured against.
     */
    private static final int MAX_COUNT = 5;
    /**
     * 更多
     */
    private View moreView;
    /**
     * 状态
     */
    private StatusView statusView;
    /**
     * 话题标题
     */
    private String title;

    /**
     * Filled from the detail response on each load and returned by getContentTagName().
     */
    private String getContentTagName;
    /**
     * 下一个按钮
     */
    private TextView nextView;
    /**
     * 顶栏头像
     */
    private RCImageView avatarView;
    /**
     * 顶栏昵称
     */
    private TextView nicknameView;
    /**
     * 顶栏关注按钮
     */
    private TextView followView;
    /**
     * Created in onPageCreate. Every network action and every result callback goes through it, so
     * it must exist before initData or any click handler runs.
     */
    private TopicAnswerClient client;
    /**
     * Owns the comment list and the bottom edit bar. It is built with answerId, so it can only be
     * created after the arguments have been read.
     */
    private CommentUIHelper presenter;
    /**
     * 文章ID
     */
    private String answerId;
    /**
     * 文章和观点共用此页面，若是文章则显示删除
     */
    private boolean isArticle;
    /**
     * 文章具体信息
     */
    private TopicAllItemModel answerModel;
    /**
     * 查看全部 Model
     */
    private TopicSeeDisscussModel seeDiscussModel = new TopicSeeDisscussModel();
    /**
     * 作者信息
     */
    private User user;
    /**
     * 底部老师推荐卡片
     */
    TopicTeacherCardModel teacherCard;
    /**
     * 是否来自点击点赞数
     */
    private boolean isFromLikeCount;
    /**
     * 点赞卡片数据的Model
     */
    AnswerModel likeCardModel;
    /**
     * Wraps items. Receivers redraw a single row by looking up a model instance with indexOf, so
     * models are mutated in place rather than replaced.
     */
    private RAdapter adapter;
    /**
     * Seeded from the loaded answer's comment count and then incremented locally for each
     * published comment.
     */
    private int commentCount = 0;
    /**
     * Single backing list for the adapter. onDetailLoaded clears it and rebuilds it from scratch
     * on every successful load.
     */
    private Items items = new Items();
    /**
     * Created lazily on the first open of the more menu and reused afterwards.
     */
    private PopupMenu popupMenu;
    /**
     * Running total of the list's vertical scroll deltas; the top bar alpha is computed from it.
     */
    private int scrollY = 0;
    /**
     * 话题服务
     */
    @Autowired(name = "/topics/main")
    TopicService topicService;
    /**
     * 回答服务
     */
    @Autowired(name = "/answers/main")
    AnswerService answerService;
    private TopicDetailModel topicDetail;

    /**
     * Keeps the author row and the top bar follow button in step with follow changes sent as
     * broadcasts. This includes the one followUser sends after this page's own follow succeeds. It
     * only acts when the broadcast id equals the current author's id.
     */
    private BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String id = bundle.getString("extra_user_id");
                boolean isFollow = bundle.getBoolean("extra_user_is_follow", false);
                if (user != null && id.equals(user.getId())) {
                    user.setFollow(isFollow);

                    // Finds the author row by the identity of the User object that onDetailLoaded
                    // added to items.
                    adapter.notifyItemChanged(items.indexOf(user));

                    // A followed author has the top bar button hidden, with alpha and visibility
                    // changed together. An unfollowed author gets it back at full opacity.
                    if (isFollow) {
                        followView.setAlpha(0.0f);
                        followView.setVisibility(View.GONE);
                    } else {
                        followView.setAlpha(1.0f);
                        followView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Applies an edit made on another screen: the new HTML replaces answerModel's content and only
     * that row is redrawn. It reads answerModel, so it relies on the detail having loaded.
     */
    private BroadcastReceiver editReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String answerId = bundle.getString("extra_topic_answer_id");
                String content = bundle.getString("extra_topic_answer_content_with_html");
                if (answerModel.getId().equals(answerId)) {
                    answerModel.setContent(content);
                    adapter.notifyItemChanged(items.indexOf(answerModel));
                }
            }
        }
    };

    /**
     * The only place where answerModel's like flag flips after loading: onLikeSuccess only
     * broadcasts. The isLike != isLiked guard turns a repeated broadcast into a no-op. For
     * example, two "liked" broadcasts on a count of 12 give 13, not 14.
     */
    private BroadcastReceiver likeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String answerId = bundle.getString("extra_topic_answer_id");
                boolean isLike = bundle.getBoolean("extra_topic_answer_like");
                if (answerModel.getId().equals(answerId) && isLike != answerModel.isLiked()) {
                    answerModel.setLiked(isLike);
                    int count = answerModel.getLikeCount();
                    answerModel.setLikeCount(isLike ? count + 1 : count - 1);
                    //刷新底部
                    refreshBottomBar();
                }
            }
        }
    };

    /**
     * When a new answer is added, the see-discussion counter goes up by one. The new answer's id,
     * taken from the serialized model, is passed to topicService.followTopic, and then the host
     * activity closes.
     */
    private BroadcastReceiver addReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int count = seeDiscussModel.getAnswerCount();
                seeDiscussModel.setAnswerCount(count + 1);
                adapter.notifyItemChanged(items.indexOf(seeDiscussModel));

                TopicAllItemModel model = (TopicAllItemModel) bundle.getSerializable("extra_topic_answer_content");
                topicService.followTopic(model.getId());
                if (!AppUtil.isContextUnusable(getActivity())) {
                    getActivity().finish();
                }
            }
        }
    };

    /**
     * A deletion of any other answer lowers the see-discussion counter by one. A deletion of this
     * page's answerId, including the broadcast that notifyAnswerDeleted sends, closes the host
     * activity instead.
     */
    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {

                if (!answerId.equals(bundle.getString("extra_topic_answer_id"))) {
                    int count = seeDiscussModel.getAnswerCount();
                    seeDiscussModel.setAnswerCount(count - 1);
                    adapter.notifyItemChanged(items.indexOf(seeDiscussModel));
                } else {
                    if (!AppUtil.isContextUnusable(getActivity())) {
                        getActivity().finish();
                    }
                }
            }
        }
    };

    /**
     * Arguments are read in onPageCreate: extra_topic_answer_id, plus the optional
     * extra_is_article and extra_from_click_like_count.
     */
    public static TopicAnswerDetailFragment newInstance(@NonNull Bundle args) {
        TopicAnswerDetailFragment fragment = new TopicAnswerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The id is stored under the same key that onPageCreate reads back as answerId.
     */
    public static TopicAnswerDetailFragment newInstance(@NonNull String topicId, boolean isArticle) {
        Bundle args = new Bundle();
        args.putString("extra_topic_answer_id", topicId);
        args.putBoolean("extra_is_article", isArticle);
        TopicAnswerDetailFragment fragment = new TopicAnswerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_answer_detail_fragment;
    }


    /**
     * Uses answerId and client, both assigned in onPageCreate.
     */
    @Override
    public void initData() {
        //UV事件
        TopicEventTracker.trackViewpointParticularUv(getActivity(), answerId);
        // reloadData shows the loading view and requests page 1. The result arrives in
        // onDetailLoaded through the list callback.
        reloadData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatisticsReporter.reportPageEnd("话题模块-观点详情页-uv");
        TopicEventTracker.trackArticleUv(answerId);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        StatisticsReporter.reportPageStart("话题模块-观点详情页-uv");
    }

    /**
     * With no arguments answerId stays null. With arguments but no id key it becomes the empty
     * string. Either value is then passed to CommentUIHelper.
     */
    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle bundle = getArguments();
        if (bundle != null) {
            answerId = bundle.getString("extra_topic_answer_id", "");
            isArticle = bundle.getBoolean("extra_is_article", false);
            isFromLikeCount = bundle.getBoolean("extra_from_click_like_count", false);
        }
        client = new TopicAnswerClient(getActivity());
        // Callback wiring: list results go to onDetailLoaded, the DeleteCallback to
        // updateCollectState, like results to onLikeSuccess, reloads to onDislikeToggled, the
        // CompleteCallback to notifyAnswerDeleted, follow results to followUser and teacher card
        // results to updateTeacherCard. The two casts fix which callback interface each method
        // reference becomes.
        client.setListCallback(this::onDetailLoaded);
        client.setDeleteCallback((TopicAnswerClient.DeleteCallback) this::updateCollectState);
        client.setLikeCountCallback(this::onLikeSuccess);
        client.setReloadCallback(this::onDislikeToggled);
        client.setCompleteCallback((TopicAnswerClient.CompleteCallback) this::notifyAnswerDeleted);
        client.setFollowCallback(this::followUser);
        client.setTeacherCardCallback(this::updateTeacherCard);

        presenter = new CommentUIHelper(this, answerId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to ShareHelper so that share flows started from onShareClick
        // receive them.
        ShareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindView(@NonNull View view) {
        // Must run first: it creates avatarView, nicknameView and followView, which
        // onDetailLoaded, bindUserInfo and the scroll listener all use.
        initTopBar(view);

        statusView = view.findViewById(R.id.topic_answer_detail_state);
        RecyclerView list = view.findViewById(R.id.topic_answer_detail_list);
        nextView = view.findViewById(R.id.topic_answer_detail_next);
        followTipsView = view.findViewById(R.id.follow_tips);
        // Retry shows the loading view again and repeats the full detail and comment request.
        statusView.setOnRetryClickListener(this::onRetry);
        // The status view's back action closes the host activity when that activity is still
        // usable.
        statusView.setOnRequestBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isContextUnusable(getActivity())) {
                    getActivity().finish();
                }
            }
        });
        nextView.setOnClickListener(this);

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each entry in items is drawn by the binder registered for its class. Plain String
        // entries are the title, and the corner models frame the cards.
        adapter = new RAdapter(items);
        adapter.register(BaseCardTopModel.class, new BaseCardCornerTopBinder());
        adapter.register(BaseCardBottomModel.class, new BaseCardCornerBottomBinder());
        adapter.register(String.class, new TopicTitleBinder());
        adapter.register(TopicRecommendTitleModel.class, new TopicRecommendTitleBinder());
        adapter.register(TopicSeeDisscussModel.class, new TopicSeeDiscussBinder());
        adapter.register(TopicErrorTipModel.class, new TopicAnswerErrorTipViewBinder());
        // The invite card sends state 1 to inviteTeacher and any other state to openTopic, except
        // while the answer's status is 5.
        adapter.register(TopicInviteModel.class, new TopicAnswerInviteViewBinder(new StateListener() {
            @Override
            public void onStateChanged(int state) {
                //状态为 5 时点击不做跳转操作
                if (answerModel.getStatus() == 5) return;
                if (state == 1) {
                    inviteTeacher();
                } else {
                    openTopic();
                }
            }
        }));
        adapter.register(Space.class, new DividerViewBinder2());
        // The author row's follow button uses the same toggleFollow as the top bar.
        adapter.register(User.class, new TopicAnswerUserBinder(getActivity(), this::toggleFollow));
        adapter.register(TopicAllItemModel.class, new TopicAnswerItemBinder(getActivity()));
        adapter.register(RecommendModel.class, new RecommendBinder(getActivity(), this));
        adapter.register(TopicGoodsModel.class, new TopicGoodsViewBinder(this::onGoodsClick));
        adapter.register(TopicTeacherModel.class, new TopicRecommendTeacherViewBinder(answerId));
        adapter.register(IMServerCardModel.class, new TopicTeacherServiceViewBinder(this::onServiceClick));
        // The like card's like and unlike actions call toggleLike and toggleDislike; the uId
        // argument is not used.
        adapter.register(AnswerModel.class, new TopicAnswerLikeBinder(new TopicAnswerLikeBinder.LikeListener() {
            @Override
            public void onLike(String uId) {
                toggleLike();
            }

            @Override
            public void onUnlike(String uId) {
                toggleDislike();
            }
        }));
        // Choosing a teacher on the card calls onTeacherSelect, which reloads that card's options.
        adapter.register(TopicTeacherCardModel.class, new TopicTeacherCardViewBinder(answerId, this::onTeacherSelect, true));

        // Hands the list, adapter and items to the comment helper before the adapter is attached.
        presenter.setupRecyclerView(list, adapter, items, false);
        list.setAdapter(adapter);

        //text edit config
        presenter.showEditBar(R.id.topic_answer_bottom_bar_container);
        presenter.setEditListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ignores clicks until the detail has loaded, because both branches read answerModel.
        if (answerModel == null) return;
        if (v == moreView) {
            showMoreMenu();
        } else if (v == nextView) {
            // With no next id the button does nothing. Otherwise that id is passed to
            // topicService.followTopic.
            if (isNextEmpty()) return;
            if (topicService != null) {
                topicService.followTopic(answerModel.getNextId());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are registered in onCreate and unregistered in onDestroy, so they span the
        // whole fragment lifetime rather than just the view's.
        BroadcastUtils.registerReceiverForActions(followReceiver, "action_modify_follow_user_state");
        BroadcastUtils.registerReceiverForActions(editReceiver, "action_topic_answer_edit_success");
        BroadcastUtils.registerReceiverForActions(likeReceiver, "action_topic_answer_like_success");
        BroadcastUtils.registerReceiverForActions(addReceiver, "action_topic_answer_add_success");
        BroadcastUtils.registerReceiverForActions(deleteReceiver, "action_topic_answer_delete_success");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastUtils.unregisterReceiver(followReceiver);
        BroadcastUtils.unregisterReceiver(editReceiver);
        BroadcastUtils.unregisterReceiver(likeReceiver);
        BroadcastUtils.unregisterReceiver(addReceiver);
        BroadcastUtils.unregisterReceiver(deleteReceiver);
        // Also releases the receivers that the comment helper registered.
        presenter.unregisterReceivers();
    }


    @Override
    public void onCommentPublished(CommentModel comment) {
        //汇报
        TopicEventTracker.trackViewpointParticularCommentClick(getActivity(), answerId);

        // With 4 comments loaded, a new comment sets answerModel's count to 5. The bottom bar
        // keeps showing its old value until refreshBottomBar runs again.
        commentCount++;
        //评论数量增加
        answerModel.setCommentCount(commentCount);
        // Sets the flag before asking NotificationDialogHelper whether to show its dialog.
        AppPrefs.setRechargeMinuteFlag(true);
        NotificationDialogHelper.showIfNeeded(getActivity());
    }

    @Override
    public void onCommentClick() {

    }

    @Override
    public void onReplyPublished(CommentReplyModel reply) {

    }

    /**
     * Reloads the teacher card for the chosen teacher, using this answer's tag id and article id;
     * the result goes to updateTeacherCard. Returns null as the Unit result of a Kotlin function
     * type.
     */
    private Unit onTeacherSelect(String uid) {
        client.loadTeacherCard(uid, answerModel.getTagId(), answerModel.getArticleId());
        return null;
    }

    /**
     * Runs after a follow succeeds. Instead of updating views directly it broadcasts the followed
     * state, which followReceiver here and other screens then apply.
     */
    private void followUser() {
        if (user == null) return;
        LoginTracker.trackFollowUser(UserFollowSourceEnum.VIEW, user.getId());
        Intent intent = new Intent();
        intent.putExtra("extra_user_id", user.getId());
        intent.putExtra("extra_user_is_follow", true);
        BroadcastUtils.sendBroadcastWithAction("action_modify_follow_user_state", intent);
    }

    /**
     * Tracks either dislike or its cancel, then asks the client to toggle: 0 if already disliked,
     * 1 otherwise. The client's reload callback, onDislikeToggled, flips the local flag.
     */
    private void toggleDislike() {
        if (user == null) return;
        if (answerModel.isCai()) {
            TopicEventTracker.trackArticleDislikeCancel(user.getId(), answerId, UserStore.getUserLevel() + "");
        } else {
            TopicEventTracker.trackArticleDislike(user.getId(), answerId, UserStore.getUserLevel() + "");
        }
        client.dislikeAnswer(TAG, answerId, toActionType(answerModel.isCai()));
    }

    /**
     * The topic id comes from getTopicId, so it is null if the detail has not loaded.
     */
    private void inviteTeacher() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_topic_id", getTopicId());
        RouterUtils.navigate("/topic/invite_teacher", bundle);
    }

    /**
     * Called on every scroll event. Alpha 0 hides the avatar, nickname and follow button. Any
     * other value shows the avatar and nickname when the author has an id, and the follow button
     * only for teachers. The button text is refreshed first so it matches the current follow
     * state.
     */
    private void updateTopBarAlpha(float alpha) {
        updateFollowButton();
        avatarView.setAlpha(alpha);
        followView.setAlpha(alpha);
        nicknameView.setAlpha(alpha);

        if (alpha == 0f) {
            avatarView.setVisibility(View.GONE);
            followView.setVisibility(View.GONE);
            nicknameView.setVisibility(View.GONE);
        } else if (user != null && !TextUtils.isEmpty(user.getId())) {
            avatarView.setVisibility(View.VISIBLE);
            if (user.isTeacher()) followView.setVisibility(View.VISIBLE);
            nicknameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The popup is built once and reused, but the visibility of each item is recomputed from
     * answerModel on every open.
     */
    @SuppressLint("RestrictedApi")
    private void showMoreMenu() {
        if (moreView != null && popupMenu == null) {
            popupMenu = new PopupMenu(getActivity(), moreView);
            popupMenu.inflate(R.menu.topic_answer_detail_menu);
        }
        // Reflection reaches the popup's internal helper to force icons to show. If that fails,
        // the exception is swallowed and the menu opens without icons.
        try {
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper helper = (MenuPopupHelper) field.get(popupMenu);
            helper.setForceShowIcon(true);
        } catch (Exception ex) {

        }
        popupMenu.setOnMenuItemClickListener(this::onMenuItemSelected);
        Menu menu = popupMenu.getMenu();
        //收藏菜单隐藏
        menu.findItem(R.id.topic_menu_collect).setTitle(answerModel.isCollect() ? R.string.topic_menu_answer_collect_cancel : R.string.topic_menu_answer_collect).setVisible(false);
        // Edit and answer-delete show only when answerModel.isMePublish(). Article delete needs
        // both the viewer's uid to equal the author's id and the page to have been opened as an
        // article.
        menu.findItem(R.id.topic_menu_answer_edit).setVisible(answerModel.isMePublish());
        menu.findItem(R.id.topic_menu_answer_delete).setVisible(answerModel.isMePublish());
        //如果自己打开删除
        if (null != answerModel && answerModel.getUser() != null) {
            //如果自己
            if (UserStore.getUid().equals(answerModel.getUser().getId()) && isArticle)
                menu.findItem(R.id.topic_menu_article_delete).setVisible(true);
            else
                menu.findItem(R.id.topic_menu_article_delete).setVisible(false);
        } else {
            menu.findItem(R.id.topic_menu_article_delete).setVisible(false);
        }
        popupMenu.show();
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Logged-out users are sent to login, and the click is consumed without running any
        // action.
        if (TextUtils.isEmpty(UserStore.getToken())) {
            BaseLingJiFragment.redirectToLoginIfNeeded();
            return true;
        }
        int id = item.getItemId();
        if (id == R.id.topic_menu_collect) {
            TopicEventTracker.trackViewpointParticularFavoriteClick(getActivity(), answerId);
            toggleCollect();
        } else if (id == R.id.topic_menu_answer_edit) {
            editAnswer();
        } else if (id == R.id.topic_menu_answer_delete) {
            deleteAnswer();
        } else if (id == R.id.topic_menu_article_delete) {
            deleteArticle();
        } else if (id == R.id.topic_menu_answer_report) {
            TopicEventTracker.trackViewpointParticularReportClick(getActivity(), answerId);
            // The report event takes the author's id, answerId and the viewer's uid.
            TopicEventTracker.trackArticleReport(user.getId(), answerId, UserStore.getUid());
            // The report request gets both answerModel's id, taken from the response, and
            // answerId, taken from the arguments.
            client.openArticleReport(TAG, answerModel.getId(), answerId);
        }
        return true;
    }

    private void editAnswer() {
        if (topicService != null) {
            // Opens the publish flow prefilled with this answer's id, title and current content. A
            // saved edit comes back through editReceiver.
            topicService.publishTopic(answerId, answerModel.getTitle(), answerModel.getContent());
        }
    }

    /**
     * Complete callback after a delete: it broadcasts the deleted id so other screens can update,
     * shows a toast and closes the host activity.
     */
    private void notifyAnswerDeleted() {
        Intent intent = new Intent();
        intent.putExtra("extra_topic_answer_id", answerModel.getId());
        BroadcastUtils.sendBroadcastWithAction("action_topic_answer_delete_success", intent);

        ToastUtils.showShortToastResId(getActivity(), R.string.topic_answer_delete_success_tip);
        getActivity().finish();
    }

    /**
     * Builds a new bottom bar model from answerModel each time. This is the only place this
     * fragment hands the bar a model, so like, comment or collect changes show only after a call
     * here.
     */
    private void refreshBottomBar() {
        CommentEditBottomModel model = new CommentEditBottomModel();
        model.setCurrentReply(false);
        model.setLiked(answerModel.isLiked());
        model.setLikeCount(answerModel.getLikeCount());
        model.setCommentCount(answerModel.getCommentCount());
        model.setTargetId(answerModel.getId());
        model.setCollect(answerModel.isCollect());
        model.setId(answerModel.getId());

        presenter.setEditBottomModel(model);
    }

    /**
     * 处理详情、评论列表及可选老师卡片的请求结果
     *
     * @param list
     */
    private void onDetailLoaded(List<HttpModel<? extends Serializable>> list) {
        // Success requires at least two results and a successful first one. Position 0 is the
        // detail, 1 is the comment page and an optional 2 is the teacher card.
        if (list != null && !list.isEmpty() && list.size() >= 2 && list.get(0) != null && list.get(0).success()) {
            statusView.showContent();

            // Unchecked casts that depend on the client returning results in that fixed order.
            HttpModel<TopicAnswerDetailModel> detailHttpModel = (HttpModel<TopicAnswerDetailModel>) list.get(0);
            HttpModel<CommentListModel> commentsListHttpModel = (HttpModel<CommentListModel>) list.get(1);
            if (detailHttpModel != null && detailHttpModel.success()) {
                if (commentsListHttpModel != null && commentsListHttpModel.success()) {
                    try {
                        TopicAnswerDetailModel model = detailHttpModel.getData();
                        title = model.getTitle();
                        getContentTagName = model.getContentTagName();
                        topicDetail = model.getTopic();
                        // The response is copied into a TopicAllItemModel. The item binder, the
                        // menu, the bottom bar and the receivers all read this copy afterwards.
                        answerModel = toAnswerModel(model);
                        //文章被查看时上报
                        HashMap<String, String> map = new HashMap<>();
                        map.put("event_id", answerModel.getId());
                        StatisticsReporter.reportEventWithParams("article_list_click", "文章_点击", map);

                        preloadDetail(model);
                        // Hides the next button when there is no next answer id.
                        if (isNextEmpty()) nextView.setVisibility(View.GONE);
                        //设置评论数目
                        commentCount = answerModel.getCommentCount();

                        // Rebuilt from scratch so that a retry does not duplicate rows. The order
                        // is: card top, title, card top, author (if it has an id), answer body,
                        // optional teacher card block, like card, card bottom, space, recommend
                        // cards, space, card top, then the comment page via the presenter.
                        items.clear();

                        items.add(new BaseCardTopModel());
                        items.add(detailHttpModel.getData().getTitle());
                        items.add(new BaseCardTopModel());

                        user = detailHttpModel.getData().getUser();

                        // When the author has no id, the top bar identity views stay hidden and no
                        // author row is added.
                        if (user == null || TextUtils.isEmpty(user.getId())) {
                            avatarView.setVisibility(View.GONE);
                            nicknameView.setVisibility(View.GONE);
                            followView.setVisibility(View.GONE);
                        } else {
                            user.setUserType(detailHttpModel.getData().getUserType());
                            items.add(user);
                        }
                        bindUserInfo();

                        items.add(answerModel);

                        // A third result carries the teacher card. It takes the author's score and
                        // answer count and is placed between a top and a bottom corner model.
                        if (list.size() == 3) {
                            teacherCard = (TopicTeacherCardModel) list.get(2).getData();
                            if (user != null) {
                                teacherCard.setScore(user.getScore());
                                teacherCard.setAnswerCount(user.getAnswerCount());
                            }
                            items.add(new BaseCardTopModel());
                            items.add(teacherCard);
                            items.add(new BaseCardBottomModel());
                        }

                        // The like card is a separate AnswerModel built from the raw response.
                        // Afterwards only onLikeSuccess changes it, and only when the page was
                        // opened from the like count.
                        likeCardModel = new AnswerModel();
                        likeCardModel.setTeacherPublish(answerModel.getUserType() == 1);
                        likeCardModel.setCai(detailHttpModel.getData().isCai());
                        likeCardModel.setLiked(detailHttpModel.getData().isIsLike());
                        // The like card keeps its count as a string, which onLikeSuccess parses
                        // before adding one.
                        likeCardModel.setLikeCount(String.valueOf(detailHttpModel.getData().getLikeTotal()));
                        likeCardModel.setId(detailHttpModel.getData().getId());
                        items.add(likeCardModel);

                        items.add(new BaseCardBottomModel());

                        items.add(new Space());

                        addRecommendCards(detailHttpModel.getData());

                        items.add(new Space());

                        items.add(new BaseCardTopModel());
                        CommentListModel commentPage = commentsListHttpModel.getData();

                        presenter.renderCommentList(commentPage);
                        refreshBottomBar();
                    } catch (Exception ex) {
                        statusView.showErrorView();
                    }


                    // When the page was opened from the like count and the answer is not yet
                    // liked, this sends the same request as toggleLike with action type 1, so the
                    // like happens right after loading.
                    if (isFromLikeCount) {
                        if (client != null && !answerModel.isLiked()) {
                            client.collectAnswer(TAG, answerId, 1);
                        }
                    }
                } else {
                    statusView.showErrorView();
                }
            } else {
                statusView.showErrorView();
            }

        } else if (list != null && list.size() > 0) {
            HttpModel model = list.get(0);
            if (model.getCode() == 1207 || model.getCode() == 1208) {
                statusView.showNotExistView(model.getMsg());
            }
        } else {
            // A null or empty result list shows the error view.
            statusView.showErrorView();
        }
    }

    /**
     * Registered as the client's DeleteCallback. The toast is chosen from the state before the
     * flip: collected gives the cancel tip. Only a new collect is tracked, and the flag flips
     * locally with no second request.
     */
    private void updateCollectState() {
        int msgResId = answerModel.isCollect() ? R.string.topic_answer_collect_cancel_success_tip : R.string.topic_answer_collect_success_tip;
        if (!answerModel.isCollect()) {
            TopicEventTracker.trackCollectView(answerModel.getId(), answerModel.getId());
        }
        answerModel.setCollect(!answerModel.isCollect());
        ToastUtils.showShortToastResId(getActivity(), msgResId);
        refreshBottomBar();
    }

    public String getContentTagName() {
        return getContentTagName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the loaded answer's id, or null before the detail loads; inviteTeacher and openTopic
     * use it as the topic id.
     */
    public String getTopicId() {
        if (answerModel != null) return answerModel.getId();
        return null;
    }

    /**
     * Collect goes through client.likeAnswer with action type 0 when already collected and 1
     * otherwise. The result then reaches updateCollectState.
     */
    private void toggleCollect() {
        if (answerModel.isCollect()) {
            TopicEventTracker.trackArticleCollectCancel(answerId, UserStore.getUserLevel() + "");
        } else {
            TopicEventTracker.trackArticleCollect(answerId, UserStore.getUserLevel() + "");
        }
        client.likeAnswer(TAG, answerId, toActionType(answerModel.isCollect()));
    }

    private void reloadData() {
        statusView.showLoadingView();
        // Always requests page 1, so a reload fetches the detail and the first comment page
        // together.
        client.loadAnswerAndComments(TAG, answerId, 1);
    }

    private void onRetry(View v) {
        statusView.showLoadingView();
        reloadData();
    }

    /**
     * Returns true for a null id, "" or "0", and false for a value such as "42". It requires
     * answerModel to be loaded.
     */
    private boolean isNextEmpty() {
        return TextUtils.isEmpty(answerModel.getNextId()) || "0".equals(answerModel.getNextId());
    }

    /**
     * dp 转换为像素
     */
    private int dp(int dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    /**
     * Loads the avatar with -1 as the last argument, sets the nickname and updates the follow
     * button text. Does nothing without an author.
     */
    private void bindUserInfo() {
        if (user == null) return;
        ImageLoader2.getInstance().loadImage(getActivity(), user.getAvatar(), avatarView, -1);
        nicknameView.setText(user.getNickname());

        updateFollowButton();
    }

    /**
     * Recommend type 1 adds teacher cards, 2 adds service cards and 3 adds goods cards. Each group
     * gets a title framed by two top corner models. An empty or null list, or any other type, adds
     * nothing.
     */
    private void addRecommendCards(TopicAnswerDetailModel model) {
        List<TopicRecommendInfoModel> infoModelList = model.getRecommendContent();
        if (infoModelList != null && infoModelList.size() > 0) {
            int type = model.getRecommendType();
            if (type == 1) {
                List<TopicTeacherModel> teacherModelList = new ArrayList<>();
                for (TopicRecommendInfoModel infoModel : infoModelList) {
                    teacherModelList.add(infoModel.toTopicTeacherModel());
                }
                items.add(new BaseCardTopModel());
                items.add(new TopicRecommendTitleModel(getString(R.string.topic_answer_recommend_teacher)));
                items.add(new BaseCardTopModel());
                items.addAll(teacherModelList);

            } else if (type == 2) {
                List<IMServerCardModel> serverCardModelList = new ArrayList<>();
                for (TopicRecommendInfoModel infoModel : infoModelList) {
                    serverCardModelList.add(infoModel.toIMServerCardModel());
                }
                items.add(new BaseCardTopModel());
                items.add(new TopicRecommendTitleModel(getString(R.string.topic_answer_recommend_teacher_service)));
                items.add(new BaseCardTopModel());
                items.addAll(serverCardModelList);

            } else if (type == 3) {
                List<TopicGoodsModel> goodsModelList = new ArrayList<>();
                for (TopicRecommendInfoModel infoModel : infoModelList) {
                    goodsModelList.add(infoModel.toTopicGoodsModel());
                }
                items.add(new BaseCardTopModel());
                items.add(new TopicRecommendTitleModel(getString(R.string.topic_answer_recommend_goods)));
                items.add(new BaseCardTopModel());
                items.addAll(goodsModelList);
            }
        }
    }

    private Unit onGoodsClick() {
        // Tracking only: the click itself is handled by the goods binder.
        TopicEventTracker.trackArticleReferrerGoodsDetail(user.getId(), answerId, String.valueOf(UserStore.getUserLevel()));
        return null;
    }

    private Unit onServiceClick() {
        TopicEventTracker.trackArticleReferrerServiceDetail(user.getId(), answerId, String.valueOf(UserStore.getUserLevel()));
        return null;
    }

    /**
     * The toast and follow tip are chosen from the state before the like flips; likeReceiver flips
     * it later. On a new like of a teacher's answer whose author is not followed, the follow tip
     * appears, but only while the top bar avatar is visible.
     */
    private void onLikeSuccess(int likeCount) {
        int msgResId = answerModel.isLiked() ? R.string.topic_answer_like_cancel_success_tip : R.string.topic_answer_like_success_tip;
        if (!answerModel.isLiked()) {
            if (!answerModel.getUser().isFollow() && answerModel.isTeacherPublish()) {
                if (avatarView.getVisibility() == View.VISIBLE) {
                    followTipsView.setVisibility(View.VISIBLE);
                    // The tip hides itself after 3000 ms.
                    followTipsView.postDelayed(() -> hideFollowTips(), 3000);
                }
            }
            TopicEventTracker.trackLikeView(answerModel.getId(), answerModel.getId());
            if (isFromLikeCount && likeCardModel != null) {
                likeCardModel.setLiked(true);
                // A string count of "12" becomes "13", and only that row is redrawn.
                likeCardModel.setLikeCount((Integer.parseInt(likeCardModel.getLikeCount()) + 1) + "");
                int postion = items.indexOf(likeCardModel);
                adapter.notifyItemChanged(postion);
            }
        }
        //通知点赞状态变更
        Intent intent = new Intent();
        intent.putExtra("extra_topic_answer_id", answerModel.getId());
        // Sends the opposite of the current flag, because answerModel has not flipped yet;
        // likeReceiver applies the flip when this broadcast arrives.
        intent.putExtra("extra_topic_answer_like", !answerModel.isLiked());
        // This second put replaces the id set above, so receivers get answerId from the arguments.
        intent.putExtra("extra_topic_answer_id", answerId);
        intent.putExtra("extra_like_count", likeCount);
        BroadcastUtils.sendBroadcastWithAction("action_topic_answer_like_success", intent);
        ToastUtils.showShortToastResId(getActivity(), msgResId);
    }

    /**
     * Reload callback after a dislike toggle. It flips the local flag, tracks only a new dislike
     * and shows the matching toast.
     */
    private void onDislikeToggled() {
        answerModel.setCai(!answerModel.isCai());
        int msgResId = answerModel.isCai() ? R.string.topic_answer_unlike_success_tip : R.string.topic_answer_unlike_cancel_success_tip;
        if (answerModel.isCai()) {
            TopicEventTracker.trackLikeView(answerModel.getId(), answerModel.getId());
        }
        ToastUtils.showShortToastResId(getActivity(), msgResId);
    }

    /**
     * 已处于该状态时返回 0，否则返回 1
     */
    private int toActionType(boolean isLiked) {
        // With isLiked true this returns 0, and with false it returns 1.
        return isLiked ? 0 : 1;
    }

    /**
     * Only the options of the existing card change, so its row index stays valid. This relies on
     * onDetailLoaded having added a teacher card.
     */
    private void updateTeacherCard(HttpModel<TopicTeacherCardModel> httpModel) {
        int indexId = items.indexOf(teacherCard);
        teacherCard.setOptions(httpModel.getData().getOptions());
        adapter.notifyItemChanged(indexId);
    }


    private void initTopBar(View v) {
        TopBar topBar = v.findViewById(R.id.top_bar);
        //左侧的箭头点击返回事件
        topBar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // The more item opens the popup menu through onClick.
        moreView = topBar.addRightItem(R.drawable.base_topview_more_black, R.id.topic_topbar_item_right_more);
        moreView.setOnClickListener(this);

        //左侧内容
        avatarView = new RCImageView(getContext());
        // The avatar is 33 dp square, and its measured height also drives the scroll fade.
        RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(dp(33), dp(33));
        avatarView.setLayoutParams(avatarParams);
        avatarView.setImageResource(R.drawable.base_avatar_round);
        avatarView.setRoundAsCircle(true);
        topBar.addLeftItem(avatarView, R.id.topic_topbar_item_left_avatar);

        nicknameView = new TextView(getContext());
        ViewGroup.MarginLayoutParams nicknameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nicknameParams.setMarginStart(dp(10));
        nicknameParams.setMarginEnd(dp(25));
        nicknameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        nicknameView.getPaint().setFakeBoldText(true);
        nicknameView.setTextColor(getColorValue(R.color.base_text_color_black));
        nicknameView.setLayoutParams(nicknameParams);
        nicknameView.setMaxLines(1);
        nicknameView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addLeftItem(nicknameView, R.id.topic_topbar_item_left_name);

        followView = new TextView(getContext());
        RelativeLayout.LayoutParams followParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        followView.setText(getString(R.string.base_follow));
        followView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        followView.getPaint().setFakeBoldText(true);
        followView.setTextColor(getColorValue(R.color.base_orange));
        followView.setLayoutParams(followParams);
        followView.setVisibility(View.GONE);
        topBar.addLeftTextItem(followView, R.id.topic_topbar_item_left_follow);

        // All three identity views start fully transparent and fade in as the list scrolls.
        avatarView.setAlpha(0);
        nicknameView.setAlpha(0);
        followView.setAlpha(0);
        // Tapping the avatar opens the author's user center, with the point detail order source.
        avatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UCenterService service = (UCenterService) RouterUtils.getService("/ucenters/main");
                if (service != null && user != null) {
                    service.navigateToUCenter(user.getId(), OrderSourceEnum.LJDS_POINT_DETAIL.getSource(), null);
                }
            }
        });

        // The action depends on the visible text. The follow label triggers toggleFollow; the
        // private-consult label set by updateFollowButton opens the service detail.
        followView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String text = followView.getText().toString();
                if (getResources().getString(R.string.base_follow).equals(text)) {
                    toggleFollow();
                } else {
                    answerService.navigateToServiceDetail(getActivity(), user.getId(), null);
                }
            }
        });

        // Attached here because the fade needs avatarView, which exists only from this method on.
        addScrollListener(v);
    }

    /**
     * A followed teacher shows the private-consult label, which the follow view's click then
     * treats as "open chat". Every other author shows the follow label.
     */
    private void updateFollowButton() {
        if (user == null) return;
        if (user.isFollow() && user.isTeacher()) {
            followView.setText(getResources().getString(R.string.base_private_consult_txt));
        } else {
            followView.setText(getResources().getString(R.string.base_follow));
        }
    }

    /**
     * Requires login. A followed author opens the chat service detail, and an unfollowed one gets
     * a follow request.
     */
    private void toggleFollow() {
        if (user == null) return;
        if (!BaseLingJiFragment.isLogin()) {
            BaseLingJiFragment.redirectToLoginIfNeeded();
            return;
        }
        if (user.isFollow()) {
            if (answerService != null) {
                //开始私聊点击
                TopicEventTracker.trackArticleDetailChat(user.getId(), answerId, UserStore.getUserLevel() + "");
                answerService.navigateToServiceDetail(getLifecycleOwner(), user.getId(), null);
            }
        } else {
            //点击关注
            TopicEventTracker.trackViewpointParticularFocusClick(getActivity(), user.getId());
            TopicEventTracker.trackArticleFollow(user.getId(), answerId);
            // Success comes back through the client's follow callback, followUser.
            client.followTeacher(TAG, user.getId());
        }
    }

    /**
     * scrollY adds up each dy. With a 99 px avatar, the header is 297 px, so 150 px of scroll
     * gives an alpha of about 0.505 and 297 px gives 1. The ratio is passed on as computed, and
     * zero scroll or a zero avatar height gives 0.
     */
    private void addScrollListener(View v) {
        RecyclerView recyclerView = v.findViewById(R.id.topic_answer_detail_list);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                //header高度
                int headerHeight = avatarView.getHeight() * (MAX_COUNT - 2);
                float alpha = 0;
                if (scrollY != 0 && headerHeight != 0) {
                    alpha = scrollY * 1.0f / headerHeight;
                }
                updateTopBarAlpha(alpha);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    /**
     * Bound in onBindView and shown by onLikeSuccess for 3 seconds.
     */
    private TextView followTipsView;

    private void hideFollowTips() {
        followTipsView.setVisibility(View.GONE);
    }

    private void preloadDetail(TopicAnswerDetailModel model) {
        try {
            // Records the detail in history. Any exception is swallowed so it never stops the page
            // from rendering.
            client.recordHistory(model);
        } catch (Exception ex) {
            //ignore
        }
    }

    private void deleteAnswer() {
        // Answer deletion goes through client.likeTopic with this answerId. A successful delete
        // then reaches notifyAnswerDeleted.
        client.likeTopic(TAG, answerId);
    }

    private void deleteArticle() {
        // Article deletion goes through client.deleteAnswer, and is followed by a statistics
        // event.
        client.deleteAnswer(TAG, answerId);
        StatisticsReporter.reportDefaultEvent("my_article_delete", "我的-文章-删除");
    }

    private void openTopic() {
        if (topicService != null) {
            // Passes the topic id and the answer's title to topicService.saveTopicDraft.
            topicService.saveTopicDraft(getTopicId(), answerModel.getTitle());
        }
    }

    /**
     * Copies the detail response into the list item model, and sets topicId from the answer's own
     * id. The cover list is cast to ArrayList; a different List type would throw inside
     * onDetailLoaded's try and show the error view.
     */
    private TopicAllItemModel toAnswerModel(TopicAnswerDetailModel model) {
        TopicAllItemModel answerModel = new TopicAllItemModel();

        answerModel.setShowRelaxTool(model.isWarmHeart());
        answerModel.setContent(model.getContent());
        answerModel.setCollect(model.isIsCollect());
        answerModel.setCommentCount(model.getCommentTotal());
        answerModel.setCover((ArrayList<String>) model.getCover());
        answerModel.setCreateTime(model.getCreatedAt());
        answerModel.setDescription(model.getDescription());
        answerModel.setFollowCount(model.getFollowTotal());
        answerModel.setId(model.getId());
        answerModel.setLikeCount(model.getLikeTotal());
        answerModel.setLiked(model.isIsLike());
        answerModel.setStatus(model.getStatus());
        answerModel.setTitle(model.getTitle());
        answerModel.setTopicId(model.getId());
        answerModel.setUser(model.getUser());
        answerModel.setCaiTotal(model.getCaiTotal());
        answerModel.setCai(model.isCai());
        answerModel.setFollow(model.isFollow());
        answerModel.setFollow(model.isFollow());
        answerModel.setCollect(model.isIsCollect());
        answerModel.setCollectTotal(model.getCollectTotal());
        answerModel.setShareUrl(model.getShareUrl());
        answerModel.setUserType(model.getUserType());
        answerModel.setTagId(model.getTagId());
        answerModel.setXcxShareUrl(model.getXcxShareUrl());

        return answerModel;
    }

    /**
     * Tracks either like or its cancel, then calls client.collectAnswer with action type 0 when
     * already liked and 1 otherwise. The result arrives in onLikeSuccess.
     */
    private void toggleLike() {
        if (user == null) return;

        if (answerModel.isLiked()) {
            TopicEventTracker.trackArticleLikeCancel(user.getId(), answerId, UserStore.getUserLevel() + "");
        } else {
            TopicEventTracker.trackArticleLike(user.getId(), answerId, UserStore.getUserLevel() + "");
        }
        client.collectAnswer(TAG, answerId, toActionType(answerModel.isLiked()));
    }

    @Override
    public void onLikeClick() {
        toggleCollect();
    }

    @Override
    public void onCollectClick() {
        TopicEventTracker.trackViewpointParticularLikeClick(getActivity(), answerId);
        toggleLike();
    }

    @Override
    public void onShareClick() {
        TopicEventTracker.trackViewpointParticularShareClick(getActivity(), answerId);
        TopicEventTracker.trackArticleShare(answerId, String.valueOf(UserStore.getUserLevel()));


        String shareUrl = answerModel.getShareUrl();
        ShareDialog.ShareParams params = new ShareDialog.ShareParams();
        params.setSummary("article");
        params.setImagePath(answerId);
        String cover = "http://";
        if (answerModel.getCover().size() > 0) {
            cover = answerModel.getCover().get(0);
        }
        ShareHelper.shareLinkDetailed(getActivity(), shareUrl, answerModel.getTitle(), answerModel.getDescription(), cover, answerModel.getXcxShareUrl(), params, new ShareCallbackAdapter() {
            @Override
            public void onCancel(Platform platform) {
                super.onCancel(platform);
                TopicEventTracker.trackArticleShareThird(platform.name());
            }
        });
    }
}
