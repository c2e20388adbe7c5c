/*
 * Renders one daily-fortune card from a FortuneItemModel in a list driven by RouterItemBinder.
 * onCreateViewHolder inflates the card, and the holder caches its child views; onBindViewHolder
 * then fills in the scores, or switches to an empty state when there are none. Taps on the label,
 * the unlock text and the content area go through private handlers to an optional
 * DailyFortuneClickListener supplied by the host.
 */
package com.lanvovo.dashi.service.mine.item;

import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.service.R;
import com.lanvovo.dashi.service.mine.model.FortuneItemModel;
import app.ui.RouterItemBinder;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.view.fortune.FortuneScoreBar;
import com.talvavan.lingjidashi.base.lib.view.fortune.FortuneWaveView;

public class DailyFortuneAdapter extends RouterItemBinder<FortuneItemModel, DailyFortuneAdapter.DailyFortuneViewHolder> {
    /**
     * Host callback for the three tappable areas; when null, taps do nothing.
     */
    private DailyFortuneClickListener dailyFortuneClick;
    private LifecycleOwner owner;


    public DailyFortuneAdapter(LifecycleOwner owner,DailyFortuneClickListener dailyFortuneClick) {
        this.dailyFortuneClick = dailyFortuneClick;
        this.owner = owner;
    }

    /**
     * 切换消息代表
     */
    private void onSwitchMessClick(View view) {
        if(dailyFortuneClick != null){
            dailyFortuneClick.onSwitchMessClick();
        }
    }

    /**
     * 解锁查看完整运势
     */
    private void onUnlockLuckClick(View view) {
        if(dailyFortuneClick != null){
            dailyFortuneClick.onUnlockLuckClick();
        }
    }

    private void onFortuneContentClick(View view) {
        if(dailyFortuneClick != null){
            dailyFortuneClick.onFortuneContentClick();
        }
    }

    /**
     * Both branches set the visibility of the label and content views, so a holder that showed
     * scores before is reset when bound to a model without them.
     */
    @Override
    protected void onBindViewHolder(DailyFortuneViewHolder holder, final FortuneItemModel mFortuneItemModel) {
        // The date line is set in both states.
        holder.todayView.setText(TimeUtils.formatTodayShort());
        // Scores are shown only when the model exists and has a non-empty score list; this check
        // also keeps getScoreByTitle from iterating a null list.
        if (mFortuneItemModel != null
                && !ListUtils.isNullOrEmpty(mFortuneItemModel.getScores())) {
            holder.emptyContentView.setVisibility(View.GONE);
            holder.switchMessView.setVisibility(View.VISIBLE);
            holder.switchMessView.setText(mFortuneItemModel.getLabelName());

            holder.fortuneContentView.setVisibility(View.VISIBLE);
            // The Lottie animation is started on every bind that has scores.
            holder.fortuneAnimView.playAnimation();

            // Each lookup passes the simplified and traditional spellings of the title, so a score
            // titled in either script matches; a title that is not found yields 0.
            int comprehensiveScore = mFortuneItemModel.getScoreByTitle("综合", "綜合");
            String comprehensiveText = holder.getString(R.string.base_comprehensive_txt, comprehensiveScore);
            final SpanBuilder spanBuilder = new SpanBuilder(comprehensiveText);
            // Only characters from index 2 to the end are drawn at 18dp (the dip flag is true),
            // and the first two keep the view's size; for a 5-character text, indices 2 to 4 are
            // enlarged.
            spanBuilder.setSpan(new AbsoluteSizeSpan(18, true), 2, comprehensiveText.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.comprehensiveScoreView.setText(spanBuilder);

            int emotionScore = mFortuneItemModel.getScoreByTitle("感情", "感情");
            int wealthScore = mFortuneItemModel.getScoreByTitle("财运", "財運");
            int causeScore = mFortuneItemModel.getScoreByTitle("事业", "事業");

            // Appending to "" turns the int into text; a missing category shows 0.
            holder.emotionScoreView.setText(emotionScore + "");
            holder.wealthScoreView.setText(wealthScore + "");
            holder.causeScoreView.setText(causeScore + "");

            "emotionScore = ".concat(String.valueOf(emotionScore))
                    .concat(" wealthScore = ")
                    .concat(String.valueOf(wealthScore))
                    .concat(" causeScore = ")
                    .concat(String.valueOf(causeScore));

            // The bars receive the same scores as the numbers above them.
            holder.emotionBar.setScore(emotionScore);
            holder.wealthBar.setScore(wealthScore);
            holder.causeBar.setScore(causeScore);

        } else {
            // With no scores, the placeholder appears only for a user whose login is not valid; a
            // logged-in user sees neither the placeholder nor the fortune content.
            holder.emptyContentView.setVisibility(UserStore.isLoginValid() ? View.GONE : View.VISIBLE);
            holder.switchMessView.setVisibility(View.GONE);
            holder.fortuneContentView.setVisibility(View.GONE);
        }

        // Listeners are attached in both states and replaced on each bind, so they forward to the
        // current dailyFortuneClick.
        holder.switchMessView.setOnClickListener(view -> onSwitchMessClick(view));
        holder.unlockLuckView.setOnClickListener(view -> onUnlockLuckClick(view));
        holder.fortuneContentView.setOnClickListener(view -> onFortuneContentClick(view));
    }

    @Override
    protected DailyFortuneViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent's layout params apply without adding the
        // view to the parent here.
        final View view = inflater.inflate(R.layout.service_main_item_daily_fortune, parent, false);
        return new DailyFortuneViewHolder(view);
    }


