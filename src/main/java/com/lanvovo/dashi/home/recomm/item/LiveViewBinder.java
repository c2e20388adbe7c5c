/*
 * Binds one live-room entry of the home recommendation list to its card, which shows the cover, a
 * tag, the title, a status line and a ViewFlipper of recommended questions. ItemBinder calls
 * onCreateViewHolder to inflate the card, and the ViewHolder looks up its views once;
 * onBindViewHolder then fills them for each model. Holders are reused, so the branches in binding
 * set the same views both ways. Flipping starts after a random delay on bind, and it also starts
 * and stops as the card attaches to and detaches from the window. A tap resolves the live service
 * through the router and opens the room.
 */
package com.lanvovo.dashi.home.recomm.item;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.home.HomeStatistics;
import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.CompoundDrawableUtils;
import com.talvavan.lingjidashi.base.lib.utils.ImageTextUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseLiveRoomAnim;

import java.util.List;
import java.util.Random;

import binder.ItemBinder;
import density.DensityUtils;
import listener.ClickListener;
import mmc.image.ImageLoader2;
import oms.mmc.util.ActivityUtils;

public class LiveViewBinder extends ItemBinder<LiveInfoModel, LiveViewBinder.ViewHolder> {
    /**
     * Shared by every bind of this binder; it picks the delay before flipping starts.
     */
    private Random random;
    /**
     * Milliseconds, for both the delay before the first flip and the flip interval. Example:
     * nextInt(4) returns 2, which picks 2400 ms.
     */
    private int[] flipDelays = new int[]{2000, 2200, 2400, 2600};
    /**
     * Used as the image-loading context, the context for the question TextViews, and the host
     * passed to openLiveRoom.
     */
    private FragmentActivity activity;

