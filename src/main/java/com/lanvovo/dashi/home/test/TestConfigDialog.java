/*
 * Debug settings dialog with switches for the request URL, logging and the log overlay window,
 * plus buttons that reset values held in AppPrefs. onBindView looks up the views and must run
 * before initData, which uses them. initData sets each switch's starting state before attaching
 * its listener, so the initial setChecked triggers nothing. The overlay switch goes through
 * onOverlayToggle, which on Android 6.0 and later checks draw-over-apps permission before
 * applyOverlaySetting stores the choice and forwards it to the SDK's log window setting.
 */
package com.lanvovo.dashi.home.test;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.service.mine.MineService;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogWindow;

import listener.ClickListener;

public class TestConfigDialog extends BaseDialog {

    /**
     * Passed to logout when the URL is switched.
     */
    private static final String TAG = "TestConfigDialog";

    private Switch debugUrlSwitch;
    private Switch logSwitch;
    private Switch maidianSwitch;
    private TextView notifyDayView;
    private TextView notifyOperateView;
    private TextView marketOperateView;
    private TextView marketAddOperateView;

    public TestConfigDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
    }

    @Override
    protected int[] calculateSize(int width, int height) {
        // The width is 70% of the width offered, truncated to an int. Example: 1080 gives 756, and
        // the height wraps its content.
        return new int[]{(int) (width * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_test_config_list;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // Back press and a tap outside both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        debugUrlSwitch = view.findViewById(R.id.debug_url);
        logSwitch = view.findViewById(R.id.enable_log);
        maidianSwitch = view.findViewById(R.id.enable_maidian);
        notifyDayView = view.findViewById(R.id.notify_day);
        notifyOperateView = view.findViewById(R.id.notify_operate);
        marketOperateView = view.findViewById(R.id.market_operate);
        marketAddOperateView = view.findViewById(R.id.marketadd_operate);
    }

    @Override
    public void initData() {
        super.initData();
        // 正式和预发切换
        debugUrlSwitch.setChecked(AppSettings.getInstance().isDebugUrl());
        debugUrlSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new URL flag is stored and the token is emptied first. The session then ends
                // through the mine service, or through UserStore if the router has none, and every
                // activity is finished before System.exit ends the process, so the app has to be
                // started again.
                AppPrefs.setDebugUrl(isChecked);
                AppPrefs.saveToken("");
                dismiss();
                ToastUtils.showTip(getActivity(), "\u8bf7\u6740\u6389\u5e94\u7528\u91cd\u65b0\u767b\u5f55");
                MineService service = (MineService) RouterUtils.getService("/mines/main");
                if (service != null) {
                    service.logout(getActivity(), TAG, false);
                } else {
                    UserStore.setLogin(false);
                }
                ActivityStack.getInstance().finishAll();
                System.exit(0);
            }
        });
        // The switch is read from AppSettings, but changes are written through AppPrefs.
        logSwitch.setChecked(AppSettings.getInstance().isLogEnabled());
        logSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.setLogEnabled(isChecked);
            }
        });
        // State comes from AppPrefs, and changes go through onOverlayToggle rather than being
        // stored directly.
        maidianSwitch.setChecked(AppPrefs.isMaidianEnabled());
        maidianSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onOverlayToggle(isChecked);
            }
        });
        // Each of the three clear buttons empties one AppPrefs entry and shows a success toast; no
        // confirmation is asked for.
        notifyDayView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                AppPrefs.clearNotifyDay();
                ToastUtils.showSuccess(getActivity(), "\u6e05\u9664\u6210\u529f");
            }
        });
        notifyOperateView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                AppPrefs.clearNotifyOperate();
                ToastUtils.showSuccess(getActivity(), "\u6e05\u9664\u6210\u529f");
            }
        });

        marketOperateView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                AppPrefs.clearMarketOperate();
                ToastUtils.showSuccess(getActivity(), "\u6e05\u9664\u6210\u529f");
            }
        });

        marketAddOperateView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Each tap lowers the stored version code by one, so repeated taps keep lowering
                // it.
                AppPrefs.decreaseVersionCode();
                ToastUtils.showSuccess(getActivity(), "\u7248\u672c\u53f7-1\u6210\u529f");
            }
        });
    }
    /**
     * Turning the switch off never needs a permission check. Turning it on checks permission only
     * from Android 6.0 (API 23), where draw-over-apps became a runtime setting.
     */
    private void onOverlayToggle(boolean enable) {
        // Android 6.0 及以上需要悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (enable) {
                requestOverlayPermission();
            } else {
                // 关闭
                applyOverlaySetting(false);
            }
        } else {
            // 6.0 以下
            applyOverlaySetting(enable);
        }
    }
    private void requestOverlayPermission() {
        // Without permission, setChecked(false) fires this switch's listener again, which calls
        // onOverlayToggle(false) and then applyOverlaySetting(false). That stores false and hides
        // the window before the settings screen opens.
        if (!Settings.canDrawOverlays(getActivity())) {
            // 没权限: 要求开启
            maidianSwitch.setChecked(false);
            ToastUtils.showTip(getActivity(), "\u8bf7\u5f00\u542f\u5141\u8bb8\u60ac\u6d6e\u7a97\u6743\u9650");
            // Opens the system overlay permission page for this package. Nothing here waits for
            // the result, so the switch has to be turned on again after permission is granted.
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            getActivity().startActivity(intent);
        } else {
            // 已开启，直接使用
            applyOverlaySetting(true);
        }
    }

    private void applyOverlaySetting(boolean enable) {
        AppPrefs.setMaidianEnabled(enable);
        // The stored value is read back and passed to the SDK. Enabling only sets this flag, while
        // disabling also hides the window straight away.
        SdkSettings.getInstance().setShowLogWindow(AppPrefs.isMaidianEnabled());
        if (!enable) {
            LogWindow.getInstance().hide();
        }
    }
}
