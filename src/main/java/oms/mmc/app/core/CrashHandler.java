/*
 * Installs a process-wide uncaught-exception handler that logs each crash and, outside debug mode,
 * reports it through MobclickAgent and kills the process. The first call to init creates the
 * single instance, which saves the previous default handler and replaces it. Later calls only
 * update the context used for reporting.
 */
package oms.mmc.app.core;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.util.AppLogger;

/**
 * 异常捕捉类
 * 
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	/** 异常捕获后的默认处理 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	/** {@link CrashHandler}对象 */
	private static CrashHandler instance;
	/** 上下文 */
	private Context context;

	private CrashHandler() {
		// The previous handler is kept so that debug builds can still hand the crash on to it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 获取{@link CrashHandler}对象
	 * 
	 * @return 返回{@link CrashHandler}对象
	 */
	private static CrashHandler getInstance() {
		synchronized (CrashHandler.class) {
			if (instance == null) {
				instance = new CrashHandler();
			}
		}
		return instance;
	}

	/**
	 * 处理异常信息，非调试模式下上报异常
	 * 
	 * @param ex
	 *            异常对象
	 * @return 返回true表示拦截该异常，并自行处理，否则false则表示继续系统默认处理
	 */
	private boolean handleException(final Throwable ex) {
		if (ex == null) {
			return true;
		}
		if (!AppLogger.isDebug) {
			MobclickAgent.reportError(context, ex);
			{
				AppLogger.logError("程序异常退出", ex);
				ex.printStackTrace();
			}
		} else {
			Log.e("MMCDebug", "程序异常退出", ex);
		}
		return true;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// handleException returns true in every branch here, so the outcome depends on
		// AppLogger.isDebug. In debug mode the crash passes to the saved handler; otherwise the
		// process is killed after notifying MobclickAgent.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			if (AppLogger.isDebug) {
				defaultHandler.uncaughtException(thread, ex);
			} else {
				MobclickAgent.onKillProcess(context);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
	}

	/**
	 * 初始化方法
	 * 
	 * @param ctx
	 *            上下文
	 */
	public static void init(Context ctx) {
		getInstance().setContext(ctx);
	}

	private void setContext(Context ctx) {
		this.context = ctx;
	}

}
