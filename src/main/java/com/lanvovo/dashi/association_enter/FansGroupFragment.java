/*
 * Shows the fans-group dialog for one group and picks one of two screens in loadData. If the
 * viewer has joined a group that is not their own, it shows a task list headed by the viewer's
 * level row. Otherwise it shows the benefits list with a reward footer. Both paths fetch over the
 * network, fill the shared header through bindGroupHeader, append models to the inherited items
 * list, and leave rendering to the binders registered in initAdapter. setParams must run before
 * the fragment shows, because loading, click handling and statistics all read the fields it sets.
 */
package com.lanvovo.dashi.association_enter;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvovo.dashi.association_enter.item.FansIntroViewBinder;
import com.lanvovo.dashi.association_enter.item.FansTaskLevelViewBinder;
import com.lanvovo.dashi.association_enter.item.FansTaskViewBinder;
import com.lanvovo.dashi.association_enter.model.FansGroupItemModel;
import com.lanvovo.dashi.association_enter.model.FansGroupRightModel;
import com.lanvovo.dashi.association_enter.model.FansGroupRightTitleModel;
import com.lanvovo.dashi.association_enter.model.FansGroupTaskModel;
import com.lanvovo.dashi.association_enter.model.FansGroupTeacherModel;
import com.lanvovo.dashi.association_enter.model.FansGroupUserListModel;
import com.lanvovo.dashi.association_enter.model.FansGroupUserModel;
import com.lanvovo.dashi.livestream.im.ImApi;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMQuitTipModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvDialogFragment;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.ClickableBinder;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.empty.SmallSpace;
import com.talvavan.lingjidashi.base.lib.list.empty.SmallSpaceViewBinder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BitmapUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseMultiUserView;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;

import imevent.IMEventListener;

import io.reactivex.Observable;

import java.util.List;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import io.reactivex.functions.Consumer;
import app.functional.ThrowingFunction;

/**
 * 粉丝团弹窗 Fragment
 */
public class FansGroupFragment extends BaseRvDialogFragment {

    /**
     * Passed as the tag argument of every FansGroupApi request made here.
     */
    private static final String TAG = FansGroupFragment.class.getName();

        /**
         * Compared against rightModel.getType() in the reward click handler; only protocol and
         * reward are tested by name, so any other type, add_group included, falls through to the
         * group operation request.
         */
        private static final String TYPE_PROTOCOL = "protocol";
        private static final String TYPE_REWARD = "reward";
        private static final String TYPE_ADD_GROUP = "add_group";

        private OnFansGroupActionListener actionListener;
        private GroupInfo groupInfo;
        private String groupId;
        private String fromPage;
        private LinearLayout topContainer;
        /**
         * 从哪进入的
         */
        private String entryType;
        /**
         * Copied from groupInfo in setParams; together with isSelfGroup it decides which branch
         * loadData takes.
         */
        private boolean isJoined = false;

        ImageView avatarView;
        ImageView avatarWearView;
        TextView groupTitleView;
        TextView fansCountView;
        BaseMultiUserView fansListView;
        ImageView boardView;
        TextView footerTitleView;
        TextView ingotPriceView;
        TextView rewardButton;
    /**
     * Created by startPulseAnimation each time the reward footer is bound, and cancelled in
     * onDestroy.
     */
    private ValueAnimator pulseAnimator;
        private ConstraintLayout footerLayout;
        /**
         * Registered in initAdapter and removed in onDestroyView, so IM events stop reaching this
         * fragment once its views are gone.
         */
        private IMEventListener imListener;

