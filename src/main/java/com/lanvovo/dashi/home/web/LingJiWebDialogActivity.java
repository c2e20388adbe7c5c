/*
 * Shows a web page in a dialog-style activity. start() checks the params and launches the activity
 * with them as an extra. initData() passes the intent extras to a LingJiWebFragment placed in
 * base_container, and the fragment's chrome client sends page titles back through onTitleChanged
 * to the top bar. Back presses, restarts and permission results go to the fragment first. The view
 * with id empty closes the activity when tapped; its alpha goes to 0 in finish() and back to 1
 * when the window regains focus.
 */
package com.lanvovo.dashi.home.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import screenshot.ScreenshotUtils;

import com.lanvovo.dashi.home.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import oms.mmc.util.AppUtil;
import oms.mmc.web.WebIntentParams;

import listener.ClickListener;

public class LingJiWebDialogActivity extends BaseLingJiActivity implements WebTitleListener {
    private LingJiWebFragment webFragment;
    private TopBar topBar;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.home_web_dialog_activity;
    }

    /**
     * Does nothing when params or its URL is missing. If starting the activity throws, the URL is
     * opened through AppUtil.openViewUrl instead, so the page is still shown.
     */
    public static void start(Context context, WebIntentParams params) {
        if (params == null || TextUtils.isEmpty(params.getUrl())) {
            return;
        }
        Intent intent = new Intent(context, LingJiWebDialogActivity.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The whole extras bundle, including this entry, becomes the fragment's arguments in
        // initData.
        intent.putExtra("com_velviria_web_intent_params", params);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            //如果界面启动出错则直接打开链接
            AppUtil.openViewUrl(context, params.getUrl());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // A new fragment is created on each initData call, and replace() swaps out any fragment
        // already in the container.
        webFragment = LingJiWebFragment.newInstance(getIntent().getExtras());
        manager.beginTransaction().replace(R.id.base_container, webFragment).commit();
    }

    @Override
    public void finish() {
        // Makes the tap-to-close view transparent before closing; onWindowFocusChanged sets it
        // back to opaque when focus returns.
        emptyView.setAlpha(0f);
        super.finish();
    }

    /**
     * Call this only after layout. If the container has zero width or height, Bitmap.createBitmap
     * throws IllegalArgumentException.
     */
    public void captureScreen(ScreenshotUtils.SaveCallback callback) {
        View view = findViewById(R.id.base_container);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        view.draw(canvas);
        ScreenshotUtils.saveScreenshot(bitmap, callback);
    }

    @Override
    public void onBindView(View view) {
        topBar = view.findViewById(R.id.top_bar);
        // This lookup searches the activity's whole hierarchy, not the passed view, so the id may
        // sit outside the bound view.
        emptyView = findViewById(R.id.empty);
        topBar.setTitleRes(R.string.app_name);
        emptyView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        StatusBarUtils.applyStatusBarLightMode(this);
        topBar.setBackgroundResource(R.drawable.base_card_top_right_bg_white);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getActivity() != null) {
            // The fragment consumes Back while web history can go back. Only when it returns false
            // does the default handling, which closes the activity, run.
            if (webFragment.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webFragment != null) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Lets the JS bridge deliver a pending MMCGoto callback when the user comes back from the
        // screen that the goto opened.
        webFragment.onHostRestart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sent on every focus change, whether focus is gained or lost, whenever the setting is on.
        if (AppSettings.getInstance().isChatEnabled2()) {
            BroadcastUtils.sendBroadcast(new Intent("action_home_last_selected"));
        }
        if (hasFocus) {
            emptyView.setAlpha(1f);
        }
    }

    @Override
    public void onTitleChanged(String title) {
        topBar.setTitle(title);
    }

}
