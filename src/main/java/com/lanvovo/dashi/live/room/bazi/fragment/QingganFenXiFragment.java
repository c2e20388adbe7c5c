/*
 * Shows the relationship analysis part (hun_lian_jian_yi) of a BaziDetailModel. onBindView looks
 * up every TextView and the peach container, then calls the base class's onBindView.
 * onDetailLoaded, an override of BaseBaziDetailFragment, fills each block only when its part of
 * the model is non-null, so a missing part leaves its views unchanged. getRequestPath and
 * getRequestType supply this fragment's values to the base class.
 */
package com.lanvovo.dashi.live.room.bazi.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.model.BaziDetailModel;

import java.util.List;

import format.TextFormatUtils;
import mmc.image.ImageLoader2;

public class QingganFenXiFragment extends BaseBaziDetailFragment {

    /**
     * Returned by getRequestPath.
     */
    public static String fragmentClassName = "com.lanvovo.dashi.live.room.bazi.fragment.QingganFenXiFragment";

    public static final String TAB_KEY = "com.lanvovo.dashi.live.room.bazi.fragment.QingganFenXiFragment";

    private TextView aiQingText;
    private TextView taoHuaText;
    private LinearLayout taoHuaLayout;

    private TextView hunPeiSubtitleText;
    private TextView hunPeiContentText;

    private TextView shangShangDengText;
    private TextView shangDengText;
    private TextView zhongDengText;
    private TextView zhongXiaDengText;
    private TextView xiaDengText;
    private TextView xiaXiaDengText;

    private TextView zuiShiShengXiaoText;

    private TextView mingZhongGanQingText;
    private TextView shenGaoTiXingText;
    private TextView mingGanQingTraitText;

    private TextView lianAiWellYearText;
    private TextView lianAiNormalYearText;

    private TextView hunYinWellYearText;
    private TextView hunYinNormalYearText;

    @Override
    public String getRequestPath() {
        return fragmentClassName;
    }

    @Override
    protected String getRequestType() {
        // A fixed request type handed to the base class through this override.
        return "3";
    }


    /**
     * Each pairing becomes a block that starts with a newline and ends with one. One entry gives
     * "\n" + female label + nv_yong_shen + five spaces + male label + nan_yong_shen + "\n" +
     * fen_xi + "\n". A null or empty list gives "". Both getHun_lian_jian_yi levels are
     * dereferenced without checks.
     */
    private String buildWuxingPairing(BaziDetailModel model){
        if ( model.getHun_lian_jian_yi().getHun_lian_jian_yi().getWu_xing_hun_pei() != null && model.getHun_lian_jian_yi().getHun_lian_jian_yi().getWu_xing_hun_pei().size() > 0){
            StringBuffer sb = new StringBuffer();
            for ( BaziDetailModel.HunLianJianYiBeanX.HunLianJianYiBean.WuXingHunPeiBean wuXingHunPeiBean :model.getHun_lian_jian_yi().getHun_lian_jian_yi().getWu_xing_hun_pei()) {
                sb.append("\n")
                        .append(getString(R.string.live_female)).append(wuXingHunPeiBean.getNv_yong_shen()).append("     ")
                        .append(getString(R.string.live_male)).append(wuXingHunPeiBean.getNan_yong_shen()).append("\n")
                        .append(wuXingHunPeiBean.getFen_xi()).append("\n");
            }
            return sb.toString();
        }else {
            return "";
        }

    }

    /**
     * 爱情分析
     */
    private void bindHunLianViews(View containerView){
        // findViewById leaves a field null when its id is missing from containerView; a null field
        // then makes the setText calls in onDetailLoaded throw.
        aiQingText = (TextView) containerView.findViewById(R.id.baZiPersonAnalyzeHunLianAiQing);
        taoHuaText = (TextView) containerView.findViewById(R.id.baZiPersonAnalyzeHunLianMingDaiTaoHua);
        taoHuaLayout = (LinearLayout) containerView.findViewById(R.id.baZiPersonAnalyzeHunLianTaoHuaLayout);
        hunPeiSubtitleText = (TextView) containerView.findViewById(R.id.baZiPersonAnalyzeHunLianHunPeiSubTitle);
        hunPeiContentText = (TextView) containerView.findViewById(R.id.baZiPersonAnalyzeHunLianHunPeiContent);
        shangShangDengText = (TextView) containerView.findViewById(R.id.shangshangdeng_textView_hunlian_jianyi);
        shangDengText = (TextView) containerView.findViewById(R.id.shangdeng_textView_hunlian_jianyi);
        zhongDengText = (TextView) containerView.findViewById(R.id.zhongdeng_textView_hunlian_jianyi);
        zhongXiaDengText = (TextView) containerView.findViewById(R.id.zhongxiadeng_textView_hunlian_jianyi);
        xiaDengText = (TextView) containerView.findViewById(R.id.xiadeng_textView_hunlian_jianyi);
        xiaXiaDengText = (TextView) containerView.findViewById(R.id.xiaxiadeng_textView_hunlian_jianyi);
        zuiShiShengXiaoText = (TextView) containerView.findViewById(R.id.baZiPersonAnalyzeHunLianZuiShiShengXiao);
    }

