/*
 * Lazily creates one shared holder for the application Context and a main-thread Handler, used to
 * reach the Application and to post work to the UI thread.
 */
package com.talvavan.teacherbase.util.provider.context;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppContext {
	private static volatile AppContext INSTANCE;

	private Context appContext;

	private Handler mainHandler;

	private void initHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
	}

	public static AppContext getInstance() {
		if (null == INSTANCE) {
			synchronized (AppContext.class) {
				// Double-checked creation on a volatile field; it refuses to build until
				// ApplicationContextProvider has stored its context, so the provider must start
				// first.
				if (null == INSTANCE) {
					if (null == ApplicationContextProvider.appContext) {
						throw new IllegalStateException("context == null");
					}
					INSTANCE = new AppContext();
				}
			}
		}
		return INSTANCE;
	}

	public void post(Runnable runnable) {
		initHandler();
		mainHandler.post(runnable);
	}

	public void postDelayed(Runnable runnable, long delayTimeMillis) {
		initHandler();
		mainHandler.postDelayed(runnable, delayTimeMillis);
	}

	public void attach(Context context) {
		appContext = context.getApplicationContext();
	}

	public Application getApplication() {
		// The application context of an app is its Application, so this cast holds.
		return (Application) appContext.getApplicationContext();
	}


	public Context getContext() {
		return appContext;
	}
}
