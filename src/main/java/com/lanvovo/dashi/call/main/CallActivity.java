/*
 * Hosts the call screen at the routed path "/call/call" and puts all call UI in a CallFragment
 * built from the launch extras. On start it clears the ongoing-call notification and passes the
 * same extras to the router's call service. A later intent delivered to this running activity is
 * not shown as a new fragment; its extras go to the existing fragment's restoreCallState. Closing
 * the page also dismisses every dialog held by DialogManager.
 */
package com.lanvovo.dashi.call.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.dialog.CallTipDialog;
import com.lanvovo.dashi.call.state.callstate.CallStateEnum;
import com.lanvovo.dashi.call.main.page.service.CallingNotification;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.service.call.CallService;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.teacherbase.util.StatusBarUtils;

import androidx.core.app.NotificationManagerCompat;

import oms.mmc.liba_young.manage.DialogManager;

@Route(path = "/call/call")
public class CallActivity extends BaseLingJiActivity {
    /**
     * 是否从直播间打电话过来
     */
    private boolean isFromLive;

    @Override
    public int getLayoutId() {
        return R.layout.call_container;
    }

    @Override
    public void initData() {
        // The calling notification is cancelled because this screen now shows the call.
        NotificationManagerCompat.from(getApplicationContext()).cancel(CallingNotification.NOTIFICATION_ID);
        CallService callService = (CallService) ServiceRouter.getService("/calls/main");
        if (callService != null) {
            callService.openChatFromBundle(getIntent().getExtras());
        }
    }

    @Override
    public void finishPage() {
        super.finishPage();
        // Dismisses all DialogManager dialogs after the base finish, so none stay on screen once
        // the call page closes.
        DialogManager.INSTANCE.dismissAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String log = "onActivityResult isFromLive = " + isFromLive + " resultCode = " + resultCode;
        // A payment page cancelled from inside the call closes this screen only when the fragment,
        // its service binder and a non-ING call state all exist; during a live call the screen
        // stays.
        if (requestCode == PayParams.REQUEST_CODE_PAY && resultCode == RESULT_CANCELED) {
            Fragment fragment = findFragment(CallFragment.class.getName());
            if (fragment != null) {
                CallFragment callFragment = (CallFragment) fragment;
                if (callFragment.callingBinder != null && callFragment.callingBinder.getCallState() != CallStateEnum.ING) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onBindView(View view) {
        StatusBarUtils.setTransparentStatusBar(getActivity());
        isFromLive = getIntent().getExtras().getBoolean("key_is_from_live", false);
        String log = "isFromLive = " + isFromLive;
        // The fragment is added only when no fragment with this tag exists, so a fragment restored
        // by the fragment manager is not replaced by a second copy.
        if (findFragment(CallFragment.class.getName()) == null) {
            replaceFragment(R.id.base_container, CallFragment.newInstance(getIntent().getExtras()), CallFragment.class.getName());
        }
        // The tip dialog is shown only to non-teacher accounts and only until AppPrefs records it
        // as shown.
        if (!AppPrefs.isCallTipShown() && !RoleUtils.isTeacher()) {
            CallTipDialog.show(this, getLifecycleOwner(), null);
        }
    }

    private void showFragmentArgs(Bundle bundle) {
        Fragment fragment = findFragment(CallFragment.class.getName());
        if (fragment != null) {
            CallFragment callFragment = (CallFragment) fragment;
            callFragment.restoreCallState(bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras of a later intent are handed to the existing fragment; with no extras the new
        // intent is ignored.
        if (intent != null && intent.getExtras() != null) {
            showFragmentArgs(intent.getExtras());
        }
    }
}
