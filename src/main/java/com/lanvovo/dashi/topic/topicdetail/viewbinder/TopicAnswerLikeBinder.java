/*
 * Renders the like, dislike and suggest row under an answer, and handles taps on it.
 * onBindViewHolder sets the icon, count and visibility from the AnswerModel's liked, disliked and
 * count fields, then wires click handlers that call toggleLike or toggleDislike. Those methods
 * report the answer id to the LikeListener and update the model and views at once, without waiting
 * for a result. The holder's playLikeAnimation then slides the two text buttons apart or back and,
 * after a like or dislike, pops and wobbles the icon.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import app.topic.model.AnswerModel;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

/**
 * <p>Description  点赞观点</p>
 *
 */

public class TopicAnswerLikeBinder extends RouterItemBinder<AnswerModel, TopicAnswerLikeBinder.AnswerLikeViewHolder> {
    /**
     * Receives the answer id on each toggle. If it is null, taps change neither the model nor the
     * views, though the animation still runs.
     */
    private final LikeListener listener;

    public TopicAnswerLikeBinder(LikeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull AnswerLikeViewHolder holder, @NonNull AnswerModel answer) {
        Context context = holder.getContext();
        //是否喜欢
        if (answer.isLiked()){
            // Liked state: the liked icon and a red count replace the two text buttons.
            holder.likeIcon.setImageResource(R.drawable.topic_answer_list_topic_liked);
            holder.likedCountText.setTextColor(holder.getColor(R.color.base_color_d10f0f));
            holder.likedCountText.setVisibility(View.VISIBLE);
            holder.likedLayout.setVisibility(View.VISIBLE);
            holder.likeText.setVisibility(View.GONE);
            holder.unlikeText.setVisibility(View.GONE);
        }else if (answer.isDisliked()){//是否不喜欢
            // Disliked state shows the dislike icon with no count.
            holder.likeIcon.setImageResource(R.drawable.topic_answer_list_topic_unlike);
            holder.likedCountText.setVisibility(View.GONE);
            holder.likedLayout.setVisibility(View.VISIBLE);
            holder.likeText.setVisibility(View.GONE);
            holder.unlikeText.setVisibility(View.GONE);
        }else {
            // Neither state: the text buttons come back. Their translation is reset to 0 because a
            // recycled holder may still carry the offset that playLikeAnimation left on them.
            holder.likedLayout.setVisibility(View.INVISIBLE);
            holder.likeText.setTranslationX(0f);
            holder.unlikeText.setTranslationX(0f);
            holder.likeText.setVisibility(View.VISIBLE);
            holder.unlikeText.setVisibility(View.VISIBLE);
        }
        // An empty or null count is written back to the model as "0", so the parseInt calls here
        // and in toggleLike get a number. Any other non-numeric count would throw
        // NumberFormatException.
        if (TextUtils.isEmpty(answer.getLikeCount())) {
            answer.setLikeCount("0");
        }
        // Overrides the visibility chosen above: a zero count is hidden in every state, and a
        // positive count is shown unless the answer is disliked. For example, liked with "3" shows
        // a red "3", while disliked with "3" shows no count.
        if (Integer.parseInt(answer.getLikeCount()) == 0) {
            holder.likedCountText.setVisibility(View.GONE);
        } else if (!answer.isDisliked()) {
            holder.likedCountText.setVisibility(View.VISIBLE);
        }
        // The like button shows the count when it is positive, otherwise the localised like label.
        holder.likeText.setText(Integer.parseInt(answer.getLikeCount()) > 0 ? answer.getLikeCount() : context.getResources().getString(R.string.topic_answer_like));
        holder.likedCountText.setText(answer.getLikeCount());
        //取消喜欢/不喜欢
        holder.likedLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Cancel tap: undoing a like lowers the count by one. The dislike check runs
                // afterwards and reads only the dislike flag.
                if (answer.isLiked()) {
                    toggleLike(answer, holder);
                }
                if (answer.isDisliked()){
                    toggleDislike(answer, holder);
                }
                // false slides the text buttons back into view and hides the icon layout.
                holder.playLikeAnimation(false);
            }
        });
        //喜欢
        holder.likeText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                toggleLike(answer, holder);
                // true slides the texts away, then shows the icon layout and plays the pop and
                // wobble.
                holder.playLikeAnimation(true);
            }
        });
        //不喜欢
        holder.unlikeText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                toggleDislike(answer, holder);
                holder.playLikeAnimation(true);
            }
        });
        //建议采纳
        holder.suggestLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only logs an event and shows a tip toast; the model is not changed.
                TopicEventTracker.trackArticleUploadStory();
                ToastUtils.showShortToast(holder.getContext(),holder.getResources().getString(R.string.topic_answer_suggest_tips));
            }
        });
        if (answer.isSuggest()){
            holder.suggestLayout.setVisibility(View.VISIBLE);
        }else {
            holder.suggestLayout.setVisibility(View.GONE);
        }
    }

    /**
     *  点赞 - 取消/添加
     */
    private void toggleLike(@NonNull AnswerModel answer, @NonNull AnswerLikeViewHolder holder) {
        // The listener is called before the local update, and the new count comes from the old
        // liked flag. Liked with "3" becomes unliked with "2"; unliked with "0" becomes liked with
        // "1". The colour and icon are chosen from the old flag as well, so they match the new
        // state.
        if (listener != null) {
            listener.onLike(answer.getId());
            boolean isLiked = answer.isLiked();
            int likeCount = Integer.parseInt(answer.getLikeCount());
            likeCount = isLiked ? (likeCount - 1) : (likeCount + 1);

            String newLikeCount = String.valueOf(likeCount);
            answer.setLiked(!isLiked);
            answer.setLikeCount(newLikeCount);

            holder.likeText.setText(Integer.parseInt(answer.getLikeCount()) > 0 ? answer.getLikeCount() : holder.getContext().getResources().getString(R.string.topic_answer_like));
            holder.likedCountText.setText(newLikeCount);
            // The count is made visible here even when the new value is 0, whereas
            // onBindViewHolder hides a zero count.
            holder.likedCountText.setVisibility(View.VISIBLE);
            holder.likedCountText.setTextColor(isLiked?holder.getColor(R.color.base_txt_color_normal_second):holder.getColor(R.color.base_color_d10f0f));
            holder.likeIcon.setImageResource(isLiked ? R.drawable.topic_answer_list_topic_like : R.drawable.topic_answer_list_topic_liked);
        }
    }

    /**
     * 不喜欢 - 取消/添加
     *
     * @param answer AnswerModel
     */
    private void toggleDislike(@NonNull AnswerModel answer, @NonNull AnswerLikeViewHolder holder) {
        // Flips the dislike flag and reports it through onUnlike, but the views are set the same
        // way in both directions: count hidden, dislike icon shown. The next bind picks the branch
        // that matches the flag.
        if (listener != null) {
            listener.onUnlike(answer.getId());
            answer.setDisliked(!answer.isDisliked());
            holder.likedCountText.setVisibility(View.GONE);
            holder.likeIcon.setImageResource(R.drawable.topic_answer_list_topic_unlike);
        }
    }

    @Override
    @NonNull
    protected AnswerLikeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_topic_like_and_suggestion_item, parent, false);
        return new AnswerLikeViewHolder(view);
    }

    /***
     * ViewHolder
     */
    static class AnswerLikeViewHolder extends RViewHolder {
        private final ImageView likeIcon;//喜欢 不喜欢键
        private final TextView likeText;//喜欢文字
        private final TextView unlikeText;//不喜欢文字
        private final TextView likedCountText;//喜欢数量
        private final View suggestLayout;//建议
        private final View likedLayout;//喜欢picture layout

        AnswerLikeViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            likeIcon = (ImageView) findView(R.id.iv_liked);
            likeText = (TextView) findView(R.id.like);
            unlikeText = (TextView) findView(R.id.unlike);
            likedCountText = (TextView) findView(R.id.tv_liked);
            suggestLayout = findView(R.id.suggest_layout);
            likedLayout = findView(R.id.liked_layout);
        }

        //translation, scale and rotate animation
        private void playLikeAnimation(boolean isReverse) {
            // The slide distance is the like button's current width, which is 0 until the view has
            // been laid out.
            int width=likeText.getWidth();
            // Wobble: swings the icon through 0, -15, 0 and 15 degrees every 300 ms, reversing and
            // repeating without end. Only the scale animator's end callback stops it.
            ValueAnimator rotateAnimator = ValueAnimator.ofFloat(0f, -15f, 0f, 15f);
            rotateAnimator.setDuration(300);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ValueAnimator.REVERSE);
            rotateAnimator.addUpdateListener(this::rotateIcon);

            // Pop: the icon shrinks from 1.5x to normal size over 500 ms. When it ends, it cancels
            // the wobble and zeroes the rotation, so the icon comes to rest upright.
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.5f, 1f);
            scaleAnimator.setDuration(500);
            scaleAnimator.addUpdateListener(this::scaleIcon);
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rotateAnimator.cancel();
                    likeIcon.setRotation(0f);
                }
            });

            // Example with a width of 200: the forward run (isReverse true) animates from 0 to
            // 200, moving the like text 200 px right and the dislike text 200 px left. The cancel
            // run goes from 200 to 0 and first makes both texts visible so they slide back in.
            int min=0,max=width;
            if (!isReverse){
                min=width;
                max=0;
                likeText.setVisibility(View.VISIBLE);
                unlikeText.setVisibility(View.VISIBLE);
                likedLayout.setVisibility(View.INVISIBLE);
            }

            ValueAnimator translateAnimator = ValueAnimator.ofInt(min, max);
            translateAnimator.setDuration(300);
            translateAnimator.addUpdateListener(this::translateCounters);
            translateAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Only the forward slide swaps in the icon layout and starts the pop and the
                    // wobble together.
                    if (isReverse){
                        likedLayout.setVisibility(View.VISIBLE);
                        likeText.setVisibility(View.GONE);
                        unlikeText.setVisibility(View.GONE);
                        scaleAnimator.start();
                        rotateAnimator.start();
                    }

                }
            });
            translateAnimator.start();
        }

        //scale animation
        private void scaleIcon(ValueAnimator animator) {
            float progress = (float) animator.getAnimatedValue();
            likeIcon.setScaleY(progress);
            likeIcon.setScaleX(progress);
        }

        //rotate animation
        private void rotateIcon(ValueAnimator animation) {
            float progress = (float) animation.getAnimatedValue();
            likeIcon.setRotation(progress);
        }

        //translation animation
        private void translateCounters(ValueAnimator animation) {
            // The opposite signs push the two texts away from each other.
            int progress = (int) animation.getAnimatedValue();
            likeText.setTranslationX(progress);
            unlikeText.setTranslationX(-progress);
        }

    }

    //点赞监听
    public interface LikeListener {
        /**
         * 喜欢
         * @param answerId 回答ID
         */
        void onLike(String answerId);

        /**
         * 不喜欢
         * @param answerId 回答ID
         */
        void onUnlike(String answerId);
    }


}
