/*
 * Shows the screen that appears after a live broadcast ends: it loads the end-of-live summary and
 * picks a host or an audience layout for it. initData reads the room info, an optional preloaded
 * summary and an optional follow flag from the arguments, resolves services, builds the reward
 * drawer and helpers in initViews, then calls loadData. loadOverLiveInfo uses the preloaded
 * summary or fetches one through LiveApi, moves the StatusView between loading, content and error,
 * and hands the result to showContent. showContent picks an OverViewDelegate and calls its four
 * steps in a fixed order: inflate, bind views, set up listeners, bind data. Back presses go to the
 * share helper and then the reward drawer, and activity results go to the drawer and ShareManager.
 */
package com.lanvovo.dashi.live.room.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.follow.FollowTeacherHelper;
import com.lanvovo.dashi.live.room.item.RecommendTeacherViewBinder;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.live.room.ui.helper.impl.LiveOverViewHelper;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.ConfigOption;
import com.lanvovo.dashi.reward.RewardCoinListener;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.LoginService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.talvavan.lingjidashi.base.lib.view.BaseAppNotifyView;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.dialog.DialogHelper;
import com.lanvovo.dashi.share.ShareManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import me.drakeet.multitype.Items;

import mmc.image.ImageLoader;

import app.live.route.PayHelper;
import oms.mmc.util.AppUtil;
import listener.DebouncedClickListener;

/**
 * 直播间的直播结束界面
 */
public class LiveOverFragment extends BaseLingJiFragment implements LiveRoomCallback, RewardCoinListener {

    /**
     * Request tag passed to LiveApi with each end-of-live fetch; it is the fully qualified class
     * name, set once in the static block below.
     */
    @NonNull
    private static final String tag;

    /**
     * Filled by the ARouter injector from the "/homes/main" route; it may stay null, so
     * refreshHome checks it before use.
     */
    @Autowired(name = "/homes/main")
    HomeService homeService;

    /**
     * Resolved in initData; when it is null or the user is logged out, showContent falls back to
     * the audience layout.
     */
    LoginService loginService;
    FMService fmService;
    UCenterService ucenterService;

    private StatusView statusView;
    private FrameLayout contentLayout;

    /**
     * Read from the "extra_room_info" argument; its ids drive the end-of-live request and the
     * reward drawer, and its host info decides host versus audience view.
     */
    private IMRoomInfoModel roomInfo;
    /**
     * 可能为 null
     */
    private IMOverLiveModel overLiveInfo;

    /**
     * 关注的状态
     */
    private Boolean followHost;

    /**
     * Created in initViews and used by the audience follow button to send the follow request.
     */
    private FollowTeacherHelper followHelper;

    /**
     * Shown while a follow request runs and dismissed on both its result and its error.
     */
    private WaitLoadingController waitLoading;

    static {
        tag = LiveOverFragment.class.getName();
    }

    /**
     * Stores the bundle as arguments; initData later reads the room info, optional summary and
     * optional follow flag from it, and closes the activity if there are no arguments.
     */
    public static LiveOverFragment newInstance(Bundle bundle) {
        LiveOverFragment fragment = new LiveOverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_over_layout;
    }

    @Override
    public void onBindView(@NonNull View view) {
        bindViews(view);
    }

