/*
 * Hosts one web fragment under a top bar and relays its events. Titles from TitleChromeClient go
 * to the bar, and back presses go first to the page's history. Activity and permission results are
 * forwarded to the fragment. initViews builds the fragment from the intent extras, so the params
 * that start puts there reach it.
 */
package com.talvavan.service.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.TopBar;

import org.jetbrains.annotations.NotNull;

import oms.mmc.util.AppUtil;
import oms.mmc.web.WebIntentParams;

import org.json.JSONObject;

/**
 * 网页加载Activity
 */
public class TalvavanWebActivity extends BaseLingJiActivity implements WebTitleListener {

    private String pageTitle;
    private TalvavanWebFragment webFragment;
    private HomeService homeService;
    private boolean homeRequested;
    private TopBar topBar;

    /**
     * Does nothing for an empty URL. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start
     * an activity. If starting fails, the URL is handed to AppUtil.openViewUrl instead.
     */
    public static void start(Context context, WebIntentParams intentParams) {
        if (!TextUtils.isEmpty(intentParams.getUrl())) {
            Intent intent = new Intent(context, TalvavanWebActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("com_velviria_web_intent_params", intentParams);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                AppUtil.openViewUrl(context, intentParams.getUrl());
            }
        }
    }

    public TalvavanWebActivity() {
        pageTitle = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container_with_topbar;
    }

    @Override
    public void onTopBarBack(View view) {
        if (getActivity() != null) {
            onBack();
        }
    }

    /**
     * Each title updates the bar and the value returned by getPageTitle. Only the first title that
     * does not contain 加载中 calls homeService.onWebPageLoaded, and homeRequested keeps later titles
     * from calling it again for this activity.
     */
    @Override
    public void onTitleChanged(String title) {
        if (topBar != null) {
            topBar.setTitleText(title);
        }
        pageTitle = title;
        if (title.contains("加载中")) {
            return;
        }
        if (homeRequested) {
            return;
        }
        homeRequested = true;
        homeService.onWebPageLoaded(this);
    }

    @Override
    public void initViews() {
        FragmentManager manager = getSupportFragmentManager();
        webFragment = TalvavanWebFragment.newInstance(getIntent().getExtras());
        manager.beginTransaction().replace(R.id.base_container, webFragment).commit();
    }

    /**
     * Back first walks the WebView history; the activity closes only when there is no earlier
     * page.
     */
    @Override
    public void onBack() {
        if (!webFragment.goBackIfPossible()) {
            super.onBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps the bar for onTitleChanged; it shows the app name until the page reports a title.
     */
    @Override
    public void onBindView(View parentView) {
        TopBar topBar = parentView.findViewById(R.id.top_bar);
        this.topBar = topBar;
        topBar.setTitleRes(R.string.app_name_teacher);
        topBar.getBackView().setOnClickListener(this::onTopBarBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webFragment != null) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Passes reqCode "100", so the call always goes through MMCWKEventWeb.callJsFunc rather than
     * calling functionName directly.
     */
    public void callJs(String functionName, JSONObject json) {
        TalvavanJsBridge.sendJsJsonResult(webFragment.getCurrentWebView(), functionName, json, "100");
    }
}
