/*
 * Shows a confirm dialog with two buttons, an optional title, content, a close icon and title
 * drawables. Each chained setter stores its value in a field. The text, style, drawable, close and
 * callback setters also call refresh, which reapplies every field to the views found in
 * onBindView, so those views must exist before such a setter runs. A left or right tap dismisses
 * the dialog and then calls the ButtonListener, which showForResult turns into a stream of Result
 * values.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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

public class ConfirmDialog2 extends BaseDialog {
    private TextView       titleView;
    private TextView       contentView;
    private TextView       leftView;
    private TextView       rightView;
    private ImageView      closeView;
    /**
     * Null or empty leftText and rightText fall back to base_cancel and base_confirm in refresh. A
     * null or empty titleText hides the title view.
     */
    private CharSequence   titleText;
    private CharSequence   contentText;
    private CharSequence   leftText;
    private CharSequence   rightText;
    private ButtonListener callback;
    /**
     * Passed to the title's relative compound drawables, so drawableLeft sits at the start side
     * and drawableRight at the end side; the two swap places in right-to-left layouts.
     */
    private Drawable drawableLeft, drawableTop, drawableRight, drawableBottom;
    private ButtonStyle leftStyle  = ButtonStyle.STROKE;
    private ButtonStyle rightStyle = ButtonStyle.SOLID;

    private boolean showClose = false;

    public ConfirmDialog2(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);

        // Outside taps cancel by default; setFinishOnCancel(true) turns this off.
        setCanceledOnTouchOutside(true);
    }

    public ConfirmDialog2 setCompoundDrawables(Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom) {
        this.drawableLeft = drawableLeft;
        this.drawableTop = drawableTop;
        this.drawableRight = drawableRight;
        this.drawableBottom = drawableBottom;
        refresh();
        return this;
    }

    private void bindListeners() {
        rightView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // In both button handlers, the dialog is dismissed before the callback is called.
                ConfirmDialog2.this.dismiss();
                if (callback != null) {
                    callback.onRightClick();
                }
            }
        });
        leftView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConfirmDialog2.this.dismiss();
                if (callback != null) {
                    callback.onLeftClick();
                }
            }
        });
        // The close icon only dismisses; it calls no ButtonListener method, so showForResult emits
        // nothing for it.
        closeView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConfirmDialog2.this.dismiss();
            }
        });
    }

    public ConfirmDialog2 setShowClose(boolean showClose) {
        this.showClose = showClose;
        refresh();
        return this;
    }

    public ButtonListener getCallback() {
        return callback;
    }

    /**
     * Wraps setCancelable, which returns nothing, so it can sit in a setter chain.
     */
    public ConfirmDialog2 setCancelable2(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    private void findViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.title);
        contentView = (TextView) rootView.findViewById(R.id.content);
        leftView = (TextView) rootView.findViewById(R.id.left);
        rightView = (TextView) rootView.findViewById(R.id.right);
        closeView = (ImageView) rootView.findViewById(R.id.close);
    }

    /**
     * Reapplies every stored field to the views, so values set by earlier setters survive later
     * ones. It dereferences the views from findViews and so needs onBindView to have run first.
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
        if (TextUtils.isEmpty(leftText)) {
            leftView.setText(getContext().getResources().getString(R.string.base_cancel));
        } else {
            leftView.setText(leftText);
        }
        if (TextUtils.isEmpty(rightText)) {
            rightView.setText(getContext().getResources().getString(R.string.base_confirm));
        } else {
            rightView.setText(rightText);
        }
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * A null style matches neither branch, leaving that button's current background.
     */
    private void updateButtonStyles() {
        if (leftStyle == ButtonStyle.STROKE) {
            leftView.setBackgroundResource(R.drawable.base_common_btn_stroke_bg);
        } else if (leftStyle == ButtonStyle.SOLID) {
            leftView.setBackgroundResource(R.drawable.base_common_btn_bg6);
        }

        if (rightStyle == ButtonStyle.STROKE) {
            rightView.setBackgroundResource(R.drawable.base_common_btn_stroke_bg);
        } else if (rightStyle == ButtonStyle.SOLID) {
            rightView.setBackgroundResource(R.drawable.base_common_btn_bg6);
        }
    }

    /**
     * show runs as soon as this method is called, not on subscription. The ButtonListener is
     * installed only on subscribe, replacing any callback set before, and each later subscription
     * replaces it again. A left tap emits a Result with cancelled set and a right tap one with
     * confirmed set; the close icon or a cancel emits nothing, and the stream never completes.
     */
    public Observable<Result> showForResult() {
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
     * Replaces any previous listener, including one installed by showForResult.
     */
    public void setCallback(ButtonListener callback) {
        this.callback = callback;
        refresh();
    }

    public ConfirmDialog2 setContent(CharSequence content) {
        this.contentText = content;
        refresh();
        return this;
    }

    /**
     * Not stored in a field, so it has no effect before onBindView and is not reapplied by
     * refresh.
     */
    public ConfirmDialog2 setContentGravity(int gravity) {
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
        return this;
    }

    /**
     * Calling this with no format arguments passes an empty array, not null, so the formatting
     * branch runs. Only an explicit null array takes the plain getString path.
     */
    public ConfirmDialog2 setContentFormatted(Context context, int resId, Object... formatArgs) {
        if (formatArgs == null) {
            contentText = context.getResources().getString(resId);
        } else {
            contentText = context.getResources().getString(resId, formatArgs);
        }
        refresh();
        return this;
    }

    /**
     * The HTML is applied to the view directly. The parsed text is held in contentText, so a
     * later refresh keeps the formatting.
     */
    public ConfirmDialog2 setContentHtml(String content) {
        this.contentText = Html.fromHtml(content);
        contentView.setText(contentText);
        return this;
    }

    /**
     * Stores the text without calling refresh, so the text reaches the view at the next refresh. A
     * transparent highlight hides the tap highlight on link spans, and LinkMovementMethod lets
     * clickable spans respond to taps.
     */
    public ConfirmDialog2 setContentLinkable(CharSequence content) {
        this.contentText = content;
        contentView.setHighlightColor(Color.TRANSPARENT);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public ConfirmDialog2 setLeftStyle(ButtonStyle leftStyle) {
        this.leftStyle = leftStyle;
        refresh();
        return this;
    }

    public ConfirmDialog2 setLeftTextRes(Context context, int resId) {
        this.leftText = context.getResources().getString(resId);
        refresh();
        return this;
    }

    public ConfirmDialog2 setLeftText(CharSequence leftText) {
        this.leftText = leftText;
        refresh();
        return this;
    }

    public ConfirmDialog2 setRightStyle(ButtonStyle rightStyle) {
        this.rightStyle = rightStyle;
        refresh();
        return this;
    }

    public ConfirmDialog2 setRightTextRes(Context context, int resId) {
        this.rightText = context.getString(resId);
        refresh();
        return this;
    }

    public ConfirmDialog2 setRightText(CharSequence rightText) {
        this.rightText = rightText;
        refresh();
        return this;
    }

    public ConfirmDialog2 setTitleRes(Context context, int resId) {
        this.titleText = context.getResources().getString(resId);
        refresh();
        return this;
    }

    public ConfirmDialog2 setTitleText(CharSequence title) {
        this.titleText = title;
        refresh();
        return this;
    }

    /**
     * refresh never changes the content view's visibility, so the content stays hidden through
     * later setter calls.
     */
    public ConfirmDialog2 hideContent() {
        contentView.setVisibility(View.GONE);
        return this;
    }

    /**
     * When finishOnCancel is true, outside taps stop cancelling and any cancel, such as a back
     * press, finishes the hosting activity when there is one. False leaves the dialog as it is.
     */
    public ConfirmDialog2 setFinishOnCancel(boolean finishOnCancel) {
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
        // A width of 1080 gives (int)(1080 * 0.83) = 896, truncated from 896.4, while the height
        // wraps its content.
        return new int[]{(int) (width * 0.83), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public void onBindView(View rootView) {
        // findViews must run first because bindListeners dereferences the views it assigns.
        findViews(rootView);
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_confirm_dialog_2;
    }

    public interface ButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * Each emitted Result has exactly one flag set: cancelled for the left button, confirmed for
     * the right.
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

    public enum ButtonStyle {
        SOLID, STROKE
    }
}