    /**
     * Must run after roomInfo is set, since it reads the room's ids; it also creates the helpers
     * that the audience follow button depends on.
     */
    private void initViews() {
        if (AccountManager.getInstance().isImmersiveStatusBar()) {
            ScreenUtils.setTranslucentStatus(getActivity());
        }

        String liveRoomId = roomInfo.getUid();
        // The reward drawer is built on the fragment's root view with a single gift tab and this
        // fragment as its coin listener, which is how setSelectedReward gets called.
        ConfigOption configOption = new ConfigOption();
        configOption.setGiftSingleTab(true);
        giftDrawer = new RewardDrawerPresenter(getView(), configOption, this);
        giftDrawer.setLiveInfo(liveRoomId, roomInfo.getId(), roomInfo.getLiveId());
        // Retry reruns the whole load, which again prefers the preloaded summary if one was passed
        // in.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOverLiveInfo();
            }
        });

        waitLoading = new WaitLoadingController(getActivity(), this);
        followHelper = new FollowTeacherHelper();
    }

    private void bindViews(@NonNull View view) {
        statusView = view.findViewById(R.id.base_state_container);
        contentLayout = view.findViewById(R.id.content_layout);
    }

    /**
     * 加载展示需要的数据
     */
    private void loadOverLiveInfo() {
        // Without an activity there is no lifecycle to bind to, so nothing is loaded.
        if (getActivity() == null) {
            return;
        }
        // Starting from the activity lets the loading view appear at subscription and the data
        // source be chosen lazily inside flatMap; the chain is bound to the lifecycle owner so it
        // is disposed with it.
        Observable.just(getActivity())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        statusView.showLoadingView();
                    }
                })
                .flatMap(new Function<FragmentActivity, ObservableSource<IMOverLiveModel>>() {
                    @Override
                    public ObservableSource<IMOverLiveModel> apply(FragmentActivity activity) throws Exception {
                        // A summary passed in the arguments skips the network; a fetched result is
                        // not stored back, so each retry requests again.
                        if (overLiveInfo != null) {
                            return Observable.just(overLiveInfo);
                        }
                        // 从服务器拉取最新数据
                        return requestOverLive(tag, roomInfo.getId(), roomInfo.getLiveId())
                                .flatMap(new Function<HttpModel<IMOverLiveModel>, ObservableSource<IMOverLiveModel>>() {
                                    @Override
                                    public ObservableSource<IMOverLiveModel> apply(HttpModel<IMOverLiveModel> model) throws Exception {
                                        // A null response or a response without data becomes an
                                        // error, which ends in the error view instead of an empty
                                        // screen.
                                        if (model != null && model.getData() != null) {
                                            return Observable.just(model.getData());
                                        } else {
                                            return Observable.error(new IllegalStateException("数据有误"));
                                        }
                                    }
                                });
                    }
                })
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new Consumer<IMOverLiveModel>() {
                    @Override
                    public void accept(IMOverLiveModel model) throws Exception {
                        // Content is built before the status view switches to it, so the layout is
                        // ready when it is shown.
                        showContent(model);
                        statusView.showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, whether a network error or missing data, shows the error
                        // view, whose retry button calls this method again.
                        statusView.showErrorView();
                    }
                });
    }

    /**
     * 拉取直播结束的信息
     */
    public Observable<HttpModel<IMOverLiveModel>> requestOverLive(String tag, String roomId, String liveId) {
        // Returns the request for the caller to run; when called by loadOverLiveInfo, roomId and
        // liveId come from roomInfo.
        return LiveApi.getOverLiveInfo(getContext(), tag, roomId, liveId);
    }

    /**
     * Share panel helper, recreated by each showContent; it is null until the first successful
     * load.
     */
    private LiveOverViewHelper overHelper;

    /**
     * Does nothing before content has been shown, because overHelper is still null; the host's
     * share button calls it with true.
     */
    public void setOverHelperVisible(boolean visible) {
        if (overHelper != null) {
            overHelper.setVisible(visible);
        }
    }


    /**
     * Host profile from the last rendered summary; the avatar click reads it to open the user
     * center.
     */
    private IMOverLiveModel.InfoModel hostInfo;

    private void showContent(IMOverLiveModel model) {
        // A fresh helper is bound to the root view on every successful load and receives the same
        // model as the delegate.
        overHelper = new LiveOverViewHelper(getActivity(), getLifecycleOwner());
        overHelper.bindView(getView());
        overHelper.setData(model);

        // Clearing first stops a retry or reload from stacking a second layout under the first.
        contentLayout.removeAllViews();

        OverViewDelegate delegate;
        // The host view is used only when the user is logged in and the room's host uid equals the
        // login uid. For example, login uid 100 with host uid 100 picks HostOverView, and uid 200
        // picks AudienceOverView. Being logged out, having no login service or having no host info
        // all give the audience view without the conclusion notice.
        if (loginService != null && loginService.isLogin() && roomInfo.getHostInfo() != null) {
            String uid = loginService.getUid();
            if (roomInfo.getHostInfo().getUid().equals(uid)) {
                delegate = new HostOverView(getActivity(), this);
            } else {
                delegate = new AudienceOverView(getActivity(), this);
                // Only logged-in viewers who are not the host get the conclusion notice.
                showConclusion(model.getInfo());
            }
        } else {
            delegate = new AudienceOverView(getActivity(), this);
        }
        // The order matters: views must exist before they are bound, and setupListeners creates
        // the recommend-list adapter that bindData fills.
        delegate.inflateLayout(LayoutInflater.from(getContext()), contentLayout);
        delegate.bindViews(contentLayout);
        delegate.setupListeners();
        delegate.bindData(model);
    }

    /**
     * Reloads the summary and asks the home service, when present, to refresh.
     */
    public void loadData() {
        loadOverLiveInfo();
        refreshHome();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments the screen closes and nothing further is set up.
        if (null == bundle) {
            // Finishes only if the activity is still usable, so finish is not called on one that
            // is already going away.
            if (!AppUtil.isContextUnusable(getActivity())) {
                getActivity().finish();
            }
            return;
        } else {
            roomInfo = (IMRoomInfoModel) bundle.getSerializable("extra_room_info");
            overLiveInfo = (IMOverLiveModel) bundle.getSerializable("extra_over_live_info");
            // A missing key leaves followHost null, so the room's host info supplies it later.
            followHost = bundle.containsKey("extra_follow_host")
                    ? Boolean.valueOf(bundle.getBoolean("extra_follow_host")) : null;
        }

        // 初始化服务
        loginService = PayHelper.getLoginService();
        // ucenterService may come back null here; the avatar click checks it before use.
        fmService = (FMService) ServiceRouter.getService("/fms/main");
        ucenterService = (UCenterService) ServiceRouter.getService("/ucenters/main");
        // Views and helpers are set up before loading, so the retry listener, reward drawer and
        // follow helpers exist when data arrives.
        initViews();
        loadData();
    }

    private void refreshHome() {
        if (this.homeService != null) {
            homeService.refresh();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // The share helper gets the back press first, then the reward drawer; the base class
        // handles it only if neither consumes it.
        if (overHelper != null && overHelper.onBackPressed()) {
            return true;
        }

        return (giftDrawer != null && giftDrawer.handleBackPress()) || super.onBackPressedSupport();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the drawer only once initViews has created it.
        if (giftDrawer != null) {
            giftDrawer.onActivityResult(requestCode, resultCode, data);
        }
        // Share results are forwarded whether or not the drawer exists.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 展示直播总结
     */
    private void showConclusion(IMOverLiveModel.InfoModel infoModel) {
        // An empty or null conclusion shows no notice and records no tracking event.
        if (TextUtils.isEmpty(infoModel.getLiveConclusion())) {
            return;
        }

        LiveToast.trackConclusion(getActivity(), infoModel.getId());
        BaseAppNotifyView.show(getActivity(), infoModel.getLiveConclusion(), infoModel.getAvatar(), new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Tapping the notice opens a chat with the conclusion's user through the answers
                // service, if that route resolves.
                AnswerService service = (AnswerService) ServiceRouter.getService("/answers/main");
                if (null != service) {
                    service.startChat(getLifecycleOwner(), infoModel.getUid(), null);
                }
            }
        });
    }

    /**
     * Steps for building one end-of-live layout; showContent calls them in declaration order:
     * inflate, bind views, set up listeners, bind data.
     */
    private interface OverViewDelegate {

        void inflateLayout(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

        void bindViews(@NonNull View parent);

        void setupListeners();

        void bindData(IMOverLiveModel overLiveModel);
    }

    /**
     * 直播结束管理视图
     */
    private abstract class BaseOverView implements OverViewDelegate {
        /**
         * Activity and lifecycle owner given at construction; showContent passes the fragment's
         * activity and the fragment itself.
         */
        private FragmentActivity activity;
        private LifecycleOwner owner;

        public BaseOverView(FragmentActivity activity, LifecycleOwner owner) {
            this.activity = activity;
            this.owner = owner;
        }

        protected FragmentActivity getActivity2() {
            return activity;
        }

        protected LifecycleOwner getOwner() {
            return owner;
        }

        protected ImageView closeView; // 关闭按钮
        protected TextView followView; // 关注老师或者私聊老师
        protected ImageView avatarView; // 个人头像
        protected TextView nameView; // 姓名
        protected TextView durationView; // 直播时长
        protected TextView watchCountView; // 观看人数
        protected TextView fansCountView; // 粉丝人数

        /**
         * 渲染数据
         */
        private void renderOverLive(IMOverLiveModel overLive) {
            // Stores the host info on the fragment, so the avatar click registered below reads it
            // at click time.
            LiveOverFragment.this.hostInfo = overLive.getInfo();
            ImageLoader.getInstance()
                    .loadImage(getActivity2(), LiveOverFragment.this.hostInfo.getAvatar(), avatarView, R.drawable.base_avatar_round);

            nameView.setText(LiveOverFragment.this.hostInfo.getNickname());
            String liveDuration = LiveOverFragment.this.hostInfo.getLiveDuration();
            // A missing duration hides its row instead of showing the template with an empty
            // value.
            if (TextUtils.isEmpty(liveDuration)) {
                durationView.setVisibility(View.GONE);
            } else {
                durationView.setVisibility(View.VISIBLE);
                durationView.setText(getActivity2().getResources()
                        .getString(R.string.live_room_over_duration, liveDuration));
            }
            watchCountView.setText(LiveOverFragment.this.hostInfo.getOnlineNumMax());
            fansCountView.setText(LiveOverFragment.this.hostInfo.getFollows());
            // Clicks are debounced, and nothing happens if the user center service or the host
            // info is null.
            avatarView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (null != ucenterService && null != LiveOverFragment.this.hostInfo) {
                        ucenterService.openUserCenter(LiveOverFragment.this.hostInfo.getUid(), OrderSourceEnum.LJDS_ZBJS.getSource(), null);
                    }
                }
            });
        }

        @Override
        public void bindViews(@NonNull View parent) {
            closeView = parent.findViewById(R.id.close);
            followView = parent.findViewById(R.id.follow);
            avatarView = parent.findViewById(R.id.avatar);
            nameView = parent.findViewById(R.id.name);
            durationView = parent.findViewById(R.id.live_duration);
            watchCountView = parent.findViewById(R.id.watch_count);
            fansCountView = parent.findViewById(R.id.fans_count);
        }

        @Override
        public void setupListeners() {
            // do nothing
        }

        @Override
        public void bindData(IMOverLiveModel overLiveModel) {
            this.renderOverLive(overLiveModel);
        }

        /**
         * Base rule: hide the button once the host is followed, otherwise show it with the
         * add-follow text; the audience view overrides this.
         */
        void updateFollowButton(@Nullable Boolean follow) {
            if (followView == null) {
                return;
            }

            // An unknown state counts as not followed; for example, null gives false and the
            // button is shown.
            boolean fol = follow == null ? false : follow;

            if (fol) {
                followView.setVisibility(View.GONE);
            } else {
                followView.setVisibility(View.VISIBLE);
                followView.setText(R.string.live_room_add_follow);
            }
        }
    }

    /**
     * 直播结束的观众端视图
     */
    private class AudienceOverView extends BaseOverView {

        AudienceOverView(FragmentActivity activity, LifecycleOwner owner) {
            super(activity, owner);
        }

        private RecyclerView recommendList;
        private RAdapter adapter;
        private Items items;
        private Group recommendGroup;

        /**
         * Shown after a successful follow.
         */
        private void showFollowDialog() {
            DialogHelper.showFollowDialog(getActivity2());
        }

        /**
         * Null or empty hides the whole recommend group; otherwise the teachers are appended to
         * the items and the adapter is redrawn. initRecommendList must have run first.
         */
        private void showRecommendList(List<IMOverLiveModel.RecommendTeacherModel> recommendList) {
            if (recommendList == null || recommendList.isEmpty()) {
                recommendGroup.setVisibility(View.GONE);
                return;
            }

            recommendGroup.setVisibility(View.VISIBLE);
            items.addAll(recommendList);
            adapter.notifyDataSetChanged();
        }

        private void initRecommendList() {
            // Two-column grid; the items and adapter are created here, so this must come before
            // showRecommendList.
            this.recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            this.items = new Items();
            this.adapter = new RAdapter(items);
            // Each RecommendTeacherModel in the items is drawn by this binder.
            this.adapter.register(IMOverLiveModel.RecommendTeacherModel.class, new RecommendTeacherViewBinder(getActivity2(), getOwner()));
            this.recommendList.setAdapter(adapter);
        }

        @Override
        public void bindViews(@NonNull View parent) {
            super.bindViews(parent);
            this.recommendList = parent.findViewById(R.id.recommend_list);
            this.recommendGroup = parent.findViewById(R.id.recommend_group);
        }

        @Override
        public void inflateLayout(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            inflater.inflate(R.layout.live_room_over_user_layout, parent, true);
        }

        @Override
        public void bindData(IMOverLiveModel overLiveModel) {
            super.bindData(overLiveModel);
            List<IMOverLiveModel.RecommendTeacherModel> recommendList = overLiveModel.getRecommendTeacherList();
            // When no follow flag came in the arguments, the room's host info decides it, and the
            // value is kept in followHost.
            if (followHost == null) {
                followHost = roomInfo.getHostInfo().isFollow();
            }

            updateFollowButton(followHost);

            // 展示推荐教师列表
            if (AccountManager.getInstance().isRecommendEnabled()) {
                // Gated by the same flag as initRecommendList, so the adapter exists whenever this
                // runs.
                showRecommendList(recommendList);
            }
        }

        @Override
        public void setupListeners() {
            super.setupListeners();
            // INVISIBLE rather than GONE keeps the close button's space in the layout when closing
            // is disabled.
            if (AccountManager.getInstance().isCloseEnabled()) {
                closeView.setVisibility(View.VISIBLE);
            } else {
                closeView.setVisibility(View.INVISIBLE);
            }
            // The follow button is always shown to viewers; its text and action come from
            // updateFollowButton in bindData.
            followView.setVisibility(View.VISIBLE);

            // Throttled close clicks finish the activity if it is still usable, and the
            // subscription ends with the owner's lifecycle.
            RxUtils.throttledClicks(closeView)
                    .as(LifecycleTransformer.bind(getOwner()))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!AppUtil.isContextUnusable(getActivity2())) {
                                getActivity2().finish();
                            }
                        }
                    });

            // 推荐教师列表
            if (AccountManager.getInstance().isRecommendEnabled()) {
                initRecommendList();
            }
            // One button with two actions, chosen by consulting: chat with the host when already
            // following, follow otherwise.
            followView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (consulting) {
                        AnswerService service = (AnswerService) ServiceRouter.getService("/answers/main");
                        if (null != service) {
                            LiveToast.trackClick("私聊老师");
                            service.startChat(LiveOverFragment.this, roomInfo.getHostInfo().getUid(), null);
                        }
                    } else {
                        LiveToast.trackClick("关注老师");
                        // Wrapping the follow call in flatMap shows the loading dialog when the
                        // request is subscribed; the request runs on the io thread and its result
                        // comes back on the main thread.
                        Observable.just(1)
                                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Object integer) throws Exception {
                                        return followHelper.follow(getActivity2(), roomInfo)
                                                .compose(RxSchedulers.ioToMain())
                                                .doOnSubscribe(new Consumer<Disposable>() {
                                                    @Override
                                                    public void accept(Disposable disposable) throws Exception {
                                                        waitLoading.show();
                                                    }
                                                });
                                    }
                                })
                                .as(LifecycleTransformer.bind(getOwner()))
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean success) throws Exception {
                                        // The loading dialog is dismissed before the result is
                                        // handled, on success and failure alike.
                                        waitLoading.dismiss();

                                        if (success) {
                                            showFollowDialog();
                                            // Rereads the follow state from the room's host info
                                            // to switch the button to its consult text.
                                            boolean follow = roomInfo.getHostInfo().isFollow();
                                            updateFollowButton(follow);
                                        } else {
                                            // A false result shows a failure toast; an error only
                                            // dismisses the loading dialog.
                                            ToastUtils2.show(getContext(),
                                                    R.string.base_follow_fail);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        waitLoading.dismiss();
                                    }
                                });
                    }
                }
            });
        }

        /**
         * Set only by the override below, so it stays false until bindData has run.
         */
        private boolean consulting; // 点击的时候是 true 是私聊老师, 否则是关注老师

        /**
         * Unlike the base version, the button is never hidden: a followed host switches it to
         * consult mode, and anything else to follow mode.
         */
        @Override
        void updateFollowButton(@Nullable Boolean follow) {
            if (followView == null) {
                return;
            }

            boolean fol = follow == null ? false : follow;

            if (fol) {
                consulting = true;
                followView.setText(R.string.live_room_im_consult_teacher);
            } else {
                consulting = false;
                followView.setText(R.string.live_room_im_follow_title);
            }
        }
    }

    /**
     * 直播结束的老师端视图
     */
    private class HostOverView extends BaseOverView {

        public HostOverView(FragmentActivity activity, LifecycleOwner owner) {
            super(activity, owner);
        }

        private TextView shareView;
        private TextView backHomeView;

        @Override
        public void bindViews(@NonNull View parent) {
            super.bindViews(parent);
            shareView = parent.findViewById(R.id.share_live);
            backHomeView = parent.findViewById(R.id.back_to_home);
        }

        @Override
        public void inflateLayout(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            inflater.inflate(R.layout.live_room_over_teacher_layout, parent, true);
        }

        @Override
        public void bindData(IMOverLiveModel overLiveModel) {
            super.bindData(overLiveModel);
        }

        @Override
        public void setupListeners() {
            super.setupListeners();
            // Hosts get neither a close nor a follow button; they leave through the back-home
            // button.
            closeView.setVisibility(View.GONE);
            followView.setVisibility(View.GONE);

            // The share button may be hidden by role, but its click subscription is still set up.
            if (RoleUtils.isShareHidden()) {
                shareView.setVisibility(View.GONE);
            }
            RxUtils.throttledClicks(shareView)
                    .as(LifecycleTransformer.bind(getOwner()))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Opens the share panel from the helper built in showContent.
                            setOverHelperVisible(true);
                        }
                    });

            // Back home finishes the activity when it is still usable.
            RxUtils.throttledClicks(backHomeView)
                    .as(LifecycleTransformer.bind(getOwner()))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!AppUtil.isContextUnusable(getActivity2())) {
                                getActivity2().finish();
                            }
                        }
                    });
        }
    }


    /**
     * 直播间的奖励
     */
    private RewardDrawerPresenter giftDrawer;

    /**
     * Coin selections from the reward listener reach the drawer only once initViews has created
     * it.
     */
    @Override
    public void setSelectedReward(IMUserRewardCoinModel coinModel) {
        if (giftDrawer != null) {
            giftDrawer.setSelectedReward(coinModel);
        }
    }
}
