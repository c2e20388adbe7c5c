/*
 * Shows a confirm dialog with an optional title, content, close icon and title drawables, plus
 * left and right buttons whose labels and background styles can be set. Chained setters store
 * values in fields, and most of them then call refresh to push every field onto the views that
 * onBindView looked up, so those views must exist before such a setter runs. Button taps dismiss
 * the dialog and then notify the ButtonListener, and showForResult adapts that listener into an
 * Observable of Result.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import listener.ClickListener;

/**
 * Variant of the two-button confirm dialog with a different layout, stroke background and width.
 */
public class ConfirmDialog3 extends BaseDialog {
    private TextView       titleView;
    private TextView       contentView;
    private TextView       leftView;
    private TextView       rightView;
    private ImageView      closeView;
    /**
     * A null or empty titleText makes refresh hide the title view, and a non-empty one makes it
     * visible again.
     */
    private CharSequence   titleText;
    private CharSequence   contentText;
    private CharSequence   leftText;
    private CharSequence   rightText;
    private ButtonListener callback;
    /**
     * Applied as relative drawables on the title, so drawableLeft is the start side and
     * drawableRight the end side, which swap in right-to-left layouts.
     */
    private Drawable drawableLeft, drawableTop, drawableRight, drawableBottom;
    private ButtonStyle leftStyle  = ButtonStyle.STROKE;
    private ButtonStyle rightStyle = ButtonStyle.SOLID;

    private boolean showClose = false;

    public ConfirmDialog3(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);

