/*
 * Hosts a LingJiWebFragment in a web screen with a top bar, back and close controls, and an
 * overflow menu that opens the page externally, copies its link or reloads it. start launches the
 * screen with a WebIntentParams extra, and initData forwards the intent extras to the fragment
 * through newInstance. The back, key, restart and menu handlers then delegate to webFragment, so
 * it must exist before those events arrive. Public methods switch between top-bar mode and a
 * floating back button, set the status bar style, share a full-page screenshot, or share content
 * to a platform. Page titles replace the top bar text, except for one case in charge mode.
 */
package com.lanvovo.dashi.home.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;
import oms.mmc.util.AppUtil;
import listener.ClickListener;
import oms.mmc.web.WebIntentParams;

import share2.ShareCallback;
import share2.ShareCallbackAdapter;

/**
 * Description : 通用的浏览器界面
 */
public class LingJiWebActivity extends BaseLingJiActivity implements WebTitleListener {

    private TopBar topBar;
    private ImageView backButton;
    private ImageView menuButton;
    /**
     * Set in initData. The back, key, restart and menu handlers use it directly, so it must exist
     * before they fire.
     */
    public LingJiWebFragment webFragment;
    /**
     * Fetched on the first copy and then reused.
     */
    private ClipboardManager clipboardManager;
    /**
     * Passed to ShareHelper by shareContent for platform shares.
     */
    private ShareCallback shareCallback = new ShareCallbackAdapter() {

        @Override
        public void onCancel(Platform platform) {
            ToastUtils.showShortToastResId(LingJiWebActivity.this,R.string.base_share_success);
        }

    };

