/*
 * A FrameLayout that inflates a circular icon and styles it from a ProtrudeButtonConfig: icon
 * source, optional border and optional endless rotation. Nothing is styled until setConfig stores
 * the activity and config and calls applyConfig, and each later setConfig re-applies. The rotation
 * ValueAnimator is made lazily, cancelled on detach and restarted on attach while the config still
 * asks to spin.
 */
package com.lanvovo.dashi.home.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mmc.image.ImageLoader2;

public class ProtrudeButton extends FrameLayout {
    private ProtrudeButtonConfig config;
    /**
     * Set by setConfig. It is used only as the context for loading imageUrl.
     */
    private Activity activity;

    /**
     * Null until a spinning config first arrives. It is set back to null when a running spin is
     * turned off.
     */
    private ValueAnimator rotateAnimator;
    private CircleImageView iconView;

    public ProtrudeButton(@NonNull Context context) {
        super(context);
        initView();
    }

    public ProtrudeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProtrudeButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so iconView exists before any setConfig.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_protrude_btn_view, this, true);
        findViews(this);
    }

    private void findViews(View root) {
        iconView = (CircleImageView) root.findViewById(R.id.icon);
    }

    private void applyConfig() {
        if (config == null) {
            return;
        }
        // A non-zero resource id wins over the URL. When both are unset, the icon keeps its
        // current image.
        if (config.getIconRes() != 0) {
            iconView.setImageResource(config.getIconRes());
        } else if (!TextUtils.isEmpty(config.getImageUrl())) {
            ImageLoader2.getInstance().loadImage(activity, config.getImageUrl(), iconView, R.drawable.base_def_img_min_button);
        }

        if (config.isBorderEnabled()) {
            int borderWidth = config.getBorderWidth();
            int borderColor = config.getBorderColorRes();

            iconView.setBorderWidth(borderWidth);
            iconView.setBorderColor(getResources().getColor(borderColor));
        } else {
            // The border is cleared explicitly, so re-applying a borderless config removes a
            // border left by an earlier one.
            iconView.setBorderWidth(0);
            iconView.setBorderColor(getResources().getColor(R.color.oms_mmc_transparent));
        }

        if (config.isSpinning()) {
            // Listeners and timing are set only on first creation. Later spinning configs just
            // restart the existing animator when it has stopped, for example after a detach
            // cancelled it.
            if (rotateAnimator == null) {
                rotateAnimator = ValueAnimator.ofFloat(0F, 360F);

                // 监听属性动画更新事件
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The value runs from 0 to 360 over each 8-second cycle and is used
                        // directly as degrees of rotation.
                        Float progress = (Float) animation.getAnimatedValue();
                        iconView.setRotation(progress);
                    }
                });
                rotateAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        // Cancelling snaps the icon back to 0 degrees, so a detach or turning spin
                        // off leaves no tilted icon.
                        iconView.setRotation(0);
                    }
                });

                // 播放时长
                rotateAnimator.setDuration(8 * 1000);
                // 匀速插值
                rotateAnimator.setInterpolator(new LinearInterpolator());
                // 动画模式
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                // 永远动
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.start();
            } else if (!rotateAnimator.isRunning()) {
                rotateAnimator.start();
            }
        } else {
            // Only a running animator is cancelled and dropped. A stopped one stays non-null, but
            // onAttachedToWindow won't restart it because the config no longer asks to spin.
            if (rotateAnimator != null && rotateAnimator.isRunning()) {
                rotateAnimator.cancel();
                rotateAnimator = null;
            }
        }
    }

    public void setConfig(Activity activity, ProtrudeButtonConfig config) {
        this.activity = activity;
        this.config = config;
        applyConfig();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a spin cancelled in onDetachedFromWindow. The config check keeps a spin that was
        // turned off from coming back.
        if (rotateAnimator != null && config != null && config.isSpinning() && !rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // cancel is used so the cancel listener resets rotation. The animator is kept for reuse
        // when the view attaches again.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
