/*
 * Hosts a WebBrowserFragment inside the framed layout and starts it from a parcelable
 * WebIntentParams. The static launch helpers build those params and start this activity, falling
 * back to AppUtil.openViewUrl if the start throws. onCreate rejects a missing intent, params or
 * URL, stores the title and page type, sets the layout with the ad area and bottom bar hidden,
 * then adds the fragment. Back presses and activity results go to the fragment when hasFragment is
 * true, and getPayActivityClass picks the payment screen from the page type.
 */
package oms.mmc.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvavan.pay.PayActivity;

import oms.mmc.R;
import oms.mmc.app.core.ActivityCallbacks;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.pay.MMCPayActivity;
import oms.mmc.util.AppLogger;
import oms.mmc.util.AppUtil;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebPayProvider;
import oms.mmc.widget.MMCTopBarView;

/**
 * <p>通用浏览器视图</p>
 */
public class WebBrowserActivity extends BaseMMCFragmentActivity implements WebPayProvider {
    public final static String TAG = MMCPayActivity.class.getSimpleName();

    protected WebBrowserFragment fragment;
    protected String title;
    protected int pageType;

    /**
     * @param url Web 视图 地址
     * @deprecated
     */
    @Deprecated
    public static void openUrl(final Context context, final String url) {
        openWithTitle(context, url, "");
    }

    /**
     * 带参数的启动
     */
    public static void launch(Context context, String url, String title, String extra) {
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setExtra(extra);
        params.setTitle(title);
        launchWithParams(context, params);
    }

    /**
     * 根据 param 启动
     */
    public static void launchWithParams(Context context, WebIntentParams params) {
        // An empty or null URL makes this call do nothing.
        if (!TextUtils.isEmpty(params.getUrl())) {
            Intent mapIntent = new Intent(context, WebBrowserActivity.class);
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context, such as the Application, needs
                // NEW_TASK.
                mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // This key must match the one onCreate reads back.
            mapIntent.putExtra("com_velviria_web_intent_params", params);
            try {
                context.startActivity(mapIntent);
            } catch (Exception e) {
                AppLogger.logException(
                        "是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserActivity\" />"
                        , e);
                // If the activity cannot be started, for example because it is not declared in the
                // manifest, the URL is handed to AppUtil.openViewUrl instead.
                AppUtil.openViewUrl(context, params.getUrl());
            }
        }
    }

    @Deprecated
    public static void openWithIntent(final Context context, final String url, final Intent intent) {
        launch(context, url, null, null);
    }

    public static void openWithTitle(final Context context, final String url, final String title) {
        launch(context, url, title, null);
    }

    /**
     * 根据classPath名查找支付Activity
     *
     * @return 支付Activity
     */
    private Class resolvePayActivity() {
        try {
            // Loads the class by name first; a ClassNotFoundException returns null, so
            // getPayActivityClass can return null.
            Class.forName("com.talvavan.pay.PayActivity");
            return PayActivity.class;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onTopBarReady(MMCTopBarView topBar) {
        int layout = getIntent().getIntExtra("topbarview_layout", -1);
        // -1 is the default when the extra is absent, which leaves the top bar's layout unchanged.
        if (layout != -1) {
            topBar.setLayout(layout);
        }
    }

    @Override
    protected void setupRightButton(Button rightButton) {
        rightButton.setText(R.string.oms_mmc_web_refresh_text);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasFragment()) {
                    fragment.reload();
                }
            }
        });

        // The refresh button is wired up but hidden; a subclass must make it visible before it can
        // be used.
        rightButton.setVisibility(View.GONE);
    }

    @Override
    protected void setupTitle(TextView titleView) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @Override
    protected void setupLeftButton(Button closeBtn) {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 载入视图
     */
    protected void showFragment(WebIntentParams params) {
        fragment = WebBrowserFragment.newInstance(params);
        replaceFragment(R.id.com_velviria_frame_container, fragment);
    }

    @Override
    public Class<?> getPayActivityClass() {
        // pageType 1 selects MMCPayActivity; any other value goes to resolvePayActivity.
        if (pageType == 1) {
            return MMCPayActivity.class;
        } else {
            return resolvePayActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (hasFragment()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // 如果被Fragment处理就不再执行父类的返回
        if (hasFragment() && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Each failed check finishes the activity before setContentView, so nothing is shown.
        if (intent == null) {
            finish();
            return;
        }
        WebIntentParams params = intent.getParcelableExtra("com_velviria_web_intent_params");
        if (params == null) {
            finish();
            return;
        }
        String url = params.getUrl();
        if (TextUtils.isEmpty(url)) {
            getActivity().finish();
            return;
        }
        // title and pageType are stored before the layout is set; setupTitle and
        // getPayActivityClass read these fields.
        title = params.getTitle();
        pageType = params.getPageType();
        setContentView(R.layout.com_velviria_frame_layout);
        setAdVisible(false);
        setBottomBarVisible(false);
        showFragment(params);
    }

    protected boolean hasFragment() {
        // Callbacks are forwarded only while the fragment implements ActivityCallbacks; a null
        // fragment, before showFragment runs, also gives false.
        return fragment != null && fragment instanceof ActivityCallbacks;
    }
}
