/*
 * Shows one reward line: avatar, name, a description line, a gift image and a count row, inflated
 * from a layout straight into this frame. bindData stores the model and fills the views, loading
 * both images through the shared ImageLoader. getShowAnimator returns a fresh set that slides and
 * fades the gift in from the left by its own width, then scales the count row up from 0.
 * updateCount changes only the count row. The context must be an Activity, because image loading
 * casts it to one.
 */
package com.lanvovo.dashi.live.room.widget.danmu.reward;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.anim.DanMuInterpolator;
import com.talvavan.teacherbase.view.MarqueeTextView;

import mmc.image.ImageLoader;

public class RewardDanMuView extends FrameLayout {

    private ImageLoader imageLoader;
    private ImageView avatarView;
    private TextView nameView;
    private TextView contentView;
    private ImageView bagView;
    private RewardAmountView amountView;
    private RewardDanMuModel model;
    private View contentLayout;
    private MarqueeTextView marqueeView;
    private ViewStub annualViewStub;

    public RewardDanMuView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RewardDanMuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RewardDanMuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * annual_view is found as a ViewStub, and it is not inflated here.
     */
    private void bindViews(View view) {
        avatarView = view.findViewById(R.id.avatar);
        nameView = view.findViewById(R.id.name);
        contentView = view.findViewById(R.id.reward_content);
        bagView = view.findViewById(R.id.bag);
        amountView = view.findViewById(R.id.amount_view);
        contentLayout = view.findViewById(R.id.content_layout);
        annualViewStub = view.findViewById(R.id.annual_view);
    }

    private void initView() {
        imageLoader = ImageLoader.getInstance();
        // Attaching to this frame means the ids are looked up on this view itself.
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_reward_dan_mu_view, this, true);
        bindViews(this);
    }

    private int measureBagWidth() {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Unspecified specs let the gift image report the width it wants even if it has not been
        // laid out yet; that width becomes the slide distance.
        bagView.measure(widthMeasureSpec, heightMeasureSpec);
        return bagView.getMeasuredWidth();
    }

    private void refreshViews() {
        // Precondition: the view must have been created with an Activity context, or this cast
        // throws.
        Activity activity = (Activity) getContext();
        imageLoader.loadCircleImage(activity, model.getAvatarUrl(), avatarView, R.drawable.base_avatar_round);
        // Placeholder 0 is passed for the gift image, while the avatar uses a round default
        // drawable.
        imageLoader.loadImage(activity, model.getIcon(), bagView, 0);
        nameView.setText(model.getUserName());
        contentView.setText(getContext().getString(R.string.live_room_reward_teacher_tip, model.getDescription()));
        // A count of 1 or less hides the row. A count of 3 shows the multiply sign and the digit
        // 3, with no unit image.
        if (model.getCount() > 1) {
            amountView.setVisibility(View.VISIBLE);
            amountView.setAmountWithUnit(model.getCount(), false);
        } else {
            amountView.setVisibility(View.GONE);
        }
    }

    private Animator getAmountAnimator() {
        // Scales the count row from 0 to full size over 500 ms, and it runs even when the row is
        // GONE.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new DanMuInterpolator(0.65d));
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                amountView.setScaleX(value);
                amountView.setScaleY(value);
            }
        });
        return animator;
    }

    private AnimatorSet getBagAnimator() {
        int bagWidth = measureBagWidth();
        AnimatorSet animatorSet = new AnimatorSet();
        // The gift slides in from the left by its measured width while its alpha rises from 0 to
        // 1, both over 400 ms together; a width of 60 slides from -60 to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(-bagWidth, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                bagView.setTranslationX(value);
            }
        });
        animator.setDuration(400);
        animator.setInterpolator(new DanMuInterpolator());
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
        alphaAnimator.setDuration(400);
        alphaAnimator.setInterpolator(new DanMuInterpolator(0.65d));
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                bagView.setAlpha(value);
            }
        });

        animatorSet.playTogether(animator, alphaAnimator);
        return animatorSet;
    }

    public void bindData(RewardDanMuModel rewardDanMuModel) {
        this.model = rewardDanMuModel;
        refreshViews();
    }

    /**
     * Builds new animators on each call, so each show needs its own call. The set runs the gift
     * first and then the count, 900 ms in all.
     */
    public Animator getShowAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet bagAnimator = getBagAnimator();
        Animator amountAnimator = getAmountAnimator();
        animatorSet.playSequentially(bagAnimator, amountAnimator);
        return animatorSet;
    }

    public void updateCount(int count) {
        // Requires an earlier bindData, because it writes into the bound model; the avatar, name
        // and text stay as bound.
        model.setCount(count);
        if (count > 1) {
            amountView.setVisibility(View.VISIBLE);
            amountView.setAmountWithUnit(count, false);
        } else {
            amountView.setVisibility(View.GONE);
        }
    }
}
