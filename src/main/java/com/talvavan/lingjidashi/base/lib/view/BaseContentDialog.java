package com.talvavan.lingjidashi.base.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * A centred card dialog with a close button under it: subclasses put their content in the card
 * (inflateContent), bind it (bindContent) and decide what the close button does (bindCloseView;
 * by default it closes the dialog). The dialog closes itself when the owner is destroyed.
 * from names the place that opened it (for statistics).
 */
public abstract class BaseContentDialog extends Dialog {

    private final LifecycleOwner lifecycleOwner;
    private String from;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY && isShowing()) {
            dismiss();
        }
    };

    public BaseContentDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, R.style.BaseDialog);
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(destroyObserver);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(destroyObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(destroyObserver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        FrameLayout content = new FrameLayout(context);
        root.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView close = new ImageView(context);
        close.setImageResource(R.drawable.base_topview_close);
        int size = DensityUtils.dp2px(context, 32);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(size, size);
        closeParams.topMargin = DensityUtils.dp2px(context, 16);
        root.addView(close, closeParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        inflateContent(LayoutInflater.from(context), content);
        bindContent(root);
        bindCloseView(close);
    }

    /**
     * Puts the content views into the card.
     */
    protected abstract void inflateContent(LayoutInflater inflater, FrameLayout content);

    /**
     * Binds the content; root holds the card and the close button.
     */
    protected abstract void bindContent(View root);

    protected void bindCloseView(ImageView close) {
        close.setOnClickListener(v -> dismiss());
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
