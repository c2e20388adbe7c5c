/*
 * Bottom-anchored, screen-wide dialog whose content slides up on show and down on dismiss.
 * setupWindow, called from the base constructor, places the window; show plays the entry slide,
 * while dismiss plays the exit slide and only at its end posts the real close through
 * dismissDialog. The animating flag is true while the exit slide runs, so further dismiss calls
 * during it are ignored.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx.base;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.talvavan.lingjidashi.base.R;

import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

public abstract class BottomSheetDialog extends BaseDialog {
    private static final String TAG = "b";
    /**
     * Duration of both slides, in milliseconds.
     */
    protected static final int ANIMATION_DURATION = 180;

    public BottomSheetDialog(@NonNull Context context) {
        this(context, R.style.base_bottom_sheet_dialog);
    }

    public BottomSheetDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Set only by the exit slide; the entry slide never touches it.
     */
    protected boolean animating = false;

    @Override
    protected void onDismissAnimation() {
        if (animating) return;
        // Without content there is nothing to animate, and the dialog stays open.
        if (contentView == null) return;
        // Y moves from 0 to 1 times the view's own height: a 400 px tall sheet ends 400 px lower,
        // below the window's bottom edge.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        // Holding the end position keeps the sheet from jumping back into view before the window
        // closes.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
                ((ViewGroup) contentView).setPersistentDrawingCache(ViewGroup.PERSISTENT_NO_CACHE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                ((ViewGroup) contentView).setPersistentDrawingCache(ViewGroup.PERSISTENT_ALL_CACHES);
                // Posting runs the close only after this animation callback has returned.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Reaches Dialog.dismiss through the base helper, bypassing the
                            // overridden dismiss, which would start another exit slide.
                            BottomSheetDialog.super.dismissDialog();
                        } catch (Exception e) {
                            Log.e(TAG, "BrowserActionDialog ::: dismiss error\n" + Log.getStackTraceString(e));
                        }
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
    }

    @Override
    protected void onShowAnimation() {
        if (contentView == null) return;
        // Y moves from 1 to 0: the sheet starts one own height below its place and slides up into
        // it.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((ViewGroup) contentView).setPersistentDrawingCache(ViewGroup.PERSISTENT_NO_CACHE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((ViewGroup) contentView).setPersistentDrawingCache(ViewGroup.PERSISTENT_ALL_CACHES);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
    }

    @Override
    public void setupWindow() {
        Window window = getWindow();
        // Zero decor padding lets the content span the full width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = (int) ScreenUtils.getScreenWidth(getContext());
        window.setAttributes(attributes);
        // A tap outside cancels, which also goes through the animated dismiss.
        setCanceledOnTouchOutside(true);
    }
}
