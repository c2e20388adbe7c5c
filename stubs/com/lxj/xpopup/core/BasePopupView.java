// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup is a full-window view shown in its own
// FullScreenDialog over the activity; it inflates its content once, calls its lifecycle hooks and the XPopupCallback.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public FullScreenDialog dialog;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected PopupAnimator popupContentAnimator;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isCreated;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout of a popup that extends BasePopupView directly; it is inflated into the popup itself. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Layout of the content of a Center/Bottom/Attach/FullScreen popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** The view that holds the popup's content: the one that is animated and that touches outside of dismiss. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    public View getPopupImplView() {
        View content = getPopupContentView();
        return content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0 ? ((ViewGroup) content).getChildAt(0) : content;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Puts the content into the popup; the popup types add their containers here. */
    protected void initPopupContent() {
        if (getInnerLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
    }

    protected void onCreate() {
    }

    /** Called once the popup is laid out in its dialog, before the show animation: the place to size and position the content. */
    protected void doMeasure() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (activity == null || activity.isFinishing() || popupStatus != PopupStatus.Dismiss) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        if (!isCreated) {
            isCreated = true;
            dialog = new FullScreenDialog(getContext()).setContent(this);
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        dialog.show();
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x7F, 0, 0, 0) : Color.TRANSPARENT);
        post(() -> {
            doMeasure();
            if (popupContentAnimator == null) {
                popupContentAnimator = getPopupAnimator();
                if (popupContentAnimator == null) {
                    PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
                    popupContentAnimator = new TranslateAlphaAnimator(getPopupContentView(), XPopup.getAnimationDuration(), animation);
                } else if (popupContentAnimator.targetView == null) {
                    popupContentAnimator.targetView = getPopupContentView();
                }
            }
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        });
        handler.postDelayed(this::doAfterShow, XPopup.getAnimationDuration());
        return this;
    }

    protected void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = XPopupUtils.findEditText(this);
            if (editText != null && popupInfo.autoFocusEditText) KeyboardUtils.showSoftInput(editText);
        }
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        KeyboardUtils.hideSoftInput(this);
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        handler.postDelayed(this::doAfterDismiss, XPopup.getAnimationDuration());
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    protected void doAfterDismiss() {
        popupStatus = PopupStatus.Dismiss;
        if (dialog != null) dialog.superDismiss();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** Back key from the dialog: the callback may consume it, else the popup closes if allowed. */
    protected void onBackPressed() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            getPopupContentView().getGlobalVisibleRect(rect);
            if (getPopupContentView() == this || !rect.contains((int) event.getRawX(), (int) event.getRawY())) dismiss();
        }
        return true;
    }
}
