/*
 * Base class for HTTP request helpers tied to a LifecycleOwner, which can be an activity, a
 * fragment or a Scene. The constructor registers the helper as a lifecycle observer and builds a
 * loading controller for the owner's activity. Subclasses record OkGo request tags and RxJava
 * disposables; on ON_DESTROY every tag is cancelled and the disposables are disposed, so requests
 * end with their owner. The static helpers check an HttpModel result and show toasts through the
 * application context.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.scene.Scene;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;

import java.util.ArrayList;
import java.util.List;

/**
 * http请求基类.
 */
public class BaseClient implements LifecycleObserver {

    protected LifecycleOwner owner;
    private WaitLoadingController loadingController;
    /**
     * OkGo tags cancelled and cleared on ON_DESTROY.
     */
    private List<String> requestTags;
    private List<Cancellable> cancellables;
    /**
     * Created on first addDisposable and disposed on ON_DESTROY.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /***
     * 创建BaseClient实例
     * @param lifecycleOwner 生命周期拥有者
     */
    public BaseClient(LifecycleOwner lifecycleOwner) {
        // The lists are created before anything else, so addRequestTag and addCancellable never
        // see null.
        initLists();

        owner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);

        // Must follow the owner assignment because getActivity4 reads owner; the activity passed
        // on can be null, for example for a fragment not yet attached to an activity.
        loadingController = new WaitLoadingController(getActivity4(), lifecycleOwner);
    }

    /**
     * Returns true only when the model is non-null and reports success; a null model shows the
     * generic network error toast, and a failed model shows its own message.
     */
    public static boolean checkSuccess(HttpModel model) {
        boolean success = false;
        if (model == null) {
            showNetError();
        } else if (!model.success()) {
            showToast(model.getMsg());
        } else {
            success = true;
        }

        return success;
    }

    private void initLists() {
        requestTags = new ArrayList<>();
        cancellables = new ArrayList<>();
    }

    public static void showToastRes(int textResId) {
        Context context = AppContextHolder.getInstance().getContext();
        ToastUtils.showShortToast(context, context.getString(textResId));
    }

    public static void showToast(String message) {
        ToastUtils.showShortToast(AppContextHolder.getInstance().getContext(), message);
    }

    public static void showNetError() {
        ToastUtils.showShortToastResId(AppContextHolder.getInstance().getContext(), R.string.base_net_error);
    }

    public static void showError(Throwable throwable) {
        Context context = AppContextHolder.getInstance().getContext();
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            showToast(throwable.getMessage());
        } else {
            ToastUtils.showShortToastResId(context, R.string.base_net_error);
        }
    }

    /**
     * The composite is created on first use, so a helper that never subscribes does not allocate
     * one.
     */
    public void addDisposable(io.reactivex.disposables.Disposable subscription) {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(subscription);
    }

    /**
     * An Activity owner must also be a FragmentActivity, or the cast fails; an owner of any other
     * type, or a fragment not attached to an activity, gives null.
     */
    protected FragmentActivity getActivity4() {
        FragmentActivity activity = null;
        LifecycleOwner temp = owner;
        if (temp != null) {
            if (temp instanceof Activity) {
                activity = (FragmentActivity) temp;
            } else if (temp instanceof Fragment) {
                activity = ((Fragment) temp).getActivity();
            } else if (temp instanceof Scene) {
                activity = (FragmentActivity) ((Scene) temp).getActivity();
            }
        }

        return activity;
    }

    /**
     * The composite is not recreated after dispose, and RxJava disposes anything added to a
     * disposed composite at once, so subscriptions added after destroy are cancelled immediately.
     */
    protected void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * The runnable runs only when checkSuccess passes; on failure checkSuccess has already shown
     * the toast.
     */
    public void runIfSuccess(HttpModel model, Runnable run) {
        if (checkSuccess(model)) {
            if (run != null) {
                run.run();
            }
        }
    }

    /**
     * 监听生命周期的方法
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {

        if (requestTags != null) {
            // Each recorded tag is cancelled through OkGo's shared instance and the list is then
            // emptied, so a second destroy event cancels nothing.
            for (int i = 0; i < requestTags.size(); i++) {
                String tag = requestTags.get(i);
                com.lzy.okgo.OkGo.getInstance().cancelTag(tag);
            }
            requestTags.clear();
        }
        if (cancellables != null) {
            // Cancellable declares no methods, so its entries are only dropped here.
            cancellables.clear();
        }
        disposeAll();
    }

    protected void addRequestTag(String tag) {
        // The tag is stored as given, so it must be the one the request carries for cancelTag to
        // match it on destroy.
        requestTags.add(tag);
    }

    protected void addCancellable(Cancellable cancellable) {
        cancellables.add(cancellable);
    }

    public void hideLoading() {
        loadingController.hide();
    }

    /**
     * Hook run on every ON_STOP of the owner; empty by default.
     */
    protected void onStopped() {
    }

    public void showLoading() {
        // show and hide go to the controller built for the owner's activity in the constructor.
        loadingController.show();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onLifecycleStop() {
        onStopped();
    }

    public interface Cancellable {
    }

}
