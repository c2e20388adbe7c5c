/*
 * Gives fragments statistics support by forwarding StatisticsHost calls to an ActivityDelegate,
 * which onCreate binds to the host Activity. It reports page start and end under its simple class
 * name. Start and end are paired across resume, pause and hide, so only the time the fragment is
 * both resumed and shown counts. It also offers key hooks that BaseFragmentActivity calls on the
 * fragment at the top of its stack.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import oms.mmc.app.MMCApplication;
import oms.mmc.app.core.ActivityDelegate;
import oms.mmc.app.core.StatisticsHost;
import oms.mmc.versionhelper.VersionHelper;

/**
 * 基础{@link Fragment}
 * 
 */
public class BaseFragment extends Fragment implements StatisticsHost {
	ActivityDelegate activityDelegate = new ActivityDelegate();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A tracking call made before onCreate would reach a delegate with no activity.
		activityDelegate.setActivity(getActivity());
	}

	/**
	 * 在fragment的view中查找view
	 * 
	 * @param id
	 *            id
	 * @return 返回某个view，fragment没有view时返回null
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int id) {
		// Null before the view is created and after it is destroyed.
		return getView() == null ? null : (T) getView().findViewById(id);
	}

	public String getPageName() {
		// Two instances of the same class report under the same page name.
		return getClass().getSimpleName();
	}

	@Override
	public void trackPageView(Object obj) {
		activityDelegate.trackPageView(obj);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Example: a resumed fragment that is hidden and then shown logs an end and then a begin,
		// so the hidden time is not counted.
		if (hidden) {
			activityDelegate.endPage(getPageName());
		} else {
			activityDelegate.beginPage(getPageName());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with beginPage in onResume, so each visible stretch is reported as one page. A
		// hidden fragment's page was already ended in onHiddenChanged.
		if (!isHidden()) {
			activityDelegate.endPage(getPageName());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A hidden fragment starts its page later, in onHiddenChanged(false).
		if (!isHidden()) {
			activityDelegate.beginPage(getPageName());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Fragment上的处理
	 * 
	 * @param keyCode
	 *            按键代码
	 * @param event
	 *            按键事件
	 * @return 返回True表示拦截此按键，页面拦截后不执行Activity的按键操作，False则表示继续执行。
	 */
	public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onFragmentKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public VersionHelper getVersionInfo() {
		return activityDelegate.getVersionInfo();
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
	public void trackEventWithParams(Object obj, HashMap<String, String> params) {
		activityDelegate.trackEventWithParams(obj, params);
	}
}
