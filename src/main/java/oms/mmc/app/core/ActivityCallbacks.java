package oms.mmc.app.core;

import android.os.Bundle;

/**
 * Activity的回调方法
 */
public interface ActivityCallbacks {
	/**
	 * 按下返回键时的处理
	 */
	boolean onBackPressed();

	/**
	 * {@link android.app.Activity#onCreate(android.os.Bundle)}
	 */
	void onCreateWithBundle(Bundle savedInstanceState);

	/**
	 * {@link android.app.Activity#onResume()}
	 */
	void onResumeCallback();

	/**
	 * {@link android.app.Activity#onPause()}
	 */
	void onPauseCallback();
}
