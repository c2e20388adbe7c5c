/*
 * Hosts the applicant's live-room page: it fetches the current application, then shows either a
 * status fragment or a blank apply form, with a top bar to match. initData creates the user view
 * model and calls loadApplyStatus, which feeds onLoadSuccess or onLoadError. onLoadSuccess hands
 * the record to showApplyStatus, which calls setTopBar and loads the fragment. The top bar's right
 * button either cancels the application through cancelApply, which closes the page on success, or
 * starts sharing through shareLive. A failed load shows the error view, whose retry button repeats
 * the fetch.
 */
package com.talvavan.mine.livelist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.LiveRoomTracker;
import com.lanvovo.dashi.live.enums.ApplyLiveStatus;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;
import com.lanvovo.dashi.service.login.persistence.UserViewModelFactory;
import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.talvavan.mine.R;
import com.talvavan.mine.http.MineApi;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.StatusBarUtils;
import com.talvavan.teacherbase.util.rx.RxViewUtil;

import listener.ClickListener;
import share2.ShareCallbackAdapter;

@Route(path = "/teacher_mine/apply_live")
public class MyLiveActivity extends BaseLingJiActivity {
    /**
     * Passed as the tag argument to each MineApi request made here.
     */
    private static final String logTag = "MyLiveActivity";
    private TopBar topBar;

    private FrameLayout contentContainer;
    private StatusView statusView;
    /**
     * Set in initData; shareLive reads it only to use the user's avatar when the record has no
     * cover.
     */
    private UserViewModel userViewModel;

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 分享直播
     *
     * @param liveInfo 直播申请记录
     */
    private void shareLive(LiveInfoModel liveInfo) {
        // Builds a share link from the record's ids: room r, group g and live l give base +
        // "/live/open_live?id=r&im_group_id=g&live_id=l&channel=lingji_live_share". It also builds
        // a path string with the same ids and opens sharing through ShareHelper.
        String roomId = liveInfo.getRoomId();
        String imGroupId = liveInfo.getImGroupId();
        String liveId = liveInfo.getLiveId();
        String liveTitle = liveInfo.getTitle();
        String liveCover = liveInfo.getCover();
        // An empty cover is replaced with the avatar of the logged-in user, looked up by
        // UserStore's uid; this is skipped while the view model is unset.
        if (userViewModel != null && TextUtils.isEmpty(liveCover)) {
            liveCover = userViewModel.getUserByUid(UserStore.getUid()).getAvatar();
        }
        String teacherNickname = liveInfo.getUsername();
        String commonUrl = OnlineParamManager.getInstance().getOnlineParam("base_common_url", "");
        // The online parameter is used only if it is non-empty and starts with "http"; otherwise
        // the built-in default base is used.
        if (TextUtils.isEmpty(commonUrl) || !commonUrl.startsWith("http")) {
            commonUrl = ApiConstants.DEFAULT_COMMON_URL;
        }
        String url = commonUrl + "/live/open_live?id=" + roomId + "&im_group_id=" + imGroupId + "&live_id=" + liveId
                + "&channel=lingji_live_share";
        // Carries the same three ids as the URL, under the parameter names groupId, liveId and
        // lid.
        String minPath = "pages/live/live"
                + "?groupId=" + imGroupId + "&liveId=" + liveId + "&lid=" + roomId;
        ShareHelper.shareLinkDetailed(this, url, getString(R.string.mine_share_live_room_title, teacherNickname),
                liveTitle, liveCover, minPath, null, new ShareCallbackAdapter() {
                    @Override
                    public void onCancel(Platform platform) {
                        if (platform != null) {
                            LiveRoomTracker.trackShare(MyLiveActivity.this, liveInfo.getLiveId(), liveInfo.getUid(), liveInfo.getId(), platform.toString());
                        }
                    }
                });
    }

