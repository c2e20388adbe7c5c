/*
 * Hosts the apply-to-teach flow. On start it shows loading and fetches the join model. The model
 * decides whether the page shows the question fragment for the current apply id or a web fragment
 * from the routed home service. A failed request shows the retryable error view, while a
 * non-success reply shows an empty view and a single-button dialog. Back presses from the system
 * or the top bar go through handleBack, which walks the web history before asking to exit.
 */
package com.talvavan.home.jointeacher;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.home.R;
import com.talvavan.home.http.HomeHttpApi;
import com.talvavan.home.jointeacher.model.JoinModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.web.TalvavanWebFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.http.HttpModel;

@Route(path = "/teacher_home/apply_teacher_question")
public class ApplyAsTeaActivity extends BaseLingJiActivity {

    private static final String TAG = "ApplyAsTeaActivity";
    private TopBar topBar;
    private FrameLayout container;
    private StatusView statusView;

    private Fragment currentFragment;

    @Override
    public void onBindView(View bindView) {
        topBar = findViewById(R.id.top_bar);
        // The top-bar back button shares handleBack with system back.
        topBar.getBackView().setOnClickListener(this::onTopBarBack);
        container = findViewById(R.id.base_container);
        statusView = this.findViewById(R.id.base_state);
        statusView.setOnRetryClickListener(this::onRetryClick);
    }

    @Override
    public void initViews() {
        loadApplyStatus();
    }

    @Override
    public void onBackPressedCustom() {
        handleBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_status_container_with_topbar;
    }

    private void onRetryClick(View view) {
        loadApplyStatus();
    }

    public void onTopBarBack(View v) {
        handleBack();
    }

    /**
     * 获取申请状态
     */
    private void loadApplyStatus() {
        statusView.showLoadingView();
        // The request runs through SchedulerUtils.ioThread and is bound to this activity's
        // lifecycle. Failures go to onApplyLoadError and replies go to onApplyLoaded.
        HomeHttpApi.INSTANCE.getJoinModel(getActivity(), TAG)
                .compose(SchedulerUtils.ioThread())
                .as(RxLifecycleUtils.bindLifecycle(ApplyAsTeaActivity.this))
                .subscribe(this::onApplyLoaded, this::onApplyLoadError);
    }

    private void onApplyLoaded(HttpModel<JoinModel> model) throws Exception {
        // A non-success reply shows the server message in a dialog instead of the retryable error
        // view.
        if (model.success()) {
            showApplyResult(model.getData());
        } else {
            showErrorDialog(model.getMsg());
        }
    }

    private void onApplyLoadError(Throwable e) throws Exception {
        // Its retry button reloads through onRetryClick.
        statusView.showErrorView();
    }

    /**
     * 展示答题结果
     */
    private void showApplyResult(JoinModel data) {
        // needGoAnswerQuestion picks the flow. When true, the question fragment opens for the
        // apply id. When false, the application page opens in a web fragment and a close action is
        // added to the top bar.
        if (data.needGoAnswerQuestion()) {
            topBar.setTitleText(getString(R.string.home_test_question));
            container.removeAllViews();
            Fragment fragment = ApplyAsTeaFragment.newInstance(data.getApply().getId());
            replaceFragment(R.id.base_container, fragment, ApplyAsTeaFragment.class.getName());
        } else {
            topBar.addRightTextView(getString(R.string.home_close_app), R.id.close).setOnClickListener(new listener.ClickListener() {
                @Override
                public void onViewClick(View view) {
                    showExitDialog();
                }
            });
            topBar.setTitleRes(R.string.answer_tea_apply_title2);
            // The web fragment comes from the HomeService at this route. When no service is
            // returned, the empty view is shown and currentFragment stays null, so back goes
            // straight to the exit dialog.
            final HomeService homeService = (HomeService) RouterUtils.route("/teacher_homes/main");
            if (homeService != null) {
                currentFragment = homeService.getWebFragment(data.getApplyUrl());
                replaceFragment(R.id.base_container, currentFragment, currentFragment.getClass().getName());
            } else {
                statusView.showEmptyView();
            }
        }
    }

    private void handleBack() {
        // Back first walks the web page history. The exit dialog appears only when the web view
        // cannot go back or the fragment is not a TalvavanWebFragment.
        if (currentFragment != null && currentFragment instanceof TalvavanWebFragment) {
            WebView webView = ((TalvavanWebFragment) currentFragment).getCurrentWebView();
            // 可以回退并且是web
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                showExitDialog();
            }
        } else {
            showExitDialog();
        }
    }

    private void showErrorDialog(String msg) {
        statusView.showEmptyView();
        ConfirmSingleDialog confirmSingleDialog = new ConfirmSingleDialog(getActivity(), this);
        confirmSingleDialog.setTitleText(msg);
        // The dialog is not cancelable, so the user must press confirm. Confirming goes through
        // handleBack, which either steps back in the web history or opens the exit dialog.
        confirmSingleDialog.setCancelable(false);
        confirmSingleDialog.setConfirmListener(new ConfirmSingleDialog.OnConfirmListener() {
            @Override
            public void onConfirmClicked() {
                onBackPressedCustom();
            }
        });
        confirmSingleDialog.show();
    }

    private void showExitDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, asLifecycleOwnerExt());
        dialog.setTitleText(getString(R.string.answer_apply_exit_tip));
        dialog.setCancelListener(() -> dismissExitDialog());
        // Confirming finishes the activity, and touching outside the dialog closes it.
        dialog.setConfirmListener(() -> finishActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 关闭页面
     */
    private void finishActivity() {
        // This guards against getActivity() returning null before finish is called.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private static void dismissExitDialog() {

    }
}
