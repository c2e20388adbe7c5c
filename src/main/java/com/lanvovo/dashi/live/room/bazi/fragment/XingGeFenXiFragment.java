package com.lanvovo.dashi.live.room.bazi.fragment;

import android.view.View;
import android.widget.TextView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.model.BaziDetailModel;

import format.TextFormatUtils;

/**
 * 性格分析: the character analysis of the chart, its strengths and its weaknesses.
 */
public class XingGeFenXiFragment extends BaseBaziDetailFragment {

    public static final String TAB_KEY = "com.lanvovo.dashi.live.room.bazi.fragment.XingGeFenXiFragment";

    private TextView xingGeText;
    private TextView youDianText;
    private TextView queDianText;

    @Override
    protected String getRequestType() {
        return detailTypeOne;
    }

    @Override
    protected String getRequestPath() {
        return TAB_KEY;
    }

    @Override
    protected void onDetailLoaded(BaziDetailModel data) {
        BaziDetailModel.XingGeFenXiBean xingGe = data.getXing_ge_fen_xi();
        if (xingGe != null) {
            xingGeText.setText(TextFormatUtils.formatFenXi(xingGe.getXing_ge()));
            youDianText.setText(TextFormatUtils.formatFenXi(xingGe.getYou_dian()));
            queDianText.setText(TextFormatUtils.formatFenXi(xingGe.getQue_dian()));
        }
    }

    @Override
    public void onBindView(View v) {
        xingGeText = v.findViewById(R.id.live_bazi_xingge_text);
        youDianText = v.findViewById(R.id.live_bazi_youdian_text);
        queDianText = v.findViewById(R.id.live_bazi_quedian_text);
        super.onBindView(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_bazi_xingge_fenxi_fragment;
    }
}