    /**
     * 婚姻时机
     */
    private void bindHunYinViews(View containerView){
        // Target views for the jie_hun_shi_ji years filled in onDetailLoaded.
        hunYinWellYearText = (TextView)containerView.findViewById(R.id.baZiPersonAnalyzeHunYinWellYear);
        hunYinNormalYearText = (TextView)containerView.findViewById(R.id.baZiPersonAnalyzeHunYinNormalYear);
    }


    /**
     * 命中感情分析
     */
    private void bindMingViews(View containerView){
        // Target views for the gan_qing_hun_yin block.
        mingZhongGanQingText = (TextView)containerView.findViewById(R.id.baZiPersonAnalyzeHunLianMingZhongGanQing);
        mingGanQingTraitText = (TextView)containerView.findViewById(R.id.baZiPersonAnalyzeHunLianXingGeTeZheng);
        shenGaoTiXingText = (TextView)containerView.findViewById(R.id.baZiPersonAnalyzeHunLianShenGaoTiXing);
    }

    /**
     * 恋爱时机
     */
    private void bindLianAiViews(View containerView){
        // Target views for the lian_ai_shi_ji years.
        lianAiWellYearText = (TextView)containerView.findViewById(R.id.baZiPersonAnalyzeLianAiWellYear);
        lianAiNormalYearText = (TextView)containerView.findViewById(R.id.baZiPersonAnalyzeLianAiNormalYear);
    }

    @Override
    protected void onDetailLoaded(BaziDetailModel detailModel) {
        if ( detailModel.getHun_lian_jian_yi().getHun_lian_jian_yi().getAi_qing_fen_xi() != null &&  detailModel.getHun_lian_jian_yi().getHun_lian_jian_yi().getAi_qing_fen_xi().size() > 0){
            // Only the first entry of ai_qing_fen_xi is shown. The subtitle built from
            // xi_yong_shen is set only in this branch, so it depends on that list being non-empty.
            aiQingText.setText(detailModel.getHun_lian_jian_yi().getHun_lian_jian_yi().getAi_qing_fen_xi().get(0));//爱情分析
            hunPeiSubtitleText.setText(getString(R.string.live_wuxing_pipei, detailModel.getHun_lian_jian_yi().getHun_lian_jian_yi().getXi_yong_shen()) );
        }
        if (detailModel.getHun_lian_jian_yi().getLian_ai_tao_hua() != null) {
            taoHuaText.setText(detailModel.getHun_lian_jian_yi().getLian_ai_tao_hua().getFen_xi());//命带桃花
        }

        // The pairing text is written only when lian_ai_tao_hua is non-null, although
        // buildWuxingPairing reads the hun_lian_jian_yi list.
        if (detailModel.getHun_lian_jian_yi().getLian_ai_tao_hua() != null) {
            hunPeiContentText.setText(buildWuxingPairing(detailModel));//五行配对
            // addPeachItems calls size on this list, so tao_hua must be non-null whenever
            // lian_ai_tao_hua is.
            addPeachItems(detailModel.getHun_lian_jian_yi().getLian_ai_tao_hua().getTao_hua());//命带桃花
        }

        if (detailModel.getHun_lian_jian_yi().getHun_lian_jian_yi().getHun_pei_sheng_xiao_nian_fen() != null) {
            BaziDetailModel.HunLianJianYiBeanX.HunLianJianYiBean.HunPeiShengXiaoNianFenBean shengXiaoNianFenBean = detailModel.getHun_lian_jian_yi().getHun_lian_jian_yi().getHun_pei_sheng_xiao_nian_fen();
            // The fitting zodiac is placed into live_shihe_shengxiao, and the six grade lists,
            // highest to lowest, each pass through TextFormatUtils.formatDeng.
            zuiShiShengXiaoText.setText( getString( R.string.live_shihe_shengxiao,shengXiaoNianFenBean.getShi_he_sheng_xiao()));//最适合生肖
            shangShangDengText.setText(TextFormatUtils.formatDeng(shengXiaoNianFenBean.getShang_shang_deng()));
            shangDengText.setText(TextFormatUtils.formatDeng(shengXiaoNianFenBean.getShang_deng()));
            zhongDengText.setText(TextFormatUtils.formatDeng(shengXiaoNianFenBean.getZhong_deng()));
            zhongXiaDengText.setText(TextFormatUtils.formatDeng(shengXiaoNianFenBean.getZhong_xia_deng()));
            xiaDengText.setText(TextFormatUtils.formatDeng(shengXiaoNianFenBean.getXia_deng()));
            xiaXiaDengText.setText(TextFormatUtils.formatDeng(shengXiaoNianFenBean.getXia_xia_deng()));
        }

        if (detailModel.getHun_lian_jian_yi().getGan_qing_hun_yin() != null) {
            BaziDetailModel.HunLianJianYiBeanX.GanQingHunYinBean ganQingHunYinBean = detailModel.getHun_lian_jian_yi().getGan_qing_hun_yin();
            // Only the analysis text passes through formatFenXi; appearance and character are
            // shown as received.
            mingZhongGanQingText.setText(TextFormatUtils.formatFenXi(ganQingHunYinBean.getGan_qing_hun_yin_fen_xi()));
            shenGaoTiXingText.setText(ganQingHunYinBean.getWai_mao());//身高体型
            mingGanQingTraitText.setText(ganQingHunYinBean.getXing_ge());//名中感情特质
        }

        if (detailModel.getHun_lian_jian_yi().getLian_ai_shi_ji() != null) {
            BaziDetailModel.HunLianJianYiBeanX.LianAiShiJiBean lianAiShiJiBean = detailModel.getHun_lian_jian_yi().getLian_ai_shi_ji();
            // Good and ordinary years both pass through formatNianFen.
            lianAiWellYearText.setText(TextFormatUtils.formatNianFen(lianAiShiJiBean.getJiao_hao_nian_fen()));//良好年份
            lianAiNormalYearText.setText(TextFormatUtils.formatNianFen(lianAiShiJiBean.getYi_ban_nian_fen()));//一般年份
        }

        if (detailModel.getHun_lian_jian_yi().getJie_hun_shi_ji() != null) {
            BaziDetailModel.HunLianJianYiBeanX.JieHunShiJiBean jieHunShiJiBean = detailModel.getHun_lian_jian_yi().getJie_hun_shi_ji();
            // Uses the same formatting as the lian_ai years, applied to jie_hun_shi_ji.
            hunYinWellYearText.setText(TextFormatUtils.formatNianFen(jieHunShiJiBean.getJiao_hao_nian_fen()));//较好年份
            hunYinNormalYearText.setText(TextFormatUtils.formatNianFen(jieHunShiJiBean.getYi_ban_nian_fen()));//一般年份
        }
    }

