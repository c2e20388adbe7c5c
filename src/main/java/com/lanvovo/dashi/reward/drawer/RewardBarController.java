/*
 * Binds the reward bar inside a drawer's root view: the send button, the pack-input area, the
 * ingot balance that doubles as the recharge button, the PB count label and the reward number
 * picker. Taps are forwarded to an ActionListener supplied by the owner, except that a teacher's
 * recharge tap opens the teacher recharge page through the routed home service. Which of the send
 * button and the pack-input area is visible follows two flags on the activity-scoped
 * RewardLiveModel, with the show flag overriding the loading flag. The PB count can be fetched
 * once at construction and is saved to AppPrefs as well as displayed.
 */
package com.lanvovo.dashi.reward.drawer;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.lanvovo.dashi.reward.R;
import com.lanvovo.dashi.reward.RewardApi;
import com.lanvovo.dashi.reward.model.PbNumModel;
import com.lanvovo.dashi.reward.model.RewardLiveModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import io.reactivex.functions.Consumer;

import listener.ClickListener;

public class RewardBarController {

    /**
     * Obtained from ViewModelProviders.of(activity), so callers using the same activity share this
     * instance and its flags; RewardDrawerPresenter reads the same model.
     */
    private final RewardLiveModel liveModel;
    private FragmentActivity activity;
    private TextView rewardButton;
    private TextView ingotRechargeButton;
    private TextView pbCountText;
    private LinearLayout packInputLayout;
    private TextView rewardPackGiftButton;
    private LinearLayout rewardNumLayout;
    private ValueListener listener;
    /**
     * Passed with the PB request in loadPbNum; holds the runtime class name.
     */
    private String tag = getClass().getName();
    /**
     * Implemented by the bar's owner; each method answers a tap on one view bound in the
     * constructor.
     */
    public interface ActionListener {
        void onRechargeClick();

        void onPackageClick();

        void onRewardClick();

        void onNumClick();
    }

    public interface ValueListener {
        void onValueChanged(String giftID);
    }

    /**
     * Requests the PB count for the current user, with schedulers from SchedulerUtils and the
     * subscription bound to the activity's lifecycle. A failed response and an error both show 0,
     * which hides the label.
     */
    private void loadPbNum() {
        RewardApi.getPbNum(UserStore.getUid(), activity, tag)
                .compose(SchedulerUtils.applySchedulers()).as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(new Consumer<HttpModel<PbNumModel>>() {

                    @Override
                    public void accept(HttpModel<PbNumModel> pbNumModelPrizeModel) throws Exception {
                        if (HttpModel.dataSuccess(pbNumModelPrizeModel)) {
                            showPbCount(pbNumModelPrizeModel.getData().getNumber());
                        } else {
                            showPbCount(0);
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showPbCount(0);
                    }
                });
    }

    /**
     * Views must be looked up before setCoinText and the click handlers run, because both use
     * them.
     */
    RewardBarController(FragmentActivity activity, LifecycleOwner owner, View rootView, boolean loadPbCount, RewardBarController.ActionListener actionListener) {
        this.activity = activity;
        liveModel = ViewModelProviders.of(activity).get(RewardLiveModel.class);

        rewardButton = rootView.findViewById(R.id.reward);
        ingotRechargeButton = rootView.findViewById(R.id.ingot_recharge);
        pbCountText = rootView.findViewById(R.id.pb_count);
        packInputLayout = rootView.findViewById(R.id.pack_input);
        rewardPackGiftButton = rootView.findViewById(R.id.reward_pack_gift);
        rewardNumLayout = rootView.findViewById(R.id.reward_num_layout);

        rewardButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                actionListener.onRewardClick();
            }
        });

        rewardPackGiftButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                actionListener.onPackageClick();
            }
        });

        setCoinText(UserStore.getIngot());

        ingotRechargeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Teachers bypass the ActionListener here and go to the teacher recharge page
                // instead.
                if (UserStore.isTeacher()) {
                    HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
                    homeService.openPage(ApiConstants.getTeacherRechargePage());
                } else {
                    actionListener.onRechargeClick();
                }
            }
        });

        rewardNumLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                actionListener.onNumClick();
            }
        });
        // RewardDrawerPresenter passes false, so there the count arrives through showPbCount calls
        // instead.
        if (loadPbCount) {
            loadPbNum();
        }
        // Registered last because LiveData hands its current value to a new active observer right
        // away, and the handlers need the views bound above.
        liveModel.getLoadingLiveData().observe(owner, (isLoading) -> onRewardModeChanged(isLoading));
        liveModel.getShowLiveData().observe(owner, (isShow) -> onPbModeChanged(isShow));
    }

    /**
     * Ignored while the show flag is TRUE, since PB mode keeps both views hidden; e.g. show=true,
     * loading=false leaves both gone. Otherwise true shows the send button and false shows the
     * pack-input area.
     */
    private void onRewardModeChanged(Boolean isRewardMode) {
        if (Boolean.TRUE.equals(liveModel.getShowLiveData().getValue())) {
            return;
        }
        if (isRewardMode) {
            packInputLayout.setVisibility(View.GONE);
            rewardButton.setVisibility(View.VISIBLE);
        } else {
            packInputLayout.setVisibility(View.VISIBLE);
            rewardButton.setVisibility(View.GONE);
        }
    }

    /**
     * True hides both views; false restores the same mapping onRewardModeChanged uses from the
     * loading flag, so the two handlers agree whichever fires last.
     */
    private void onPbModeChanged(Boolean isPbMode) {
        if (isPbMode) {
            packInputLayout.setVisibility(View.GONE);
            rewardButton.setVisibility(View.GONE);
        } else {
            if (liveModel.getLoadingLiveData().getValue()) {
                packInputLayout.setVisibility(View.GONE);
                rewardButton.setVisibility(View.VISIBLE);
            } else {
                packInputLayout.setVisibility(View.VISIBLE);
                rewardButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The count is saved to AppPrefs before the visibility check, so 0 is stored too. E.g. 3 shows
     * the label with the formatted reward_pb_count string; 0 hides it.
     */
    void showPbCount(int count) {
        AppPrefs.setRoomFreezeNum(count);
        if (count != 0)

        {
            pbCountText.setVisibility(View.VISIBLE);
            pbCountText.setText(activity.getString(R.string.reward_pb_count, count));
        } else

        {
            pbCountText.setVisibility(View.GONE);
        }

    }

    /**
     * Returns early if the recharge view was not found. The ingot amount is drawn orange and bold,
     * followed by a space and the plain reward_value label.
     */
    void setCoinText(String ingot) {
        if (ingotRechargeButton == null) {
            return;
        }

        SpanBuilder spanBuilder = new SpanBuilder();
        int color = activity.getResources().getColor(R.color.base_orange);
        spanBuilder.appendSpans(String.valueOf(ingot), new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD));
        spanBuilder.append(" ");
        spanBuilder.append(activity.getString(R.string.reward_value));
        ingotRechargeButton.setText(spanBuilder);

    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }
}
