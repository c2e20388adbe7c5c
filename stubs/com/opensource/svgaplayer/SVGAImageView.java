// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: an ImageView that plays an SVGADrawable: it steps through the entity's frames at its frame rate (drawing
// nothing) and reports onStep and onFinished: one play (the layouts' loopCount is not read).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? ((SVGADrawable) drawable).getVideoItem() : null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) return;
        stopAnimation();
        SVGADrawable svga = (SVGADrawable) drawable;
        SVGAVideoEntity entity = svga.getVideoItem();
        ValueAnimator va = ValueAnimator.ofInt(0, entity.getFrames() - 1);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(entity.getFrames() * 1000L / entity.getFPS());
                va.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            svga.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) entity.getFrames());
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) animator = null;
                if (callback != null) callback.onFinished();
            }
        });
        animator = va;
        va.start();
    }

    public void stopAnimation() {
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