        // Outside taps cancel by default until setFinishOnCancel(true) turns them off.
        setCanceledOnTouchOutside(true);
    }

    private void bindListeners() {
        rightView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Both button handlers dismiss the dialog before the callback runs.
                ConfirmDialog3.this.dismiss();
                if (callback != null) {
                    callback.onRightClick();
                }
            }
        });
        leftView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConfirmDialog3.this.dismiss();
                if (callback != null) {
                    callback.onLeftClick();
                }
            }
        });
        // The close icon calls no ButtonListener method, so showForResult emits nothing when the
        // dialog is closed this way.
        closeView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConfirmDialog3.this.dismiss();
            }
        });
    }

    private void findViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.title);
        contentView = (TextView) rootView.findViewById(R.id.content);
        leftView = (TextView) rootView.findViewById(R.id.left);
        rightView = (TextView) rootView.findViewById(R.id.right);
        closeView = (ImageView) rootView.findViewById(R.id.close);
    }

    /**
     * Reapplies every stored field each time, so values from earlier setters survive later ones.
     * It dereferences the views assigned in findViews, so onBindView must already have run.
     */
    private void refresh() {
        if (showClose) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        updateButtonStyles();
        titleView.setText(titleText);
        contentView.setText(contentText);
        // Defaults here put base_confirm on the right button and base_cancel on the left button.
        if (TextUtils.isEmpty(rightText)) {
            rightView.setText(getContext().getResources().getString(R.string.base_confirm));
        } else {
            rightView.setText(rightText);
        }
        if (TextUtils.isEmpty(leftText)) {
            leftView.setText(getContext().getResources().getString(R.string.base_cancel));
        } else {
            leftView.setText(leftText);
        }
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * A null style matches neither branch, leaving that button's background unchanged.
     */
    private void updateButtonStyles() {
        if (leftStyle == ButtonStyle.STROKE) {
            leftView.setBackgroundResource(R.drawable.base_common_btn_stroke_bg2);
        } else if (leftStyle == ButtonStyle.SOLID) {
            leftView.setBackgroundResource(R.drawable.base_common_btn_bg6);
        }

        if (rightStyle == ButtonStyle.STROKE) {
            rightView.setBackgroundResource(R.drawable.base_common_btn_stroke_bg2);
        } else if (rightStyle == ButtonStyle.SOLID) {
            rightView.setBackgroundResource(R.drawable.base_common_btn_bg6);
        }
    }

    /**
     * The dialog shows immediately, and the callback is set only on subscribe. The left click
     * emits cancelled, matching its default label base_cancel. The stream never
     * completes.
     */
    public Observable<Result> showForResult() {
        // Each new subscription replaces the listener installed by an earlier one, so only the
        // latest subscriber receives taps. The close icon and a cancel emit nothing.
        show();
        return Observable.create(new ObservableOnSubscribe<Result>() {
            @Override
            public void subscribe(ObservableEmitter<Result> emitter) throws Exception {
                setCallback(new ButtonListener() {
                    @Override
                    public void onLeftClick() {
                        Result result = new Result();
                        result.cancelled = true;
                        emitter.onNext(result);
                    }

                    @Override
                    public void onRightClick() {
                        Result result = new Result();
                        result.confirmed = true;
                        emitter.onNext(result);
                    }
                });
            }
        });
    }

    /**
     * Replaces any earlier listener, including the one installed by showForResult.
     */
    public void setCallback(ButtonListener callback) {
        this.callback = callback;
        refresh();
    }

    public ConfirmDialog3 setContent(CharSequence content) {
        this.contentText = content;
        refresh();
        return this;
    }

    /**
     * Returns nothing, so it cannot be chained. The gravity is not stored, so it is ignored before
     * the views exist and is not reapplied by refresh.
     */
    public void setContentGravity(int gravity) {
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    /**
     * With no format arguments the parameter is an empty array rather than null, so the formatting
     * branch runs; only an explicit null array takes the plain path.
     */
    public ConfirmDialog3 setContentFormatted(Context context, int resId, Object... formatArgs) {
        if (formatArgs == null) {
            contentText = context.getResources().getString(resId);
        } else {
            contentText = context.getResources().getString(resId, formatArgs);
        }
        refresh();
        return this;
    }

    public ConfirmDialog3 setLeftStyle(ButtonStyle leftStyle) {
        this.leftStyle = leftStyle;
        refresh();
        return this;
    }

    public ConfirmDialog3 setLeftTextRes(Context context, int resId) {
        this.leftText = context.getResources().getString(resId);
        refresh();
        return this;
    }

    public ConfirmDialog3 setLeftText(CharSequence leftText) {
        this.leftText = leftText;
        refresh();
        return this;
    }

    public ConfirmDialog3 setRightStyle(ButtonStyle rightStyle) {
        this.rightStyle = rightStyle;
        refresh();
        return this;
    }

    public ConfirmDialog3 setRightTextRes(Context context, int resId) {
        this.rightText = context.getString(resId);
        refresh();
        return this;
    }

    public ConfirmDialog3 setRightText(CharSequence rightText) {
        this.rightText = rightText;
        refresh();
        return this;
    }

    /**
     * Both title setters call refresh, so the title shows right away.
     */
    public ConfirmDialog3 setTitleText(Context context, int resId) {
        this.titleText = context.getResources().getString(resId);
        refresh();
        return this;
    }

    public ConfirmDialog3 setTitleText(CharSequence title) {
        this.titleText = title;
        refresh();
        return this;
    }

    public ConfirmDialog3 setCompoundDrawables(Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom) {
        this.drawableLeft = drawableLeft;
        this.drawableTop = drawableTop;
        this.drawableRight = drawableRight;
        this.drawableBottom = drawableBottom;
        refresh();
        return this;
    }

    public ConfirmDialog3 setShowClose(boolean showClose) {
        this.showClose = showClose;
        refresh();
        return this;
    }

    public ButtonListener getCallback() {
        return callback;
    }

    /**
     * refresh sets the title's visibility from titleText, so a non-empty title shows again after
     * any later refreshing setter.
     */
    public ConfirmDialog3 hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

    /**
     * refresh never touches the content view's visibility, so the content stays hidden after later
     * setters.
     */
    public ConfirmDialog3 hideContent() {
        contentView.setVisibility(View.GONE);
        return this;
    }

    /**
     * Wraps setCancelable, which returns nothing, so the call can be chained.
     */
    public ConfirmDialog3 setCancelable3(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * When finishOnCancel is true, outside taps stop cancelling, and any cancel finishes the hosting activity when present.
     * False leaves the dialog as it is.
     */
    public ConfirmDialog3 setFinishOnCancel(boolean finishOnCancel) {
        if (!finishOnCancel) {
            return this;
        }
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (getActivity() != null) getActivity().finish();
            }
        });
        return this;
    }

    @Override
    protected int[] calculateSize(int width, int height) {
        // A width of 1080 gives (int)(1080 * 0.65) = 702, and the height wraps its content.
        return new int[]{(int) (width * 0.65), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public void onBindView(View rootView) {
        // findViews runs first because bindListeners dereferences the views it assigns.
        findViews(rootView);
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_confirm_dialog_3;
    }

    /**
     * Each emitted Result has exactly one flag set: cancelled for a left tap, confirmed for a
     * right tap.
     */
    public static class Result {
        private boolean confirmed;
        private boolean cancelled;

        public boolean isConfirmed() {
            return confirmed;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }

    public interface ButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    public enum ButtonStyle {
        SOLID, STROKE
    }
}
