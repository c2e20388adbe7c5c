package com.talvavan.yqwteacher;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * Welcome screen, started by GuideActivity once the protocol is accepted (and by deep links). It
 * shows WelcomeFragment for a moment, then goes to the main screen; the login interceptor sends a
 * user who is not logged in to the login screen instead.
 */
public class WelcomeActivity extends BaseLingJiActivity {

    private static final long WELCOME_DURATION = 1000L;

    private final Runnable goHomeTask = this::goHome;

    private View contentView;

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        if (findFragment(WelcomeFragment.class) == null) {
            loadRootFragment(R.id.base_container, new WelcomeFragment());
        }
        contentView = view;
        contentView.postDelayed(goHomeTask, WELCOME_DURATION);
    }

    @Override
    protected void onDestroy() {
        if (contentView != null) {
            contentView.removeCallbacks(goHomeTask);
        }
        super.onDestroy();
    }

    private void goHome() {
        HomeService homeService = HomeService.getInstance();
        if (homeService == null) {
            return;
        }
        // Arrived at home or sent to log-in: either way the welcome screen is done.
        homeService.goHome(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                runOnUiThread(WelcomeActivity.this::finish);
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                // Interceptors answer on ARouter's worker thread.
                runOnUiThread(WelcomeActivity.this::finish);
            }
        });
    }
}
