/*
 * Hosts EvaluationTeacherFragment under a titled top bar, passing it the intent extras. Both the
 * top bar's back view and the system back go through onBackPressedSupport. That method runs the
 * default back handling, then asks NotificationDialogHelper to show its dialog for the previous
 * activity.
 */
package com.lanvovo.dashi.comment.tconsult.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.tconsult.fragment.EvaluationTeacherFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;

@Route(path = "/comment/evaluation_teacher")
public class EvaluationTeacherActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_container_with_topbar;
    }

    @Override
    public void onBindView(View view) {
        TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(R.string.comment_ask_user_evaluation_title);
        topBar.getBackView().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        // Sends the top bar's back through the same path as system back, so the notification step
        // runs there too.
        onBackPressedSupport();
    }

    @Override
    public void initData() {
        // The fragment is added only once, not again when the activity is recreated.
        if (findFragment(EvaluationTeacherFragment.class) == null) {
            // Null extras are passed on as they are, unlike ReplyListActivity, which stops early.
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.base_container, EvaluationTeacherFragment.newInstance(bundle));
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        NotificationDialogHelper.showForPreviousActivity();
    }
}
