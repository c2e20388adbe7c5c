/*
 * Animated fan-group join button: the follow label flips away to a check mark, a tip slides open
 * and closed, then the follow area shrinks away while a gold badge grows in its place.
 * playAnimation builds fresh animators on each call and chains them through end listeners, so each
 * stage starts only after the previous one ends. showGoldBadge jumps straight to the final state
 * without animating.
 */
package com.lanvovo.dashi.live.room.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

public class JoinGroupView extends ConstraintLayout
{
    private TextView followView;
    private ImageView yesView;
    private TextView tipView;
    private ConstraintLayout followLayout;
    private ImageView goldView;

    public JoinGroupView(Context context)
    {
        this(context, null, 0);
    }

    public JoinGroupView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public JoinGroupView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.live_fans_group_join_view, this);
        followView = (TextView) findViewById(R.id.follow);
        yesView = (ImageView) findViewById(R.id.yes);
        tipView = (TextView) findViewById(R.id.tip);
        followLayout = (ConstraintLayout) findViewById(R.id.follow_layout);
        goldView = (ImageView) findViewById(R.id.gold);
    }

    /**
     * Restores the starting look before each run, with the follow area at full scale and the check
     * mark and gold badge hidden, so a repeated playAnimation starts from the same frames.
     */
    private void resetState()
    {
        followLayout.setScaleX(1);
        followLayout.setScaleY(1);
        yesView.setVisibility(GONE);
        goldView.setVisibility(GONE);
    }

    public void playAnimation()
    {
        resetState();

        // Stage order: follow flips out (300 ms), check flips in (300 ms), tip opens (300 ms), a
        // 1000 ms pause, tip closes (300 ms), then shrink and gold grow together; about 2200 ms
        // pass before the shrink starts.
        ObjectAnimator followRotateOut = ObjectAnimator.ofFloat(followView, "rotationY", 0, -90);
        ObjectAnimator yesRotateIn = ObjectAnimator.ofFloat(yesView, "rotationY", -90, 0);

        ObjectAnimator followScaleXOut = ObjectAnimator.ofFloat(followLayout, "scaleX", 1, 0);
        ObjectAnimator followScaleYOut = ObjectAnimator.ofFloat(followLayout, "scaleY", 1, 0);

        ObjectAnimator goldScaleXIn = ObjectAnimator.ofFloat(goldView, "scaleX", 0, 1);
        ObjectAnimator goldScaleYIn = ObjectAnimator.ofFloat(goldView, "scaleY", 0, 1);

        final AnimatorSet goldSet = new AnimatorSet();
        goldSet.playTogether(goldScaleXIn, goldScaleYIn);

        final AnimatorSet followLayoutSet = new AnimatorSet();
        // Gold is started from the shrink set's start callback, so the badge grows while the
        // follow area disappears.
        followLayoutSet.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                goldView.setVisibility(VISIBLE);
                goldSet.start();
            }
        });
        // Neither this set nor goldSet is given a duration, so both use the animator default.
        followLayoutSet.playTogether(followScaleXOut, followScaleYOut);


        ValueAnimator tipAnimator = ObjectAnimator.ofFloat(0f, 1f);
        tipAnimator.setDuration(300);
        tipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());


        // Full tip width is 120 dp converted to pixels; each frame scales it by the animated
        // fraction, so 0.5 gives half, e.g. 120 px when tipWidth is 240 px.
        final int tipWidth = ScreenUtils.dp2px(getContext(), 120f);
        tipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // The tip becomes visible on its first opening frame and stays visible; it is
                // closed only by shrinking its width to 0.
                tipView.setVisibility(VISIBLE);
                int value = (int) (((Float) animation.getAnimatedValue()) * tipWidth);
                tipView.setWidth(value);
            }
        });

        final ValueAnimator tipAnimatorReverse = ObjectAnimator.ofFloat(1f, 0f);
        // The one-second delay keeps the fully open tip on screen before it closes.
        tipAnimatorReverse.setStartDelay(1000);
        tipAnimatorReverse.setInterpolator(new AccelerateInterpolator());
        tipAnimatorReverse.setDuration(300);
        tipAnimatorReverse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int value = (int) (((Float) animation.getAnimatedValue()) * tipWidth);
                tipView.setWidth(value);
            }
        });
        tipAnimatorReverse.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                followLayoutSet.start();
            }
        });

        tipAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                tipAnimatorReverse.start();
            }
        });

        yesRotateIn.setDuration(300);
        yesRotateIn.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                tipAnimator.start();
            }
        });

        followRotateOut.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The check mark appears only once the follow label is edge-on at -90 degrees, and
                // it turns from -90 to 0, so the two read as one flip.
                yesView.setVisibility(VISIBLE);
                yesRotateIn.start();
            }
        });

        followRotateOut.setDuration(300);
        followRotateOut.start();
    }

    public void showGoldBadge()
    {
        // Same end state as the finished animation, set without animators.
        followLayout.setScaleX(0);
        followLayout.setScaleY(0);
        goldView.setVisibility(VISIBLE);
    }
}
