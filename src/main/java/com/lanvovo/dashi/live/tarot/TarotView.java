/*
 * An ImageView card that moves by translation, scale and rotation, with each animation reporting
 * back through a listener the caller supplies. Path-based moves build points with TarotPathBuilder
 * and animate the custom tarotViewLoc property. ObjectAnimator resolves that property to
 * setTarotViewLoc, so each evaluated TarotPoint becomes translationX and translationY. Distances
 * pass through scaleToScreen so the motion follows screen density.
 */
package com.lanvovo.dashi.live.tarot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.tarot.path.TarotPathBuilder;
import com.lanvovo.dashi.live.tarot.path.TarotPoint;
import com.lanvovo.dashi.live.tarot.path.TarotPointEvaluator;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

public class TarotView extends ImageView {

    /**
     * Treats r as a design value and converts r / 2.9 from dp to pixels, so scaleToScreen(400)
     * asks for about 137.9 dp.
     */
    public static int scaleToScreen(float r) {
        return ScreenUtils.dpToPx(AppContextHolder.getInstance().getContext(), r / 2.9f);
    }

    public TarotView(Context context) {
        super(context);
    }

    public TarotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TarotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears any view Animation before the view leaves the window.
        clearAnimation();
        super.onDetachedFromWindow();
    }

    public void animateFanToSlot(final AnimatorListenerAdapter adapter, int order) {

        //移动动画
        TarotPathBuilder tarotPathBuilder = new TarotPathBuilder();
        // The card starts at (−radius, 0) and moves in a straight line to its slot on an arc.
        int radius = scaleToScreen(400);
        float fanRate = 11;

        tarotPathBuilder.moveTo(-radius, 0);

        // Each slot sits scaleToScreen(11) further right: order 0 is one step from −radius and
        // order 2 is three steps. y is the height of a circle of that radius centred at the origin
        // at this x, minus scaleToScreen(40). Once |fanStartX| passes radius, the root is NaN.
        int fanStartX = (int) (-radius + (order + 1.0f) * scaleToScreen(fanRate));
        float fanStartY = (float) Math.sqrt(radius * radius - fanStartX * fanStartX) - scaleToScreen(40);
        tarotPathBuilder.lineTo(fanStartX, fanStartY);

        ObjectAnimator animator = ObjectAnimator.ofObject(this, "tarotViewLoc", new TarotPointEvaluator(), tarotPathBuilder.getPoints().toArray());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On end the card gets its front background first, and only then is the caller's
                // onAnimationEnd called. The caller's adapter receives no other callbacks.
                super.onAnimationEnd(animation);
                setBackgroundResource(R.drawable.live_room_tarot_card_bg);
                adapter.onAnimationEnd(animation);
            }
        });
        animator.setDuration(500);
        animator.start();

    }

    public void animateScaleXY(float startScale, float endScale, final AnimatorListenerAdapter changeScaleXListener) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", startScale, endScale);
        // setAutoCancel lets a new animator on the same target and property cancel one that is
        // still running, so overlapping calls do not fight.
        animatorX.setAutoCancel(true);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", startScale, endScale);
        animatorY.setAutoCancel(true);

        AnimatorSet animatorSetXY = new AnimatorSet();
        animatorSetXY.playTogether(animatorX, animatorY);
        animatorSetXY.setDuration(500);
        animatorSetXY.addListener(changeScaleXListener);
        animatorSetXY.start();
    }

    public void setTarotViewLoc(TarotPoint point) {
        setTranslationX(point.x);
        setTranslationY(point.y);
    }

    public void animateTranslateX(final AnimatorListenerAdapter moveXListener,float targetX, float multi) {
        // Starts from the current translation and ends at targetX × multi; for example, targetX
        // 100 and multi −1 ends at −100.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), targetX * multi);
        animator.setAutoCancel(true);
        animator.setDuration(500);
        animator.addListener(moveXListener);
        animator.start();
    }

    /**
     * Runs the scale and the horizontal move together for 500 ms, reporting through one listener
     * on the set.
     */
    public void animateScaleAndMove(float startScale, float endScale,float targetX, float multi, final AnimatorListenerAdapter changeScaleListener) {
        final ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", startScale, endScale);
        animatorX.setAutoCancel(true);

        final ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", startScale, endScale);
        animatorY.setAutoCancel(true);

        ObjectAnimator animatorMoveX = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), targetX * multi);
        animatorMoveX.setAutoCancel(true);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorMoveX);

        animatorSet.setDuration(500);
        animatorSet.addListener(changeScaleListener);
        animatorSet.start();
    }

    public void animateRotateAndFly(long delay,final AnimatorListenerAdapter flyOutAndFadeListener) {

        // Both children wait the same delay, and the set's 1000 ms duration overrides theirs, so
        // the full turn and the flight finish together. Only the path animator uses
        // AccelerateDecelerateInterpolator.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
        rotation.setStartDelay(delay);
        rotation.setAutoCancel(true);

        TarotPathBuilder tarotPathBuilder = new TarotPathBuilder();

        float x0 = 0, y0 = 0;

        float x1 = scaleToScreen(400);
        float y1 = scaleToScreen(400);

        float x2 = -scaleToScreen(400);
        float y2 = scaleToScreen(400);

        float x3 = 0;
        float y3 = scaleToScreen(100);

        // The path starts at the origin and passes (s400, s400) and (−s400, s400) as the first two
        // cubicTo points, with (0, s100) as the last, where s is scaleToScreen.
        tarotPathBuilder.moveTo(x0, y0);
        tarotPathBuilder.cubicTo(x1, y1, x2, y2, x3, y3);

        ObjectAnimator animator = ObjectAnimator.ofObject(this, "tarotViewLoc", new TarotPointEvaluator(), tarotPathBuilder.getPoints().toArray());
        animator.setStartDelay(delay);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotation, animator);

        animatorSet.setDuration(1000);
        animatorSet.addListener(flyOutAndFadeListener);

        animatorSet.start();
    }
}
