/*
 * Shows a list of teachers to follow, with a title row that has a change button at the top and a
 * confirm row at the bottom. All rows are held in one Items list used by an RAdapter. onCreate
 * builds the FollowClient, initData registers the three row binders and starts the first load, and
 * onUsersLoaded rebuilds the list when a non-empty result arrives. The bottom row either follows
 * every teacher not yet followed or, if at least one teacher is followed, leaves the page. Leaving
 * sets RESULT_OK and pops the fragment.
 */
package com.lanvovo.dashi.topic.follow.teacherlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.follow.FollowClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Desc: 老师刷新的列表
 */
public class TeacherListFragment extends BaseLingJiFragment implements FollowClient.UserListCallback, OnRefreshListener {

	private static final String TAG = "TeacherListFragment";

	private SmartRefreshLayout refreshLayout;
	private StatusView statusView;
	private RecyclerView recyclerView;
	private RAdapter adapter;
	private Items items = new Items();

	private FollowClient followClient;

	private long lastLoadTime = 0;

	public static TeacherListFragment newInstance() {
		return new TeacherListFragment();
	}

	@Override
	public int getLayoutId() {
		return R.layout.base_refresh_layout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created here because initData hands this client to TeacherViewBinder and loadTeachers
		// calls it. onFollowSuccess is registered as the client's refresh listener.
		followClient = new FollowClient(this);
		followClient.setUserListener(this);
		followClient.setRefreshListener(this::onFollowSuccess);
	}

	private void bindViews(View view) {
		refreshLayout = view.findViewById(R.id.base_refresh_layout);
		// Pull-to-refresh and load-more are both switched off, though this fragment is still set
		// as the refresh listener.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(this);

		recyclerView = view.findViewById(R.id.base_refresh_list);

		statusView = view.findViewById(R.id.base_state_container);
		statusView.setOnRetryClickListener(retryListener);
	}

	@Override
	public void onBindView(View view) {
		bindViews(view);
	}

	@Override
	public void initData() {
		statusView.showLoadingView();

		adapter = new RAdapter();
		// The change button on the title row simply reloads the teachers.
		adapter.register(TitleChangeItem.class, new TitleViewBinder(TeacherListFragment.this::reload));
		adapter.register(User.class, new TeacherViewBinder(getActivity(), TAG, followClient, TeacherViewBinder.STYLE_COMPACT));
		adapter.register(FollowConfirmItem.class, new ConfirmViewBinder(new ConfirmViewBinder.ConfirmListener() {
			@Override
			public void onFollowAll() {
				followUnfollowed();
			}

			@Override
			public void onFinish() {
				// Collects teachers currently marked as followed. If there are none, a toast is
				// shown and the page stays open.
				List<String> followedIdList = new ArrayList<>();
				for (int i = 0; i < items.size(); i++) {
					Object item = items.get(i);
					if (item instanceof User) {
						User teacher = (User) item;
						if (teacher.isFollow()) {
							followedIdList.add(teacher.getId());
						}
					}
				}
				if (followedIdList.isEmpty()) {
					ToastUtils.showShortToastResId(getActivity(), R.string.topic_follow_none_tip);
				} else {
					onFollowFinished();
				}
			}
		}));
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		//设置RecyclerView 布局
		recyclerView.setLayoutManager(layoutManager);
		// items is handed to the adapter once; later code changes it in place and then calls
		// notifyDataSetChanged.
		adapter.setItems(items);
		//设置Adapter
		recyclerView.setAdapter(adapter);

		// 首次进入页面事，加载老师们
		loadTeachers();
	}

	@Override
	public FragmentAnimator getFragmentAnimator() {
		return new DefaultNoAnimator();
	}

	private void reload() {
		loadTeachers();
	}

	private void loadTeachers() {
		followClient.loadUsers(TAG, 15);
	}

	private View.OnClickListener retryListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			statusView.showLoadingView();
			loadTeachers();
		}
	};

	@Override
	public void onUsersLoaded(HttpModel<List<User>> teachersHttpModel) {
		refreshLayout.finishRefresh();
		// A null or empty result keeps whatever list is already shown, and the error view appears
		// only when nothing has been shown yet. lastLoadTime is not updated in this case.
		if (teachersHttpModel == null || teachersHttpModel.getData() == null || teachersHttpModel.getData().isEmpty()) {
			if (items.size() <= 0) {
				statusView.showErrorView();
			}
			return;
		}
		showTeachers(teachersHttpModel.getData());
		lastLoadTime = System.currentTimeMillis();
	}

	private void showTeachers(List<User> teacherList) {
		// Rows are rebuilt from scratch: the title row first, then the teachers, then the confirm
		// row, so n teachers give n + 2 rows.
		items.clear();
		items.add(new TitleChangeItem());
		items.addAll(teacherList);
		// 在最后添加按钮
		items.add(new FollowConfirmItem());
		adapter.notifyDataSetChanged();

		statusView.showContent();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout layout) {
		// While lastLoadTime is still 0 the offset is the whole epoch time, so the first refresh
		// always reloads. A refresh 4000 ms after a load instead just ends the spinner after 1200
		// ms.
		long timeOffset = System.currentTimeMillis() - lastLoadTime;
		if (timeOffset > 10 * 1000) {
			// 10s 以上认为过期，需要重新获取
			loadTeachers();
		} else {
			// 10s内不重新获取
			refreshLayout.finishRefresh(1200);
		}
	}

	/**
	 * 底部按钮，关注所有老师
	 */
	private void followUnfollowed() {
		// Collects IDs of teachers whose isFollow is false. When there are none, the page finishes
		// at once without a request.
		List<String> followedIdList = new ArrayList<>();
		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			if (item instanceof User) {
				User teacher = (User) item;
				if (!teacher.isFollow()) {
					followedIdList.add(teacher.getId());
				}
			}
		}
		if (followedIdList.isEmpty()) {
			onFollowFinished();
			return;
		}

		// 关注所有，关注后跳转
		followClient.loadTeachers(TAG, followedIdList, null);
	}

	public void onFollowSuccess() {
		ToastUtils.showShortToastResId(getContext(), R.string.topic_follow_success_tip);
		onFollowFinished();
	}

	private void onFollowFinished() {
		// Marks the outcome as RESULT_OK with no data, then pops this fragment. onFinish,
		// followUnfollowed and onFollowSuccess all end here.
		setFragmentResult(Activity.RESULT_OK, null);
		this.popFragment();
	}

}
