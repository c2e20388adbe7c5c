// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: slides and/or fades the content in and out, or scales it from the centre.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {

    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        switch (popupAnimation) {
            case TranslateAlphaFromTop:
                targetView.setAlpha(0f);
                targetView.setTranslationY(-Math.max(targetView.getHeight(), targetView.getTop() + targetView.getHeight()));
                break;
            case TranslateAlphaFromBottom:
                targetView.setAlpha(0f);
                targetView.setTranslationY(targetView.getHeight());
                break;
            case TranslateFromBottom:
                targetView.setTranslationY(targetView.getHeight());
                break;
            case ScaleAlphaFromCenter:
                targetView.setAlpha(0f);
                targetView.setScaleX(0.85f);
                targetView.setScaleY(0.85f);
                break;
            default:
                break;
        }
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(getDuration()).start();
    }

    @Override
    public void animateDismiss() {
        if (popupAnimation == PopupAnimation.NoAnimation) return;
        float dy = popupAnimation == PopupAnimation.TranslateAlphaFromTop ? -targetView.getHeight()
                : popupAnimation == PopupAnimation.ScaleAlphaFromCenter ? 0f : targetView.getHeight();
        float alpha = popupAnimation == PopupAnimation.TranslateFromBottom ? 1f : 0f;
        float scale = popupAnimation == PopupAnimation.ScaleAlphaFromCenter ? 0.85f : 1f;
        targetView.animate().alpha(alpha).translationY(dy).scaleX(scale).scaleY(scale).setDuration(getDuration()).start();
    }
}
