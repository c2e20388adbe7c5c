/*
 * A bottom drawer view: it inflates a layout with a dim mask, a close button and a drawer panel.
 * It slides the panel up from below while fading the mask in, and back down while fading it out.
 * prepare must run before show, because it sets hiddenOffset to the screen height and moves the
 * panel there; until then the offset is 0 and no slide happens. show and hide share the opened
 * flag and the two AnimatorSets, which make repeated calls do nothing and let hide interrupt a
 * running show. Each change is reported through the optional ToggleCallback.
 */
package com.lanvovo.dashi.live.room.widget.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

public class RoomToolBoxDrawer extends FrameLayout {

    protected View dimMask;
    private ImageView closeButton;
    private View drawer;
    /**
     * This is read once by setupListeners during construction, so changing it afterwards does not
     * add or remove the dim-mask touch handler.
     */
    protected boolean closeOnDimTouch = true;

    private boolean opened;
    private int hiddenOffset;
    private int height;

    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;

    @Nullable
    private ToggleCallback toggleCallback;

    public RoomToolBoxDrawer(@NonNull Context context) {
        super(context);

        init();
    }

    public RoomToolBoxDrawer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RoomToolBoxDrawer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void setupListeners() {
        // A clickable panel consumes touches on itself, so they are not passed on to views beneath
        // it.
        drawer.setClickable(true);
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                hide();
            }
        });
        if (closeOnDimTouch) {
            // Any touch event on the mask, including the first ACTION_DOWN, starts hide and is
            // consumed.
            dimMask.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hide();
                    return true;
                }
            });
        }
    }

    private void init() {
        // Order matters: the views must be inflated before findViews looks them up, and found
        // before setupListeners attaches handlers.
        inflateView();
        findViews(this);
        setupListeners();
    }

    public void prepare(Activity activity) {
        // Pushes the panel down by a full screen height in pixels, for example 1920 px on a screen
        // 1920 pixels tall.
        hiddenOffset = ScreenUtils.getScreenHeight(activity);

        dimMask.setAlpha(0f);
        dimMask.setVisibility(GONE);
        drawer.setTranslationY(hiddenOffset);
    }

    /**
     * Because show sets opened when its slide starts, a hide called mid-show passes this check,
     * cancels the show and slides back from wherever the panel is.
     */
    public void hide() {
        if (!opened) {
            return;
        }

        // A second hide while one is running is ignored rather than restarted.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }

        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }

        hideAnimator = new AnimatorSet();

        // Starting from the current translationY rather than 0 keeps an interrupted show from
        // jumping.
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(drawer.getTranslationY(), hiddenOffset);
        translationAnimator.setDuration(200);
        translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                drawer.setTranslationY(val);
            }
        });
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // opened stays true until the 200 ms slide ends, so a show called during hide
                // returns early. onHidden fires here while the 300 ms fade is still running.
                opened = false;
                if (toggleCallback != null) {
                    toggleCallback.onHidden();
                }
            }
        });

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
        alphaAnimator.setDuration(300);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                dimMask.setAlpha(val);
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hideDim();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideDim();
            }

            private void hideDim() {
                dimMask.setVisibility(GONE);
            }
        });

        hideAnimator.playTogether(translationAnimator, alphaAnimator);
        hideAnimator.start();
    }

    protected void findViews(View root) {
        dimMask = root.findViewById(R.id.dim_mask);
        closeButton = root.findViewById(R.id.drawer_close);
        drawer = root.findViewById(R.id.drawer);
    }

    protected View inflateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.live_room_tool_box_view, this, true);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Unlike hide, show does not cancel a running hide; the opened check makes it return instead.
     */
    public void show() {
        if (opened) {
            return;
        }

        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }

        showAnimator = new AnimatorSet();

        // The slide always starts from hiddenOffset, which is where prepare and a finished hide
        // leave the panel.
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(hiddenOffset, 0f);
        translationAnimator.setDuration(250);
        translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                drawer.setTranslationY(val);
            }
        });
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // opened and onShown come at the start of the 250 ms slide, not when the panel
                // settles.
                opened = true;
                if (toggleCallback != null) {
                    toggleCallback.onShown();
                }
            }
        });

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setDuration(350);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                dimMask.setAlpha(val);
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The mask becomes VISIBLE as its fade starts, at alpha 0. It reaches full opacity
                // after 350 ms, 100 ms after the panel stops.
                showDim();
            }

            private void showDim() {
                dimMask.setVisibility(VISIBLE);
            }
        });

        showAnimator.playTogether(translationAnimator, alphaAnimator);
        showAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.height = h;
    }

    public void setToggleCallback(@Nullable ToggleCallback toggleCallback) {
        this.toggleCallback = toggleCallback;
    }

    /**
     * show calls this when its slide begins, and hide calls it when its slide ends.
     */
    public interface ToggleCallback {
        void onShown();

        void onHidden();
    }
}
