// Stand-in for HiPraiseAnimation (org.limlee.hipraiseanimationlib, a source-only library): floats each added praise from the bottom middle to the top while fading it out; stop() clears them.
package org.limlee.hipraiseanimationlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.limlee.hipraiseanimationlib.base.IPraise;

public class HiPraiseAnimationView extends FrameLayout {
    private static final long DURATION = 2000L;
    private boolean started = true;

    public HiPraiseAnimationView(Context context) {
        super(context);
    }

    public HiPraiseAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        for (int i = getChildCount() - 1; i >= 0; i--) getChildAt(i).animate().cancel();
        removeAllViews();
    }

    public void addPraise(IPraise praise) {
        if (!started || praise.getBitmap() == null) return;
        ImageView view = new ImageView(getContext());
        view.setImageBitmap(praise.getBitmap());
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setX((getWidth() - praise.getBitmap().getWidth()) / 2f);
        view.setY(getHeight() - praise.getBitmap().getHeight());
        view.animate().y(0).alpha(0f).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                praise.onFinish();
            }
        }).start();
    }
}