    /**
     * 设置顶部导航栏的事件和图标
     */
    private void setTopBar(LiveInfoModel liveInfo) {
        // Replaces the title set in onBindView once a load has succeeded.
        topBar.setTitle(R.string.mine_apply_for);
        // A record with a non-empty id means an application exists. A null or id-less record means
        // none, so the bar is hidden and the status bar set dark, leaving the page to the apply
        // form.
        if (liveInfo != null && !TextUtils.isEmpty(liveInfo.getId())) {
            int status = liveInfo.getStatus();
            // Waiting and refused applications can be cancelled and passed ones shared; any other
            // status gets no right-hand button.
            if (ApplyLiveStatus.WAIT_CHECK.getCode() == status || ApplyLiveStatus.REFUSE.getCode() == status) {
                topBar.addRightTextButton(R.string.mine_cancel_apply_for, R.id.topbar_item_right_more)
                        .setOnClickListener(new ClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                cancelApply(liveInfo.getId());
                            }
                        });
            } else if (ApplyLiveStatus.APPLY_PASS.getCode() == status) {
                topBar.addRightTextButton(R.string.mine_share_live, R.id.topbar_item_right_more)
                        .setOnClickListener(new ClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                shareLive(liveInfo);
                            }
                        });
            }
        } else {
            topBar.setVisibility(View.GONE);
            StatusBarUtils.setStatusBarDark(this);
        }
    }

    private void showApplyStatus(LiveInfoModel liveInfo) {
        // Clears the container before a root fragment is loaded into it.
        contentContainer.removeAllViews();
        setTopBar(liveInfo);

        // Uses the same test as setTopBar, so the bar and the fragment agree on whether a record
        // exists.
        if (liveInfo != null && !TextUtils.isEmpty(liveInfo.getId())) {
            loadRootFragment(R.id.base_container, ApplyStatusFragment.newInstance(liveInfo));
        } else {
            loadRootFragment(R.id.base_container, ApplyLiveFragment.newInstance());
        }
    }

    private void cancelApply(String id) {
        // Errors go to the ignoring consumer, so a failed cancel leaves the page unchanged with no
        // feedback.
        MineApi.INSTANCE.cancelLive(getActivity(), logTag, id)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::onCancelApplied, RxViewUtil.ignoringErrorConsumer());
    }

    private void loadApplyStatus() {
        // The loading view is shown before each request, including retries; onLoadSuccess or
        // onLoadError then replaces it.
        statusView.showLoadingView();
        MineApi.INSTANCE.getLiveInfo(getActivity(), logTag)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_status_container_with_topbar;
    }

    @Override
    public void initData() {
        // Scoped to this activity through the shared factory, and created before the first load.
        userViewModel = ViewModelProviders.of((FragmentActivity) getActivity(),
                UserViewModelFactory.getInstance()).get(UserViewModel.class);
        loadApplyStatus();
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        setImmersive(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to ShareHelper so the share flow can receive them.
        ShareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindView(View view) {
        topBar = findViewById(R.id.top_bar);
        // Title shown while loading; setTopBar changes it after a successful load.
        topBar.setTitle(R.string.mine_apply_my_live);
        topBar.setBackgroundDividerEnabled(false);
        topBar.setTopBarBackgroundColor(getResources().getColor(R.color.base_white));
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        contentContainer = findViewById(R.id.base_container);
        statusView = findViewById(R.id.base_state);
        statusView.setBackgroundColor(getResources().getColor(R.color.base_white));
        statusView.setOnRetryClickListener(v -> onRetryClick(v));
    }

    /**
     * 重新加载
     *
     * @param v 重新加载按钮
     */
    private void onRetryClick(View v) {
        loadApplyStatus();
    }

    private void onLoadSuccess(HttpModel<LiveInfoModel> model) throws Exception {
        // A response that arrives but reports failure shows the same error view as a network
        // error, so retry covers both.
        if (model.success()) {
            showApplyStatus(model.getData());
        } else {
            statusView.showErrorView();
        }
    }

    private void onCancelApplied(HttpModel model) throws Exception {
        // Only success is handled: the server message is toasted and the page closes. A failed
        // response does nothing.
        if (model.success()) {
            ToastUtils.showShortToast(getActivity(), model.getMsg());
            getActivity().finish();
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        statusView.showErrorView();
    }
}
