/*
 * Builds a debug menu dialog whose rows show app details, view the fragment hierarchy, open
 * MonitorActivity, open a config dialog, log out, override the channel, open a live room for a
 * typed user id, and open a typed link. initData attaches listeners to the views that onBindView
 * looks up by id, so it relies on onBindView having run first. The hierarchy view walks the host
 * activity's active fragments: getActivityFragments collects the top level, and addFragmentInfo
 * turns each fragment into a DebugFragmentRecord whose children come from getChildFragments, which
 * calls addFragmentInfo again. The info and hierarchy dialogs are kept in fields so that a second
 * tap does nothing while one is still showing.
 */
package com.lanvovo.dashi.home.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentationMagician;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.home.core.HomeApi;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.mine.MineService;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;
import com.lxj.xpopup.XPopup;

import github.leavesc.monitor.ui.MonitorActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.debug.DebugFragmentRecord;
import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;
import me.yokeyword.fragmentation.e_2;

import livejump.LiveRouter;
import app.network.ApiRequestSigner;
import oms.mmc.tools.ChannelUtils;
import oms.mmc.util.PackageUtils;
import oms.mmc.util.DeviceUtils;

public class TestListDialog extends BaseDialog {

    private static final String TAG = "TestListDialog";

    private TextView appInfoView;
    /**
     * Last app-info dialog. showAppInfoDialog checks it so it does not build a new one while this
     * one is showing.
     */
    private ConfirmSingleDialog infoDialog;

    private TextView fragmentInfoView;
    /**
     * Last hierarchy dialog. It is checked the same way by showHierarchyDialog.
     */
    private AlertDialog hierarchyDialog;

    private TextView netInfoView;
    private TextView setInfoView;
    /**
     * Config dialog opened from the settings row. It is replaced each time showEnvironmentDialog
     * gets past its isShowing check.
     */
    TestConfigDialog environmentDialog;
    private TextView setNewView;
    private TextView setChannelView;
    private TextView chatCallView;
    private TextView callUserView;
    private EditText callUserIdInput;
    private TextView applyLiveView;
    private EditText linkInput;
    /**
     * Last text taken from linkInput on the HomeService path of the search action.
     */
    private String linkText = "";


    private Activity activity;