        /**
         * Set only by the benefits branch of loadData; bindRewardState and the reward click
         * handler read it, so both rely on that request having succeeded.
         */
        private FansGroupRightModel rightModel;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            return inflater.inflate(R.layout.live_fans_group_right_container, container, false);
        }

        @Override
        public void onBindView(View rootView) {
            super.onBindView(rootView);
            // 头部粉丝团群相关联
            topContainer = rootView.findViewById(R.id.top_container2);

            // Refresh and load-more are both off, so loadData is the only source of list content.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            avatarView = rootView.findViewById(R.id.avatar);
            avatarWearView = rootView.findViewById(R.id.avatar_wear);


            groupTitleView = rootView.findViewById(R.id.header_fans_group_right_title);
            fansCountView = rootView.findViewById(R.id.fans_count);
            fansListView = rootView.findViewById(R.id.fans_list);


            boardView = rootView.findViewById(R.id.board);
            footerTitleView = rootView.findViewById(R.id.footer_fans_group_right_title);
            ingotPriceView = rootView.findViewById(R.id.ingot_price);
            rewardButton = rootView.findViewById(R.id.reward);


            footerLayout = rootView.findViewById(R.id.live_fans_group_right_footer);
        }


        @Override
        protected void loadData() {
            // Cleared first so that a repeated load replaces the rows instead of appending to the
            // old ones.
            items.clear();
            // A viewer whose uid equals groupId always gets the benefits screen, even when
            // isJoined is true; only a joined viewer of someone else's group gets tasks.
            if (!isSelfGroup() && isJoined) {
                // 已加入且不是自己的粉丝团：加载粉丝团任务信息
                topContainer.getLayoutParams().height = DensityUtils.dp2px(getContext(), 432f);  // 高度调整

                // The task request keys on groupInfo.getId(), while the benefits request below
                // uses the separate groupId passed to setParams.
                FansGroupApi.getFansGroupTask(getContext(), TAG, groupInfo.getId())
                        .compose(SchedulerUtils.applySchedulers())
                        .as(RxLifecycleUtils.autoDispose(this))
                        .subscribe(new ErrorToastObserver<HttpModel<FansGroupTaskModel>>() {
                            @Override
                            public void onNext(HttpModel<FansGroupTaskModel> iModel) {
                                // A response rejected by handleResponse shows the empty view; a
                                // transport failure reaches onError and shows the error view after
                                // the observer's own toast handling.
                                if (HttpResultUtils.handleResponse(iModel)) {
                                    FansGroupTaskModel result = iModel.getData();
                                    FansGroupUserModel user = result.getUser();
                                    List<FansGroupTaskModel.TaskModel> task = result.getTask();
                                    FansGroupItemModel group = result.getGroup();
                                    FansGroupUserListModel users = result.getUsers();  // 粉丝团头像列表
                                    bindGroupHeader(group, users);
                                    // Row order is spacer, the viewer's level model, then one row
                                    // per task; each class renders through the binder registered
                                    // for it in initAdapter.
                                    items.add(new SmallSpace());
                                    items.add(user);
                                    items.addAll(task);
                                    // The reward footer belongs only to the benefits screen, so it
                                    // is hidden here.
                                    footerLayout.setVisibility(View.GONE);
                                    adapter.notifyDataSetChanged();
                                    statusView.showContent();
                                } else {
                                    statusView.showEmptyView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                statusView.showErrorView();
                            }
                        });
            } else {
                // 否则加载粉丝团权益信息
                FansGroupApi.getFansGroupRight(getContext(), TAG, groupId)
                        .compose(SchedulerUtils.applySchedulers())
                        .as(RxLifecycleUtils.autoDispose(this))
                        .subscribe(new ErrorToastObserver<HttpModel<FansGroupRightModel>>() {
                            @Override
                            public void onNext(HttpModel<FansGroupRightModel> iModel) {
                                if (HttpResultUtils.handleResponse(iModel)) {
                                    // Kept in a field because the reward button handler reads
                                    // type, protocol and group from it later.
                                    rightModel = iModel.getData();
                                    IMUserRewardCoinModel gift = rightModel.getGift();
                                    List<FansGroupRightModel.IntroductionModel> introduction = rightModel.getIntroduction();
                                    FansGroupItemModel group = rightModel.getGroup();
                                    FansGroupUserListModel users = rightModel.getUsers();
                                    bindGroupHeader(group, users);
                                    // Row order is spacer, title row, one row per introduction,
                                    // then a trailing spacer.
                                    items.add(new SmallSpace());
                                    items.add(new FansGroupRightTitleModel());
                                    items.addAll(introduction);
                                    items.add(new SmallSpace());
                                    footerLayout.setVisibility(View.VISIBLE);
                                    // Binds the footer, sets its click handler and starts the
                                    // pulse before the list is refreshed.
                                    bindRewardState(gift);
                                    adapter.notifyDataSetChanged();
                                    statusView.showContent();

                                } else {
                                    statusView.showEmptyView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                statusView.showErrorView();
                            }
                        });
            }


        }

        @Override
        protected void initAdapter(RAdapter adapter) {
            // Every model class that loadData puts into items has a binder registered here.
            adapter.register(SmallSpace.class, new SmallSpaceViewBinder());
            adapter.register(FansGroupRightTitleModel.class, new ClickableBinder<>(R.layout.live_fans_group_right_title));
            adapter.register(FansGroupRightModel.IntroductionModel.class, new FansIntroViewBinder(getActivity()));
            // The task binder captures actionListener and fromPage now, so setParams has to run
            // before the adapter is initialised.
            adapter.register(FansGroupTaskModel.TaskModel.class, new FansTaskViewBinder(getActivity(), actionListener, fromPage));
            adapter.register(FansGroupUserModel.class, new FansTaskLevelViewBinder(R.layout.live_fans_group_task_level));

            // Messages without msgInfo are skipped. A quit tip dismisses the dialog only when its
            // sender uid equals the current user's uid; quit tips from other members are ignored.
            imListener = new IMEventListener() {
                @Override
                public void onRecvNewMessages(List<IMMessageInfoModel> messageModelList) {
                    super.onRecvNewMessages(messageModelList);
                    for (IMMessageInfoModel messageModel : messageModelList) {
                        if (messageModel.getMsgInfo() == null) {
                            continue;
                        }
                        // 退出群后不能打开页面
                        if (messageModel.getMsgInfo() instanceof IMQuitTipModel) {
                            if (messageModel.getUserInfo().getUid().equals(UserStore.getUid())) {
                                dismiss();
                            }
                        }
                    }
                }
            };
            ImApi.addIMEventListener(imListener);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // The animator stays null when the benefits footer was never bound, as on the task
            // screen or after a failed request.
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
        }

        @Override
        public void onDestroyView() {
            if (imListener != null) {
                ImApi.removeIMEventListener(imListener);
            }
            super.onDestroyView();
        }

    /**
     * Returns this so the call can be chained. groupInfo must be non-null because isJoined is read
     * from it here, once, and is not updated afterwards.
     */
    public FansGroupFragment setParams(OnFansGroupActionListener listener, GroupInfo groupInfo, String groupId, String fromPage, String entryType) {
            this.actionListener = listener;
            this.groupInfo = groupInfo;
            this.groupId = groupId;
            this.fromPage = fromPage;
            this.entryType = entryType;
            isJoined = groupInfo.getIsJoin();
            return this;
        }


        /**
         * Fills the header from the group model: cover image, teacher nickname in the title,
         * member count, and click handlers that open the rules page and the member list. Fan
         * avatars load only when the list is non-empty: each avatar URL becomes a bitmap load,
         * toList waits for every load, and the whole set is handed to fansListView with a 1dp
         * border and a 5dp value. A single failed load sends the error to printErrorConsumer, and
         * no avatars are set.
         */
        private void bindGroupHeader(FansGroupItemModel model, FansGroupUserListModel userList) {
            // 封面
            ImageLoader2.getInstance().displayImage(getActivity(), model.getCover(), avatarView, -1);
            FansGroupTeacherModel teacher = model.getTeacher();
            // 昵称
            groupTitleView.setText(getActivity().getString(R.string.live_fans_group_title, teacher.getNickname()));

            // 粉丝人数
            fansCountView.setText(getActivity().getString(R.string.live_fans_group_fans_count, model.getUsersCount()));
            groupTitleView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    openIntro();
                }
            });
            List<FansGroupUserModel> fansList = userList.getList();
            if (!ListUtils.isNullOrEmpty(fansList)) {
                // 加载粉丝头像后显示
                Observable.fromIterable(fansList)
                        .map(new ThrowingFunction<FansGroupUserModel, String>() {
                            @Override
                            public String apply(FansGroupUserModel userModel) throws Exception {
                                return userModel.getAvatar();
                            }
                        })
                        .flatMap(new ThrowingFunction<String, Observable<Bitmap>>() {
                            @Override
                            public Observable<Bitmap> apply(String s) throws Exception {
                                return BitmapUtils.loadBitmap(getActivity(), s);
                            }
                        })
                        .toList()
                        .as(RxLifecycleUtils.autoDispose(this))
                        .subscribe(new Consumer<List<Bitmap>>() {
                            @Override
                            public void accept(List<Bitmap> bitmaps) throws Exception {
                                fansListView.setBorder(-1, DensityUtils.dp2px(getContext(), 1f))
                                        .setBitmaps(bitmaps, DensityUtils.dp2px(getContext(), 5f));
                            }
                        }, RxUtils.printErrorConsumer());
            }

            fansListView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    openFansList();
                }
            });
        }


    /**
     * Chooses the footer look from UserStore.getUserLevel(). Below 4 hides the price and shows the
     * go-up text. Exactly 4, 5 or 6 leaves the price visible and shows the go-group text. Anything
     * else hides the price, clears the button text and swaps the button and footer backgrounds.
     * For example, level 5 takes the middle branch, and level 7 takes the last. The footer title
     * is then set from rightModel, and the button starts pulsing.
     */
    private void bindRewardState(final IMUserRewardCoinModel gift) {

        if (UserStore.getUserLevel() < 4) {
            ingotPriceView.setVisibility(View.GONE);
            rewardButton.setText(getString(R.string.live_fans_go_up));
        } else if (UserStore.getUserLevel() == 4 || UserStore.getUserLevel() == 5 || UserStore.getUserLevel() == 6) {

            rewardButton.setText(getString(R.string.live_fans_go_group));
        } else {
            ingotPriceView.setVisibility(View.GONE);
            rewardButton.setText("");
            rewardButton.setBackgroundResource(R.drawable.association_enter_join_icon);
            footerLayout.setBackgroundResource(R.drawable.live_fans_group_high_level);
        }
        footerTitleView.setText(rightModel.getTitle());
        startPulseAnimation();

        rewardButton.setOnClickListener(new ClickListener() {

            @Override
            public void onViewClick(View v) {
                // The click is tracked before any check, so teachers and every other branch are
                // counted too.
                FansGroupStatistics.trackTeacherFansGift(getContext(), groupId);

                // 老师不能加入粉丝团
                if (UserStore.isTeacher()) {
                    ToastUtils.showShortToastResId(getContext(), R.string.live_fans_group_teacher_forbid2);
                    return;
                }

                // Group type 1 opens the group's info URL through the home router service; other
                // types branch on rightModel.getType(). If the service lookup returns null, the
                // click does nothing further.
                if (rightModel.getGroup().getGroupType() == 1) {
                    HomeService iHomeService = (HomeService) RouterUtils.getService("/homes/main");
                    if (iHomeService != null) {
                        iHomeService.openUrl(rightModel.getGroup().getInfoUrl());
                    }
                } else {
                    if (rightModel.getType().equals(TYPE_PROTOCOL)) {
                        HomeService iHomeService = (HomeService) RouterUtils.getService("/homes/main");
                        if (iHomeService != null) {
                            iHomeService.handleAction(rightModel.getProtocol().getAction(), rightModel.getProtocol().getActionContent().toString());
                        }
                    } else if (rightModel.getType().equals(TYPE_REWARD)) {

                        // The reward path only opens a confirmation dialog; confirming it runs
                        // onJoinConfirmed with the gift captured when the footer was bound.
                        showRewardDialog(() -> onRewardConfirmed(gift));
                    } else {
                        FansGroupApi.postFansGroupOperation(getContext(), TAG, groupInfo.getId())
                                .compose(SchedulerUtils.applySchedulers())
                                .as(RxLifecycleUtils.autoDispose(getActivity()))
                                .subscribe(iHttpModel -> handleQuitResult(iHttpModel), RxUtils.printErrorConsumer());
                    }
                }
            }

            private void onRewardConfirmed(IMUserRewardCoinModel rewardCoinModel) {
                FansGroupFragment.this.onJoinConfirmed(rewardCoinModel);
            }

            // The dialog closes only when handleResponse accepts the operation result; a rejected
            // result leaves it open.
            private void handleQuitResult(HttpModel iHttpModel) throws Exception {
                if (HttpResultUtils.handleResponse(iHttpModel)) {
                    dismiss();
                }
            }
        });
        // Without a gift the click handler is still set, but the board image and price text stay
        // unfilled.
        if (gift == null) {
            return;
        }
        ImageLoader2.getInstance().loadImage(getActivity(), gift.getIcon(), boardView, -1);
        // text1 is the full line with price and original coin; text2, the price-only string, is
        // the part coloured orange and made clickable inside it.
        String text1 = getActivity().getString(R.string.live_fans_group_price, gift.getPrice(), gift.getOriginalCoin());
        String text2 = getActivity().getString(R.string.live_fans_group_price1, gift.getPrice());
        TextSpanUtils.setColoredClickableText(getActivity(), ingotPriceView, text1, text2, R.color.base_orange);


    }

    /**
     * Confirm runs the given callback; cancel records the decline in statistics and nothing else.
     */
    private void showRewardDialog(ConfirmSingleDialog.OnConfirmListener callback) {
        ConfirmDialog rewardDialog = new ConfirmDialog(getContext(), this);
        rewardDialog.setConfirmListener(callback);
        rewardDialog.setCancelListener(FansGroupFragment.this::onLaterClicked);
        rewardDialog.setContentText(getString(R.string.live_fans_group_bug));
        rewardDialog.show();
    }

    private void onLaterClicked() {
        FansGroupStatistics.trackTeacherFansGiftWindow(getContext(), "再想想", groupId);
    }

    /**
     * Makes no request itself: it records tracking events and leaves the actual join to
     * actionListener.onJoinSuccess. The extra join-click event is sent only when entryType equals
     * FansGroupStatistics.userType.
     */
    private void onJoinConfirmed(IMUserRewardCoinModel rewardCoinModel) {
        if (entryType.equals(FansGroupStatistics.userType)) {
            FansGroupStatistics.trackJoinFansGroupClick(groupInfo.getId());
        }
        FansGroupStatistics.trackTeacherFansGiftWindow(getContext(), "确认加入", groupId);
        FansGroupStatistics.trackFansRewardClick(fromPage, groupId, entryType);
        if (actionListener != null) {
            actionListener.onJoinSuccess(rewardCoinModel);
        }
    }

    public void openIntro() {
        FansGroupStatistics.trackFansRuleClick(fromPage, groupId, entryType);

        // Opened as a child fragment stacked over the dialog's content rather than as a new
        // screen.
        addChildFragment(FansGroupIntroFragment.newInstance(), FansGroupIntroFragment.class.getName());
    }

        public void openFansList() {
            FansGroupStatistics.trackTeacherFansMember(getContext(), groupId);
            // The member list receives the join flag from groupInfo, which decides its title and
            // whether host rows are filtered out.
            addChildFragment(FansListFragment.newInstance(groupInfo.getId(), groupInfo.getIsJoin()), FansListFragment.class.getName());
        }


    /**
     * Adds rather than replaces, into other_fragment_container, and pushes onto the child back
     * stack, so back removes the child and reveals the dialog beneath.
     */
    private void addChildFragment(Fragment fragment, String fragmentTag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.other_fragment_container, fragment);
        transaction.addToBackStack(fragmentTag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }


        /**
         * Compares the current user's uid with groupId, so the group id is treated as the owner's
         * uid.
         */
        private boolean isSelfGroup() {
            return UserStore.getUid().equals(groupId);
        }

    /**
     * Scale runs 1 → 1.2 → 1 over 1200 ms and repeats forever; because the keyframes are
     * symmetric, REVERSE repeats play the same shape.
     */
    private void startPulseAnimation() {
        pulseAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f);
        pulseAnimator.addUpdateListener(this::onPulseUpdate);
        pulseAnimator.setDuration(1200);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();
    }

    private void onPulseUpdate(ValueAnimator animation) {
        // Applies the same factor to both axes so the button grows evenly around its pivot.
        float scale = (float) animation.getAnimatedValue();
        rewardButton.setScaleX(scale);
        rewardButton.setScaleY(scale);

    }


        /**
         * 粉丝团操作回调
         */
        public interface OnFansGroupActionListener {
            /**
             * Invoked from onJoinConfirmed with the gift model of the benefits response after the
             * user confirms the reward dialog.
             */
            void onJoinSuccess(IMUserRewardCoinModel rewardCoinModel);

            void onActionClick(ActionModel actionModel);

            void onDismissRequest();
        }

}