    /**
     * 启动一个WebActivity
     *
     * @param context         上下文
     * @param intentParams 发送的数据包
     */
    public static void start(Context context, WebIntentParams intentParams) {
        // Does nothing when the URL is null or empty. The params object itself must not be null.
        if (!TextUtils.isEmpty(intentParams.getUrl())) {
            Intent intent = new Intent(context, LingJiWebActivity.class);
            // A non-Activity context has no task to join, so NEW_TASK is added to let
            // startActivity succeed from it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // initData forwards the whole extras bundle, including this entry, to
            // LingJiWebFragment.newInstance.
            intent.putExtra("com_velviria_web_intent_params", intentParams);
            try {
                // If the activity cannot be started, the URL is opened with AppUtil.openViewUrl
                // instead.
                context.startActivity(intent);
            } catch (Exception e) {
                // 打开浏览器
                AppUtil.openViewUrl(context, intentParams.getUrl());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_webactivity;
    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        webFragment = LingJiWebFragment.newInstance(getIntent().getExtras());
        // replace discards any fragment already in base_container. commit runs asynchronously, so
        // the fragment is not attached when this method returns.
        fragmentManager.beginTransaction().replace(R.id.base_container, webFragment).commit();
    }

    @Override
    public void onTitleChanged(String title) {
        // In charge mode, a title equal to the app name is ignored and the bar keeps its earlier
        // text. Any other title replaces the text.
        if (AppSettings.getInstance().isChargeEnabled() && getString(R.string.app_name).equals(title)) {
            return;
        }
        topBar.setTitleText(title);
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // Must run before any WebView is created so that drawing covers the whole document, which
        // shareScreenshot depends on.
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    public void onBindView(View view) {
        backButton = view.findViewById(R.id.iv_back);
        topBar = view.findViewById(R.id.top_bar);
        // The initial title is base_text_dashi in charge mode and app_name otherwise.
        topBar.setTitleRes(AppSettings.getInstance().isChargeEnabled() ? R.string.base_text_dashi : R.string.app_name);
        topBar.getBackButton().setOnClickListener(this::onBackClick);
        topBar
                .addLeftImageButton(R.drawable.base_topview_close, R.id.topbar_item_left_close)
                .setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // Close finishes the activity at once without walking web history.
                        getActivity().finish();
                    }
                });
        menuButton = topBar.addRightImageButton(R.drawable.base_topview_more_black, R.id.topbar_item_right_more);
        menuButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                showMoreMenu();
            }
        });
    }

    private void onBackClick(View view) {
        // Back first tries to go back in web history. The activity finishes only when there is no
        // history left.
        if (getActivity() != null && !webFragment.goBackIfPossible()) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to the fragment first. When it consumes one, the default handling, such as
        // finishing on back, is skipped.
        if (getActivity() != null && webFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the fragment, and skips this while no fragment exists.
        if (webFragment != null) {
            webFragment.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        webFragment.onHostRestart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On every focus change, gained or lost, a broadcast is sent while the refresh setting is
        // on.
        if (AppSettings.getInstance().shouldRefreshHome()) {
            BroadcastUtils.sendBroadcast(new Intent("action_home_last_selected"));
        }
    }

    private void copyToClipboard(String url) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Replaces the clipboard contents with the URL as plain text.
        ClipData clip = ClipData.newPlainText("Label", url);
        clipboardManager.setPrimaryClip(clip);
    }

    private void showMoreMenu() {
        PopupMenu menu = new PopupMenu(getActivity(), menuButton);
        // Debug builds inflate a different menu resource. The handler below matches items from
        // either resource by id.
        if (AppSettings.getInstance().isDebug()) {
            menu.inflate(R.menu.home_web_more_menu);
        } else {
            menu.inflate(R.menu.home_web_more_menu_release);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.home_web_menu_external_browser) {
                    AppUtil.openViewUrl(getActivity(), webFragment.getCurrentUrl());
                } else if (item.getItemId() == R.id.home_web_menu_copy_link) {
                    copyToClipboard(webFragment.getCurrentUrl());
                } else if (item.getItemId() == R.id.home_web_menu_refresh) {
                    webFragment.reloadPage();
                } else {
                    // Unhandled ids return false so the click is not consumed.
                    return false;
                }
                return true;
            }
        });
        menu.show();
    }

    /**
     * 截屏分享
     */
    public void shareScreenshot() {
        WebView.enableSlowWholeDocumentDraw();
        // UNSPECIFIED specs make the WebView measure its full content size. It is then laid out at
        // that size and drawn into a bitmap of the same size. For example, a page 1080 wide and
        // 5000 tall gives a 1080x5000 RGB_565 bitmap at two bytes per pixel, about 10.8 MB.
        webFragment.getWebView().measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        webFragment.getWebView().layout(0, 0, webFragment.getWebView().getMeasuredWidth(), webFragment.getWebView().getMeasuredHeight());
        webFragment.getWebView().setDrawingCacheEnabled(true);
        webFragment.getWebView().buildDrawingCache();

        Bitmap bmp = Bitmap.createBitmap(webFragment.getWebView().getMeasuredWidth(), webFragment.getWebView()
                .getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bmp);
        webFragment.getWebView().draw(canvas);
        ShareHelper.shareImage((FragmentActivity) getActivity(), bmp, "");
        webFragment.reloadPage();
    }

    public void showTopBar() {
        // Top-bar mode hides the floating back button, gives the status bar the base background
        // colour, and applies light mode.
        topBar.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        StatusBarUtils.setStatusBarColor(this, R.color.base_bg_color);
        StatusBarUtils.applyStatusBarLightMode(this);
        // The listener is set even though the button is hidden, so it walks web history before
        // finishing if the button is shown again.
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!webFragment.goBackIfPossible()) {
                    getActivity().finish();
                }
            }
        });
    }

    public void setStatusBarStyle(boolean isDark) {
        // true applies the teacherbase dark style, and false applies light mode.
        if(isDark)
            com.talvavan.teacherbase.util.StatusBarUtils.setStatusBarDark(this);
        else
            StatusBarUtils.applyStatusBarLightMode(this);
    }

    public void hideTopBar() {
        // Full-screen mode hides the bar, shows the floating back button and makes the status bar
        // transparent. That button walks web history before finishing.
        topBar.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        com.talvavan.teacherbase.util.StatusBarUtils.setTransparentStatusBar(this);
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!webFragment.goBackIfPossible()) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 分享
     */
    public void shareContent(String title, String imgUrl, String summary, String url, String channel) {
        // channel is matched exactly and case-sensitively against four keys. Any other value
        // leaves share null.
        Platform share = null;
        if ("wechat".equals(channel)) {
            share = Platform.WE_CHAT;
        } else if ("moment".equals(channel)) {
            share = Platform.WE_CHAT_CIRCLE;
        } else if ("qq".equals(channel)) {
            share = Platform.QQ;
        } else if ("qzone".equals(channel)) {
            share = Platform.QZONE;
        }
        // With SDK sharing off, the platform is ignored. An empty title shares the image at
        // imgUrl, and any other title shares text.
        if (!AppSettings.getInstance().isSdkShareEnabled()) {
            if (TextUtils.isEmpty(title)) {
                ImageLoader2.getInstance().loadBitmap(LingJiWebActivity.this, imgUrl, new ImageLoadCallback() {
                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onLoaded(final Bitmap resource) {

                        // The loaded image is saved as JPEG at quality 90 and shared. If the load
                        // fails, onFailed does nothing and nothing is shared.
                        AppUtil.saveAndShareBitmap(LingJiWebActivity.this, resource, Bitmap.CompressFormat.JPEG, 90, title, "", "");
                    }
                });
            } else {
                // The shared body is title, summary and url joined with no separator, so "T", "S"
                // and "U" give "TSU".
                AppUtil.shareText(LingJiWebActivity.this, title, summary, title + summary + url);
            }
        } else {
            // With SDK sharing on, an unknown channel shares nothing. Otherwise an empty title
            // shares only the image, and any other title shares a link with title, summary and
            // image.
            if (share != null) {
                if (TextUtils.isEmpty(title)) {
                    ShareHelper.shareWithPermission(LingJiWebActivity.this, imgUrl, share, shareCallback);
                } else {
                    ShareHelper.shareLinkToPlatform(LingJiWebActivity.this, url, title, summary, imgUrl, share, shareCallback);
                }
            }
        }
    }

}