    /**
     * Clears taoHuaLayout first, so a repeated call replaces the items instead of adding to them.
     * It then adds one inflated item per list entry, in list order, with name, introduction and
     * photo.
     */
    public void addPeachItems(List<BaziDetailModel.HunLianJianYiBeanX.LianAiTaoHuaBean.TaoHuaBean> items) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        taoHuaLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Inflating with the parent but attachToRoot false gives the item taoHuaLayout's
            // layout params; addView attaches it below.
            View peachItemView = layoutInflater.inflate(R.layout.live_room_bazi_peach_item, taoHuaLayout, false);
            TextView peachName = (TextView) peachItemView.findViewById(R.id.peachName_textView_peach_item);
            TextView peachIntroduction = (TextView) peachItemView.findViewById(R.id.peachIntroduction_textView_peach_item);
            ImageView peachPhoto = (ImageView) peachItemView.findViewById(R.id.peachPhoto_imageView_peach_item);
            BaziDetailModel.HunLianJianYiBeanX.LianAiTaoHuaBean.TaoHuaBean taoHuaBean =  items.get(i);
            peachName.setText(taoHuaBean.getHua_ming());
            peachIntroduction.setText(taoHuaBean.getJian_jie());
            // The photo URL, target view and activity go to ImageLoader2 with the fixed last
            // argument -1.
            ImageLoader2.getInstance().displayImage(getActivity(), taoHuaBean.getPhoto_url(), peachPhoto, -1);
            taoHuaLayout.addView(peachItemView);
        }

    }

    @Override
    public void onBindView(View containerView) {
        bindHunLianViews(containerView);
        bindMingViews(containerView);
        bindLianAiViews(containerView);
        bindHunYinViews(containerView);
        super.onBindView(containerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_bazi_qinggan_fenxi_fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies taoHuaLayout to a local and clears it only when non-null, since it stays null if
        // onBindView never ran.
        ViewGroup layout = taoHuaLayout;
        if (layout != null) {
            layout.removeAllViews();
        }
    }
}
