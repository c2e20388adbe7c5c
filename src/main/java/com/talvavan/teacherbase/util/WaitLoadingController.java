/*
 * Wraps a WaitDialog for an Activity so that it can be created, shown and dismissed from any
 * thread. Every dialog step except setCancelable and setCanceledOnTouchOutside goes through
 * runOnMainThread, which runs the step inline on the main thread or posts it to a main-looper
 * Handler. The constructor registers for lifecycle events and schedules creation. On ON_DESTROY
 * the dialog is dismissed and both references are dropped, after which every call does nothing.
 */
package com.talvavan.teacherbase.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvavan.teacherbase.wait.WaitDialog;

public class WaitLoadingController implements LifecycleObserver {
    /**
     * The dialog is null until createDialog has run on the main thread, and null again after
     * release.
     */
    private WaitDialog dialog;
    private final Handler mainHandler;
    private Activity activity;
    public WaitLoadingController(@NonNull Activity activity, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // ON_DESTROY comes from this owner, which need not be the activity passed in.
        lifecycleOwner.getLifecycle().addObserver(this);
        // When the controller is built off the main thread, creation is posted, so the dialog may
        // still be null for calls made right after construction.
        initDialog();
    }


    private void releaseDialog() {
        // This already runs on the main thread, so dismiss executes inline and the dialog is
        // closed before the references are cleared.
        dismiss();
        dialog = null;
        activity = null;
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 创建对话框（必须在主线程执行）
     */
    private void createDialog() {
        dialog = new WaitDialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * 显示对话框（必须在主线程执行）
     */
    private void showDialogIfAllowed() {
        if (dialog != null && !dialog.isShowing()) {
            // The dialog is shown only while the activity is neither finishing nor destroyed,
            // since a dialog cannot attach its window to a dead activity.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        }
    }

    /**
     * 设置取消监听
     */
    private void setCancelListener(DialogInterface.OnCancelListener listener) {
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }
    public void runOnMainThread(Runnable task) {
        // The check compares the calling thread with the main looper's thread, so a task from the
        // main thread runs synchronously and keeps its ordering.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * 设置取消时是否关闭Activity
     */
    public void setFinishOnCancel(boolean finishOnCancel) {
        if (finishOnCancel) {
            // With the listener set, a cancel by back press or outside touch finishes the
            // activity. Passing null removes it.
            setCancelListener(dialogInterface -> onDialogCancel(dialogInterface));
        } else {
            setCancelListener(null);
        }
    }

    /**
     * 设置是否可取消
     */
    public void setCancelable(boolean cancelable) {
        // These setters act on the dialog directly, not through the main thread, and do nothing
        // while the dialog is null.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /**
     * 设置点击外部是否可取消
     */
    public void setCanceledOnTouchOutside(boolean cancelable) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    /**
     * 对话框取消回调
     */
    private void onDialogCancel(DialogInterface dialogInterface) {
        // After release the activity is null, so a late cancel finishes nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
    
    private void releaseOnDestroy() {
        runOnMainThread(() -> releaseDialog());
    }

    private Activity getActivity() {
        return activity;
    }

    private Context getContext() {
        return activity;
    }

    /**
     * 初始化对话框（线程安全）
     */
    private void initDialog() {
        runOnMainThread(() -> createDialog());
    }

    /**
     * 显示对话框
     */
    public void show() {
        runOnMainThread(() -> showDialogIfAllowed());
    }

    /**
     * 关闭对话框（线程安全）
     */
    public void dismiss() {
        runOnMainThread(() -> dismissDialog());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {
        releaseOnDestroy();
    }
    /**
     * The listener is installed before showing, so cancelling this dialog closes the activity.
     */
    public void showFinishOnCancel() {
        setFinishOnCancel(true);
        show();
    }
}