    public TestListDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        activity = (Activity) context;
    }

    /**
     * Appends one record for the fragment. Its children come from getChildFragments, which calls
     * back into this method, so the whole subtree is built depth-first. A null fragment adds
     * nothing.
     */
    private void addFragmentInfo(List<DebugFragmentRecord> list, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Counts the entries on the back stack of the manager that holds this fragment.
        int count = fragment.getFragmentManager().getBackStackEntryCount();
        CharSequence name = fragment.getClass().getSimpleName();
        // An empty back stack cannot contain the fragment, so its name gets the " *" mark.
        if (count == 0) {
            name = appendSuffix(name, " *");
        } else {
            for (int i = 0; i < count; i++) {
                FragmentManager.BackStackEntry stackEntry = fragment.getFragmentManager().getBackStackEntryAt(i);
                // An entry matches when its name equals the fragment tag, or when both are null.
                // Because && binds tighter than ||, these are two separate cases. For example, tag
                // "a" matches an entry named "a", while a null tag matches only an entry with a
                // null name.
                if (stackEntry.getName() != null && stackEntry.getName().equals(fragment.getTag())
                        || stackEntry.getName() == null && fragment.getTag() == null) {
                    break;
                }
                // This is reached only when no earlier entry matched, because a match breaks the
                // loop. With 3 entries and no match, i == 2 adds " *" exactly once.
                if (i == count - 1) { // not find on backStack
                    name = appendSuffix(name, " *");
                }
            }
        }
        // This mark is added on top of any " *", so a name can end with both marks.
        if (fragment instanceof e_2 && ((e_2) fragment).E()) {
            name = appendSuffix(name, " ☀");
        }

        // The children list is null when the fragment's child manager has no active fragments.
        DebugFragmentRecord child = new DebugFragmentRecord(name, getChildFragments(fragment));
        list.add(child);
    }


    private void showAppInfoDialog() {
        // Returns early while an earlier info dialog is still up, so repeated taps do not stack
        // dialogs.
        if (infoDialog != null && infoDialog.isShowing()) {
            return;
        }
        infoDialog = new ConfirmSingleDialog(getActivity(), getLifecycleOwner());
        String packageName = "包名:" + getContext().getPackageName();
        String versionName = "版本(字符串):" + PackageUtils.getVersionName(getActivity());
        String versionCode = "版本号(数值):" + PackageUtils.getVersionCode(getActivity());
        String channel = "渠道:" + ChannelUtils.getChannel(getActivity());
        String device = "设备号:" + DeviceUtils.getDeviceId(getActivity());
        String userId = "用户id:" + UserStore.getUserId();
        String pushToken = "个推Token:" + AppSettings.getInstance().getPushToken();
        // Joins the labelled values with newlines into one text, which is set as the dialog's
        // title.
        SpanBuilder builder = new SpanBuilder();
        builder.append(packageName);
        builder.append("\n");
        builder.append(versionName);
        builder.append("\n");
        builder.append(versionCode);
        builder.append("\n");
        builder.append(channel);
        builder.append("\n");
        builder.append(device);
        builder.append("\n");
        builder.append(userId);
        builder.append("\n");
        builder.append(pushToken);

        infoDialog.setTitleText(builder);
        infoDialog.show();
    }

    private void chatCall() {
    }


    private void callUser() {
        // Reads the id from callUserIdInput. Empty input shows a toast and stops before routing.
        // The host is cast to FragmentActivity, so it must be one.
        String userId = callUserIdInput.getText().toString();
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(getContext(), "请输入用户id");
            return;
        }
        LiveRouter.openLiveIfLoggedIn((FragmentActivity) getActivity(), userId);
    }

    private void showHierarchyDialog() {
        // Skips building a second hierarchy dialog while one is still showing.
        if (hierarchyDialog != null && hierarchyDialog.isShowing()) {
            return;
        }
        DebugHierarchyViewContainer container = new DebugHierarchyViewContainer(getActivity());
        // The list passed here is null when the activity has no active fragments.
        container.d(getActivityFragments());
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The positive button has a null listener, but AlertDialog still dismisses on any button
        // click, so this button just closes the viewer.
        hierarchyDialog = new AlertDialog.Builder(getActivity())
                .setView(container)
                .setPositiveButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create();
        hierarchyDialog.show();
    }

    /**
     * Fixed entries for the channel picker. setChannel stores the chosen string itself, not its
     * index.
     */
    private String[] getChannels() {
        return new String[]{"lingji_360", "lingji_baidu", "lingji_baiducpa", "lingji_huawei", "lingji_lianxiang", "lingji_meizu", "lingji_oppo", "lingji_qq", "lingji_teacher", "lingji_tzqs", "lingji_vivo", "lingji_xiaomi"};
    }

    @Override
    public void initData() {
        // Wires each row to its action, using the view fields set in onBindView.
        super.initData();
        appInfoView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                showAppInfoDialog();
            }
        });
        fragmentInfoView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                showHierarchyDialog();
            }
        });
        netInfoView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                // Starts MonitorActivity from the activity stored in the constructor rather than
                // from the dialog's context.
                activity.startActivity(new Intent(activity, MonitorActivity.class));
            }
        });
        setInfoView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                showEnvironmentDialog();
            }
        });
        setNewView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                logout();
            }
        });
        // The channel is read once, when the listeners are set, so the picker title shows this
        // value until initData runs again.
        String channel = ApiRequestSigner.getCurrentChannel(getActivity());
        setChannelView.setText("设置渠道");
        setChannelView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                // The picker callback passes both the chosen index and the string, but only the
                // string is used.
                new XPopup.Builder(getActivity()).j("当前渠道:" + channel, getChannels(), (i, s) -> {
                    onChannelSelected(i, s);
                }).N();
            }

            private void onChannelSelected(int i, String s) {
                setChannel(s);
            }
        });
        chatCallView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                chatCall();
            }
        });
        callUserView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                callUser();
            }
        });
        applyLiveView.setOnClickListener(new click.ClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                LiveNavigator.applyLive();
            }
        });
        linkInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action or on a hardware search key. The event is
                // null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    //处理事件
                    if (AppSettings.getInstance().isLinkRouterEnabled()) {
                        // With the link router enabled, the raw text is sent to the configured
                        // router even when it is empty.
                        AppSettings.getInstance().getLinkRouter().open(getActivity(), linkInput.getText().toString());
                    } else {
                        // Otherwise the home service is looked up by route path. If the service is
                        // missing or the text is empty, nothing opens.
                        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
                        linkText = linkInput.getText().toString();
                        if (homeService != null && !linkText.isEmpty())
                            homeService.openLink(linkText);
                    }
                    // Returns true to consume the search action in both branches. Any other action
                    // returns false so default handling runs.
                    return true;
                }
                return false;
            }

        });


    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // Lets the back key and outside taps dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        appInfoView = view.findViewById(R.id.app_info);
        fragmentInfoView = view.findViewById(R.id.fragment_info);
        netInfoView = view.findViewById(R.id.net_info);
        setInfoView = view.findViewById(R.id.set_info);
        setNewView = view.findViewById(R.id.set_new);
        setChannelView = view.findViewById(R.id.set_channel);
        chatCallView = view.findViewById(R.id.chat_call);
        callUserView = view.findViewById(R.id.call_user);
        callUserIdInput = view.findViewById(R.id.call_user_id);
        applyLiveView = view.findViewById(R.id.apply_live);
        linkInput = view.findViewById(R.id.link);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_test_list;
    }

    @Override
    protected int[] calculateSize(int width, int height) {
        // Width is 70% of the given width, truncated: 1080 gives 756. Height wraps the content.
        return new int[]{(int) (width * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT};
    }


    private CharSequence appendSuffix(CharSequence source, String suffix) {
        // Concatenation returns a plain String, so any spans on the source are lost.
        return source + suffix;
    }

    //获取顶层activity的frament
    private List<DebugFragmentRecord> getActivityFragments() {
        // Returns null rather than an empty list when the activity has no active fragments.
        // Otherwise records follow the order of the returned list.
        ArrayList<DebugFragmentRecord> hierarchyList = new ArrayList<>();
        List<Fragment> fragmentList =
                FragmentationMagician.getActiveFragments(((FragmentActivity) getActivity()).getSupportFragmentManager());
        if (fragmentList == null || fragmentList.size() < 1) return null;
        for (Fragment fragment : fragmentList) {
            addFragmentInfo(hierarchyList, fragment);
        }
        return hierarchyList;
    }

    //获取顶层fragment的子frament
    private List<DebugFragmentRecord> getChildFragments(Fragment fragment) {
        ArrayList<DebugFragmentRecord> hierarchyList = new ArrayList<>();
        List<Fragment> fragmentList =
                FragmentationMagician.getActiveFragments(fragment.getChildFragmentManager());
        if (fragmentList == null || fragmentList.size() < 1) return null;

        // Walks the children from last to first, so a returned list [A, B, C] yields records C, B,
        // A.
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            addFragmentInfo(hierarchyList, fragmentList.get(i));
        }
        return hierarchyList;
    }

    private void setChannel(String channel) {
        // Stores the channel and asks the user to reopen the app. Nothing in this method applies
        // it to the running app.
        AppPrefs.setChannel(channel);
        ToastUtils.show(getActivity(), "设置成功，请重新打开app");
    }


    private void logout() {
        // Closes this dialog first, then sends the logout request. The result comes back through a
        // subscription bound to the dialog's lifecycle owner.
        dismiss();
        AppPrefs.setTimestamp(0L);
        HomeApi.logout(getActivity(), TAG)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new z5.g_2<HttpModel>() {
                    @Override
                    public void accept(HttpModel model) throws Exception {
                        // Local state changes only on a success response. In that case the
                        // logged-out and logged-in flags are set, a stats event is sent, and the
                        // mine and home services are notified. Each service is skipped if its
                        // route lookup returns null.
                        if (BaseClient.isSuccess(model)) {
                            ToastUtils.showMessage(getActivity(), model.getMsg());
                            UserStore.setLoggedOut(true);
                            StatisticsReporter.onEvent("set_log_out", "设置_退出登录");
                            MineService mineService =
                                    (MineService) RouterUtils.getService("/mines/main");
                            if (mineService != null) {
                                mineService.onLogout(getActivity(), "tag", true);
                            }
                            HomeService set_log_out =
                                    (HomeService) RouterUtils.getService("/homes/main");
                            UserStore.setLoggedIn(false);

                            if (set_log_out != null) {
                                set_log_out.updateLoginState(false);
                            }

                        }
                    }
                }, new z5.g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go to the shared handler, and the throwable itself is not used.
                        BaseClient.handleError();
                    }
                });
    }


    private void showEnvironmentDialog() {
        // Dismisses this list before opening the config dialog, so only one of them is on screen.
        dismiss();
        if (environmentDialog != null && environmentDialog.isShowing()) {
            return;
        }
        environmentDialog = new TestConfigDialog(getActivity(),getLifecycleOwner());
        environmentDialog.show();

    }
}
