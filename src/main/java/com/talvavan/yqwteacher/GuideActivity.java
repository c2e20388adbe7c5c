/*
 * Launch screen that either shows a protocol agreement popup or goes straight to WelcomeActivity,
 * and finishes itself on every path. When TeacherPrefs says the protocol should be shown, a
 * ProtocolDialog is hosted in an XPopup that can't be closed by an outside touch, the back key or
 * a drag, so only the dialog's own agree or disagree callbacks end it. Agreeing opens
 * WelcomeActivity with a fade transition, and disagreeing just finishes. A launch that only
 * brought an existing task to the front finishes at once.
 */
package com.talvavan.yqwteacher;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.home.main.ui.dialog.ProtocolDialog;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.lxj.xpopup.XPopup;

public class GuideActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  从已有任务中被带到前台时，不显示引导页面直接返回
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        if (TeacherPrefs.isAppShowProtocol()) {
            // 弹出协议框
            ProtocolDialog protocolDialog = new ProtocolDialog(this, new ProtocolDialog.AgreementListener() {
                @Override
                public void onAgree() {
                    startActivity(new Intent(GuideActivity.this, WelcomeActivity.class));
                    // overridePendingTransition has to come right after startActivity so that the
                    // fade applies to this switch of screens.
                    overridePendingTransition(R.anim.base_teacher_pop_win_content_fade_in, R.anim.base_teacher_pop_win_content_fade_out);
                    finish();

                }

                @Override
                public void onDisagree() {
                    // Disagreeing closes the screen without starting WelcomeActivity, so the app
                    // goes no further.
                    finish();
                }
            });
            //  使用框架 实现协议 弹窗功能
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .enableDrag(false)
                    .asCustom(protocolDialog)
                    .show();
        } else {
            startActivity(new Intent(GuideActivity.this, WelcomeActivity.class));
            overridePendingTransition(R.anim.base_teacher_pop_win_content_fade_in, R.anim.base_teacher_pop_win_content_fade_out);
            finish();
        }

    }

}