    public LiveViewBinder(FragmentActivity activity) {
        this.activity = activity;
        this.random = new Random();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveInfoModel liveInfo) {
        // The service is looked up on each tap. If the router returns null, nothing happens, and
        // no statistic is recorded either. When it is found, the click statistic is sent before
        // the room opens.
        holder.itemView.setOnClickListener(new ClickListener(1000) {
            @Override
            public void onViewClick(View v) {
                LiveService service = (LiveService) RouterUtils.getService("/lives/main");
                if (service != null) {
                    HomeStatistics.onLiveClick(liveInfo.getId(), liveInfo.getUid());
                    service.openLiveRoom(activity, liveInfo);
                }
            }
        });
        //封面
        ImageLoader2.getInstance().loadImage(activity, liveInfo.getNewCover(), holder.picView, R.drawable.base_def_img_rect);
        ImageLoader2.getInstance().loadImage(activity, liveInfo.getTopIcon(), holder.tagView, 0);
        //标题
        holder.titleView.setText(liveInfo.getTitle());
        // Both branches set the question background, so a reused card never keeps the other style.
        if (!TextUtils.isEmpty(liveInfo.getReturnWingImg())) {
            //返翼
            holder.returnIngotView.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(activity, liveInfo.getReturnWingImg(), holder.returnIngotView, 0);
            holder.quesBgView.setBackgroundResource(R.drawable.home_live_svip_ques_bg);
        } else {
            holder.returnIngotView.setVisibility(View.GONE);
            holder.quesBgView.setBackgroundColor(activity.getResources().getColor(R.color.base_text_color_primary));
        }
//        pk状态图标
        ImageLoader2.getInstance().loadImage(activity, liveInfo.getIconStatusTag(), holder.pkTagView, 0);
        //是否关注
        liveInfo.isFollow();
        //状态
        if (liveInfo.isAnnounced()) {
            // Announced is checked before living, so a model that reports both shows the start
            // time and clock icon, and the animation is stopped.
            holder.countView.setText(liveInfo.getStartTimeFormat());
            CompoundDrawableUtils.setDrawable(holder.countView, R.drawable.live_foreshow_clock);
            holder.playAudioAnimView.setVisibility(View.GONE);
            holder.playAudioAnimView.stopAnim();
        } else if (liveInfo.isLiving()) {
            // Living shows the online count with no icon. Clearing the compound drawables removes
            // the clock that an announced binding may have left on this reused view.
            holder.playAudioAnimView.setVisibility(View.VISIBLE);
            holder.playAudioAnimView.setBackgroundResource(0);
            holder.playAudioAnimView.setSize(12.0F);
            holder.playAudioAnimView.startAnim();
            holder.countView.setText(NumberFormatUtils.format(liveInfo.getOnlineNum()));
            holder.countView.setCompoundDrawables(null, null, null, null);
        } else {
            // Neither announced nor living: the count is blanked and the animation is hidden and
            // stopped.
            holder.countView.setText("");
            holder.countView.setCompoundDrawables(null, null, null, null);
            holder.playAudioAnimView.setVisibility(View.GONE);
            holder.playAudioAnimView.stopAnim();
        }
        List<LiveInfoModel.QuestionModel> userRecommendQuestion = liveInfo.getUserRecommendQuestion();
        // A null list and an empty list are treated alike: the flipper is hidden and its old
        // children stay in it.
        if (userRecommendQuestion != null && !userRecommendQuestion.isEmpty()) {
            holder.liveQuesFlipper.setVisibility(View.VISIBLE);
            int quesSize = userRecommendQuestion.size();
            // 清除复用时残留的问题
            holder.liveQuesFlipper.removeAllViews();
            // Each question becomes one single-line TextView child, and the flipper shows one
            // child at a time.
            for (int i = 0; i < quesSize; i++) {
                TextView textView = new TextView(activity);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(holder.getColor(R.color.base_txt_color_hint6));
                // ViewFlipper is a FrameLayout subclass, so its children take
                // FrameLayout.LayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 4 dp becomes pixels for the current screen. At a density of 3.0 that is 12 px
                // above and below each question.
                int margin = DensityUtils.dp2px(activity, 4.0F);
                layoutParams.setMargins(0, margin, 0, margin);
                textView.setLayoutParams(layoutParams);
                textView.setText(userRecommendQuestion.get(i).getQuestion());
                String avatar = userRecommendQuestion.get(i).getAvatar();
                ImageTextUtils.setImage(activity, textView, avatar, 20, 20);
                holder.liveQuesFlipper.addView(textView);
            }
            // After the random delay the runnable runs on the main thread. It starts flipping only
            // if the activity is not finishing.
            holder.liveQuesFlipper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ActivityUtils.isFinishing(activity)) {
                        holder.liveQuesFlipper.startFlipping();
                    }

                }
            }, flipDelays[random.nextInt(4)]);
            // The interval is also one of the four values, so it can differ from the start delay.
            holder.liveQuesFlipper.setFlipInterval(flipDelays[new Random().nextInt(4)]);
        } else {
            holder.liveQuesFlipper.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attach and detach tie flipping to the card being in the window, separately from the
        // delayed start posted while binding.
        holder.liveQuesFlipper.startFlipping();
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.liveQuesFlipper.stopFlipping();
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list adds the item view to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.home_list_item_lives, parent, false));
    }

    public static class ViewHolder extends RViewHolder {
        /**
         * Field initializers run after the RViewHolder constructor returns, so these findView
         * calls see whatever state that constructor set up.
         */
        private ImageView picView = findView(R.id.pic);
        private ImageView tagView = findView(R.id.tag);
        private TextView countView = findView(R.id.count);
        private TextView titleView = findView(R.id.title);
        private BaseLiveRoomAnim playAudioAnimView = findView(R.id.play_audio_anim);
        private ViewFlipper liveQuesFlipper = findView(R.id.live_ques);
        private ImageView returnIngotView = findView(R.id.iv_return_ingot);
        private ImageView pkTagView=findView(R.id.iv_pk_tag);
        private View quesBgView=findView(R.id.quesBg);

        ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }
}
