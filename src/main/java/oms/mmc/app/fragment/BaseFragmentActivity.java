/*
 * Base FragmentActivity that forwards statistics to an ActivityDelegate, reports session pause and
 * resume, and can also report page views by class name. It keeps a stack of BaseFragment objects,
 * changed only through pushFragment and removeFragment and separate from the fragment manager. The
 * fragment at the top of that stack gets key-down events before the Activity handles them. Helper
 * methods replace fragments in a container, with or without adding to the back stack.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Stack;

import oms.mmc.app.MMCApplication;
import oms.mmc.app.core.ActivityDelegate;
import oms.mmc.app.core.StatisticsHost;
import oms.mmc.tools.ChannelUtils;
import oms.mmc.versionhelper.VersionHelper;

public class BaseFragmentActivity extends FragmentActivity implements StatisticsHost {
	ActivityDelegate activityDelegate = new ActivityDelegate();

	/**
	 * Created on the first push and null until then, which dispatchFragmentKey treats as an empty
	 * stack.
	 */
	private Stack<BaseFragment> fragmentStack;

	public void pushFragment(BaseFragment fragment) {
		if (fragmentStack == null) {
			fragmentStack = new Stack<BaseFragment>();
		}
		fragmentStack.push(fragment);
	}

	/**
	 * 转换显示Fragment
	 * 
	 * @param resId
	 *            要替换掉的id
	 * @param fragment
	 *            要显示的Fragment
	 * @param transition
	 *            动画
	 * @param backStackTag
	 *            tag
	 */
	public void replaceFragmentWithTransition(int resId, Fragment fragment, int transition, String backStackTag) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// Adding to the back stack lets Back undo the replace; the tag may be null.
		ft.replace(resId, fragment);
		ft.setTransition(transition);
		ft.addToBackStack(backStackTag);
		// commit schedules the change instead of running it at once, and it throws if called after
		// the Activity state has been saved.
		ft.commit();
	}

	/**
	 * Without addToBackStack, Back does not bring back the previous fragment.
	 */
	public void replaceFragment(int resId, Fragment fragment) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(resId, fragment);
		ft.commit();
	}

	public void removeFragment(BaseFragment fragment) {
		if (fragmentStack != null) {
			// Removes the first matching entry; an absent fragment or a stack that was never
			// created is a no-op.
			fragmentStack.remove(fragment);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activityDelegate.setActivity(this);
		ChannelUtils.onCreate(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: if the top fragment's onFragmentKeyDown returns true for KEYCODE_BACK,
		// super.onKeyDown never sees the key.
		boolean handled = dispatchFragmentKey(keyCode, event);
		if (!handled) {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page end is reported before the session pauses, the reverse of the begin-then-resume
		// order in onResume.
		if (shouldTrackPage()) {
			activityDelegate.pauseSession();
		} else {
			activityDelegate.endPage(getLocalClassName());
			activityDelegate.pauseSession();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (shouldTrackPage()) {
			activityDelegate.resumeSession();
		} else {
			activityDelegate.beginPage(getLocalClassName());
			activityDelegate.resumeSession();
		}
	}

	protected boolean dispatchFragmentKey(int keyCode, KeyEvent event) {
		if (fragmentStack != null && fragmentStack.size() != 0) {
			// Only the top entry is asked; a null top entry means no fragment handles the key.
			final BaseFragment fragment = fragmentStack.peek();
			if (fragment == null) {
				return false;
			}
			return fragment.onFragmentKeyDown(keyCode, event);
		}
		return false;
	}

	@Override
	public void trackPageView(Object obj) {
		activityDelegate.trackPageView(obj);
	}

	public void showFragment(int id, Fragment fragment) {
		replaceFragmentWithTransition(id, fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
	}

	/**
	 * 页面统计方式
	 * 
	 * @return 默认为true，此时只统计会话，页面由fragment统计；返回false时，还会以Activity的类名统计页面。
	 * 
	 * @see #trackPageView(Object)
	 */
	public boolean shouldTrackPage() {
		return true;
	}

	@Override
	public MMCApplication getMmcApplication() {
		return activityDelegate.getMmcApplication();
	}

	@Override
	public void trackEvent(Object obj, String event) {
		activityDelegate.trackEvent(obj, event);
	}

	@Override
	public VersionHelper getVersionInfo() {
		return activityDelegate.getVersionInfo();
	}

	@Override
	public void trackEventWithParams(Object obj, HashMap<String, String> params) {
		activityDelegate.trackEventWithParams(obj, params);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
