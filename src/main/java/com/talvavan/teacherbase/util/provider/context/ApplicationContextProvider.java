/*
 * Uses a content provider's startup hook to set up the app-wide helpers with the application
 * context before any activity runs; its data methods return null or zero, so it serves no content.
 */
package com.talvavan.teacherbase.util.provider.context;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.teacherbase.util.monitor.ActivityMonitor;
import com.talvavan.teacherbase.util.provider.activity.ActivityManager2;

public class ApplicationContextProvider extends ContentProvider
{
	@SuppressLint("StaticFieldLeak")
	static Context appContext;

	@Override
	public boolean onCreate()
	{
		// Must come first: AppContext.getInstance throws while this static field is still null.
		appContext = getContext();
		AppContext.getInstance().attach(appContext);
        ActivityMonitor.getInstance().init(appContext);
        // Forces the singleton to be created now, so its lifecycle callbacks are registered before
        // the first activity is created.
        ActivityManager2.getDefault();
		return false;
	}

	@Nullable
	@Override
	public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder)
	{
		return null;
	}

	@Nullable
	@Override
	public String getType(@NonNull Uri uri)
	{
		return null;
	}

	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues)
	{
		return null;
	}

	@Override
	public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs)
	{
		return 0;
	}

	@Override
	public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs)
	{
		return 0;
	}
}
