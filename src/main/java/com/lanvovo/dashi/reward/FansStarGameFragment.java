package com.lanvovo.dashi.reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovo.dashi.livestream.model.IMStarRefreshModel;
import com.lanvovo.dashi.reward.model.StarGiftModel;
import com.lanvovo.dashi.reward.model.StarRecordModel;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseDialogFragment;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import listener.ClickListener;

/**
 * The guardian-star game of a live room (the wheel): the user's stars for the teacher, the draws
 * already made, the rules page, and the way to get stars (the star recharge page).
 */
public class FansStarGameFragment extends BaseDialogFragment {

    private static final String EXTRA_LID = "extra_live_charge_lid";
    private static final String EXTRA_T_UID = "extra_live_charge_t_uid";

    private TextView starCount;
    private LinearLayout records;

    public static FansStarGameFragment newInstance(String liveId, String teacherUid) {
        Bundle args = new Bundle();
        args.putString(EXTRA_LID, liveId);
        args.putString(EXTRA_T_UID, teacherUid);
        FansStarGameFragment fragment = new FansStarGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reward_fans_star_game_fragment;
    }

    @Override
    public void onBindView(View view) {
        String liveId = getArguments().getString(EXTRA_LID);
        String teacherUid = getArguments().getString(EXTRA_T_UID);
        starCount = view.findViewById(R.id.reward_star_count);
        records = view.findViewById(R.id.reward_star_records);
        view.findViewById(R.id.reward_star_intro).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                new FansGameIntroFragment().show(getChildFragmentManager(), null);
            }
        });
        view.findViewById(R.id.reward_star_get).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                RewardStatistics.logStarClick(liveId);
                RouterUtils.navigateWithBundle("/pay/recharge_live_star", getArguments());
            }
        });
        String tag = getClass().getName();
        RewardApi.getStarRefresh(teacherUid, getContext(), tag)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new ErrorToastObserver<HttpModel<IMStarRefreshModel>>() {
                    @Override
                    public void onNext(HttpModel<IMStarRefreshModel> model) {
                        if (model.getData() != null) {
                            starCount.setText(getString(R.string.pay_star_plus, String.valueOf(model.getData().getStarNumber())));
                        }
                    }
                });
        RewardApi.getStarRecords(getContext(), tag)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new ErrorToastObserver<HttpModel<HttpListModel<StarRecordModel>>>() {
                    @Override
                    public void onNext(HttpModel<HttpListModel<StarRecordModel>> model) {
                        if (model.getData() != null && model.getData().getList() != null) {
                            showRecords(model.getData().getList());
                        }
                    }
                });
    }

    /**
     * One line a draw: its date and the gifts it gave, "name x number" each.
     */
    private void showRecords(java.util.List<StarRecordModel> list) {
        records.removeAllViews();
        for (StarRecordModel record : list) {
            StringBuilder gifts = new StringBuilder();
            if (record.getGift() != null) {
                for (StarGiftModel gift : record.getGift()) {
                    gifts.append(' ').append(gift.getDescription()).append(" x").append(gift.getNumber());
                }
            }
            TextView line = new TextView(getContext());
            line.setText(TextUtils.isEmpty(record.getDrawDate()) ? gifts.toString().trim() : record.getDrawDate() + gifts);
            records.addView(line);
        }
    }
}