    /**
     * Looks up every child view once, at creation, so each bind reuses the same references.
     */
    static class DailyFortuneViewHolder extends RViewHolder {
        private ConstraintLayout containerLayout;
        private TextView emotionScoreView;
        private TextView wealthScoreView;
        private TextView causeScoreView;
        private FortuneWaveView fortuneWaveView;
        private FortuneScoreBar emotionBar;
        private FortuneScoreBar wealthBar;
        private FortuneScoreBar causeBar;
        private TextView titleView;
        private TextView switchMessView;
        private View fortuneContentView;
        private View emptyContentView;
        private View fullFortuneEntrance;
        private TextView unlockLuckView;
        private TextView todayView;
        private LottieAnimationView fortuneAnimView;
        private TextView comprehensiveScoreView;
        private TextView fortuneDetailView;


        DailyFortuneViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            containerLayout = findView(R.id.cl_container);
            emotionScoreView = findView(R.id.emotion_score);
            wealthScoreView = findView(R.id.wealth_score);
            causeScoreView = findView(R.id.cause_score);
            fortuneWaveView = findView(R.id.fortune_wave_view);
            emotionBar = findView(R.id.emotion_bar);
            wealthBar = findView(R.id.wealth_bar);
            causeBar = findView(R.id.cause_bar);
            titleView = findView(R.id.title);
            switchMessView = findView(R.id.switch_mess);
            fortuneContentView = findView(R.id.fortune_content);
            emptyContentView = findView(R.id.empty_content);
            fullFortuneEntrance = findView(R.id.full_fortune_entrance);
            unlockLuckView = findView(R.id.tv_unlock_luck);
            todayView = findView(R.id.tv_today);
            fortuneAnimView = findView(R.id.iv_fortune_anim);
            comprehensiveScoreView = findView(R.id.tv_comprehensive_score);
            fortuneDetailView = findView(R.id.tv_fortune_detail);
        }
    }

    /**
     * Implemented by the host to react to the three taps; the adapter calls it only from its
     * private click handlers.
     */
    public  interface DailyFortuneClickListener{
        void onSwitchMessClick();
        void onUnlockLuckClick();
        void onFortuneContentClick();
    }

}
