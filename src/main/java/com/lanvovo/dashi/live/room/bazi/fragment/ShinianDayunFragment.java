package com.lanvovo.dashi.live.room.bazi.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.model.BaziDetailModel;

import format.TextFormatUtils;

/**
 * 十年大运: one row for each ten-year luck period, its years and its analysis.
 */
public class ShinianDayunFragment extends BaseBaziDetailFragment {

    public static final String TAB_KEY = "com.lanvovo.dashi.live.room.bazi.fragment.ShinianDayunFragment";

    private LinearLayout dayunLayout;

    @Override
    protected String getRequestType() {
        return detailTypeTen;
    }

    @Override
    protected String getRequestPath() {
        return TAB_KEY;
    }

    /**
     * Replaces the rows on each load; a missing list leaves the page empty.
     */
    @Override
    protected void onDetailLoaded(BaziDetailModel data) {
        dayunLayout.removeAllViews();
        if (data.getShi_nian_da_yun() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (BaziDetailModel.ShiNianDaYunBean dayun : data.getShi_nian_da_yun()) {
            View item = inflater.inflate(R.layout.live_room_bazi_dayun_item, dayunLayout, false);
            ((TextView) item.findViewById(R.id.live_bazi_dayun_years)).setText(dayun.getNian_fen());
            ((TextView) item.findViewById(R.id.live_bazi_dayun_fenxi)).setText(TextFormatUtils.formatFenXi(dayun.getFen_xi()));
            dayunLayout.addView(item);
        }
    }

    @Override
    public void onBindView(View v) {
        dayunLayout = v.findViewById(R.id.live_bazi_dayun_list);
        super.onBindView(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_bazi_shinian_dayun_fragment;
    }
}
