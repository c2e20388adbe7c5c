/*
 * Hosts TeacherEvaluateFragment under a top bar and passes it the intent extras. updateCount lets
 * other code swap the fixed title for one that includes a count.
 */
package com.lanvovo.dashi.comment.tconsult.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.tconsult.fragment.TeacherEvaluateFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

/**
 * 老师评价页面
 */
@Route(path = "/comment/teacher_evaluation")
public class TeacherEvaluateActivity extends BaseLingJiActivity {

	private TopBar topBar;

	/**
	 * Finishes directly, without going through onBackPressedSupport.
	 */
	private void onBackClick(View view) {
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.base_container_with_topbar;
	}

	@Override
	public void initData() {
		if (findFragment(TeacherEvaluateFragment.class) == null) {
			Bundle bundle = getIntent().getExtras();
			loadRootFragment(R.id.base_container, TeacherEvaluateFragment.newInstance(bundle));
		}
	}

	@Override
	public void onBindView(View view) {
		topBar = view.findViewById(R.id.top_bar);
		topBar.setTitle(R.string.comment_ask_evaluate);
		topBar.getBackView().setOnClickListener(this::onBackClick);
	}

	/**
	 * Relies on onBindView having set topBar. The count fills the format string, so 12 gives the
	 * evaluate title with 12 in it.
	 */
	public void updateCount(int commentCount) {
		topBar.setTitleText(getString(R.string.comment_ask_evaluate_count, commentCount));
	}
}
