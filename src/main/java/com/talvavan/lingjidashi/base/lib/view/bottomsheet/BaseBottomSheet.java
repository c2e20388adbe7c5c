package com.talvavan.lingjidashi.base.lib.view.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A sheet that slides up from the bottom of a page. Its content is created and bound in the
 * constructor (createContentView, then onBindView), so a subclass can fill it before show(). It is
 * dismissed and released when the page's lifecycle ends.
 */
public abstract class BaseBottomSheet extends BottomSheetDialog {

    private final LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver destroyObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        }
    };

    public BaseBottomSheet(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        View contentView = createContentView(getLayoutInflater(), null);
        setContentView(contentView);
        onBindView(contentView);
        setOnDismissListener(dialog -> onDismissed());
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(destroyObserver);
        }
    }

    /**
     * The sheet's content; the default asks onCreateContentView.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return onCreateContentView(inflater, container);
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException(getClass().getName() + " creates no content view");
    }

    public void onBindView(View contentView) {
    }

    protected void onDismissed() {
    }

    /**
     * Runs once when the sheet is released; subclasses drop what holds the sheet here.
     */
    protected void onDestroyed() {
        clearBinder();
    }

    protected void clearBinder() {
    }

    /**
     * Dismisses the sheet and lets go of the page it belongs to.
     */
    public void release() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(destroyObserver);
        }
        if (isShowing()) {
            dismiss();
        }
        onDestroyed();
    }

    public void close() {
        dismiss();
    }

    public LifecycleOwner getHost() {
        return lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
