package com.lanvovo.dashi.live.room.bazi.fragment;

import android.view.View;
import android.widget.TextView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.model.BaziDetailModel;

import format.TextFormatUtils;

/**
 * 事业发展: the career analysis, the fitting trades and the wealth analysis of the chart.
 */
public class ShiYeDevelopFragment extends BaseBaziDetailFragment {

    public static final String TAB_KEY = "com.lanvovo.dashi.live.room.bazi.fragment.ShiYeDevelopFragment";

    private TextView shiYeText;
    private TextView hangYeText;
    private TextView caiYunText;

    @Override
    protected String getRequestType() {
        return detailTypeFour;
    }

    @Override
    protected String getRequestPath() {
        return TAB_KEY;
    }

    @Override
    protected void onDetailLoaded(BaziDetailModel data) {
        BaziDetailModel.ShiYeFaZhanBean shiYe = data.getShi_ye_fa_zhan();
        if (shiYe != null) {
            shiYeText.setText(TextFormatUtils.formatFenXi(shiYe.getShi_ye_fen_xi()));
            hangYeText.setText(TextFormatUtils.formatFenXi(shiYe.getShi_he_hang_ye()));
            caiYunText.setText(TextFormatUtils.formatFenXi(shiYe.getCai_yun_fen_xi()));
        }
    }

    @Override
    public void onBindView(View v) {
        shiYeText = v.findViewById(R.id.live_bazi_shiye_text);
        hangYeText = v.findViewById(R.id.live_bazi_hangye_text);
        caiYunText = v.findViewById(R.id.live_bazi_caiyun_text);
        super.onBindView(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_bazi_shiye_fragment;
    }
}
