/*
 * Binds the upper part of the live application form from an ApplyLiveTopViewModel: title, live
 * type, background, time, paid-call switch and price, goods and cover. Edits to the title and the
 * video/audio choice are written straight back into the model. Other taps go to a TopItemListener
 * or, for the background, to another page with a bundle. Click streams are throttled and bound to
 * the given LifecycleOwner, and read-only models have their controls made non-clickable after
 * everything is bound.
 */
package com.talvavan.mine.livelist.item;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.room.ui.dialog.OnlinePriceDialog;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;
import com.talvavan.mine.livelist.model.ApplyLiveTopViewModel;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.noober.background.view.BLTextView;

import java.util.Random;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import me.drakeet.multitype.ItemViewBinder;

import watcher.SimpleTextWatcher;

import io.reactivex.functions.Consumer;

public class ApplyLiveTopItem extends ItemViewBinder<ApplyLiveTopViewModel, ApplyLiveTopItem.TopViewHolder> {

    /**
     * May be null; most callbacks check it before use.
     */
    private final TopItemListener listener;
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    /**
     * A positive value here outranks every price in the model when the price text is filled.
     */
    private String fixedPrice;

    /**
     * 直播申请内容上面部分项目的ViewHolder
     */
    static class TopViewHolder extends RViewHolder {
        protected EditText titleEdit;
        protected TextView liveTitleChangeTv;
        protected TextView liveTypeTv;
        protected TextView liveBackgroundTv;
        protected TextView liveTimeTv;
        protected TextView liveGoodsTv;
        protected Switch paidSwitch;
        private LinearLayout ll_even_the_price;
        private TextView tv_even_the_price;
        private TextView tv_online_price_title;
        private LImageView coverImg;
        private BLTextView changeCover;
        private RadioGroup liveTypeGroup;
        /**
         * Kept on the holder so a rebind can remove the watcher attached for the previous model.
         */
        private SimpleTextWatcher themeWatcher;

        TopViewHolder(View itemView) {
            super(itemView);
            titleEdit = (EditText) getView(R.id.theme);
            liveTitleChangeTv = (TextView) getView(R.id.randTv);
            liveTypeTv = (TextView) getView(R.id.live_type);
            liveBackgroundTv = (TextView) getView(R.id.tvSetLiveBg);
            liveTimeTv = (TextView) getView(R.id.live_time);
            liveGoodsTv = (TextView) getView(R.id.live_shop);
            paidSwitch = (Switch) getView(R.id.paid_live);
            ll_even_the_price = (LinearLayout) getView(R.id.ll_even_the_price);
            tv_even_the_price = (TextView) getView(R.id.tv_current_price);
            tv_online_price_title = (TextView) getView(R.id.tv_online_price_title);
            coverImg = (LImageView) getView(R.id.iv_live_cover);
            changeCover = (BLTextView) getView(R.id.tv_change_live_cover);
            liveTypeGroup = (RadioGroup) getView(R.id.liveTypeGroup);
        }
    }

    /**
     * 直播申请内容上面部分项目的构造函数
     *
     * @param listener 申请直播页面点击监听
     * @param activity 所在的页面
     */
    public ApplyLiveTopItem(String fixedPrice, TopItemListener listener, Activity activity, LifecycleOwner lifecycleOwner) {
        this.fixedPrice = fixedPrice;
        this.listener = listener;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void onBindViewHolder(@NonNull final TopViewHolder holder, @NonNull final ApplyLiveTopViewModel topViewModel) {

        ImageLoader2.getInstance().loadUrlImage(activity, holder.coverImg, topViewModel.getLastCoverImg(), -1);

        // The old watcher is removed before setText; otherwise filling the field would write this
        // theme into the previous model and notify the listener.
        if (holder.themeWatcher != null) {
            holder.titleEdit.removeTextChangedListener(holder.themeWatcher);
        }
        holder.titleEdit.setText(topViewModel.getLiveTheme());
        if (!TextUtils.isEmpty(topViewModel.getLiveTypeName())) {
            holder.liveTypeTv.setText(topViewModel.getLiveTypeName());
        }
        holder.liveTimeTv.setText(topViewModel.getLiveTime());
        new StringBuilder().append("bgIds = ").append(topViewModel.getBgIds());
        // A non-empty background id string means a background was chosen, so the label reads as
        // already set; otherwise it prompts to set one.
        if (!TextUtils.isEmpty(topViewModel.getBgIds())) {
            holder.liveBackgroundTv.setText(holder.getString(R.string.mine_already_setted));
        } else {
            holder.liveBackgroundTv.setText(holder.getString(R.string.mine_set_live_background_toast));
        }

        // The read-only type label only appears when the model cannot be edited; isVideo 1 means
        // video and any other value audio.
        holder.setVisible(R.id.live_type_tv, topViewModel.isNoEdit());
        if (topViewModel.getIsVideo() == 1) {
            holder.setText(R.id.live_type_tv, holder.getString(R.string.mine_apply_for_type_video));
        } else {
            holder.setText(R.id.live_type_tv, holder.getString(R.string.mine_apply_for_type_audio));
        }

        // The editable type picker is shown only to sales or self accounts, and only when the
        // model is editable; its radios mirror isVideo.
        holder.setVisible(R.id.liveTypeLy, TeacherLoginPrefs.INSTANCE.isSalesOrSelf() && !topViewModel.isNoEdit());
        if (topViewModel.getIsVideo() == 1) {
            ((CompoundButton) holder.getView(R.id.liveTypeVideoRadio)).setChecked(true);
            ((CompoundButton) holder.getView(R.id.liveTypeVoiceRadio)).setChecked(false);
        } else {
            ((CompoundButton) holder.getView(R.id.liveTypeVideoRadio)).setChecked(false);
            ((CompoundButton) holder.getView(R.id.liveTypeVoiceRadio)).setChecked(true);
        }
        holder.liveTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the video radio is stored as 0.
                if (checkedId == R.id.liveTypeVideoRadio) {
                    topViewModel.setIsVideo(1);
                } else {
                    topViewModel.setIsVideo(0);
                }
            }
        });

        // Each edit reports the new length to the listener and stores the full text as the theme.
        holder.themeWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                if (listener != null) {
                    listener.onThemeTextChanged(length);
                }
                topViewModel.setLiveTheme(s.toString());
            }
        };
        holder.titleEdit.addTextChangedListener(holder.themeWatcher);

        RxUtils.throttledClicks(holder.liveTypeTv).as(RxLifecycleUtils.<Object>bindLifecycle(lifecycleOwner)).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onLiveTypeClick(holder.liveTypeTv);
                }
            }
        });

        RxUtils.throttledClicks(holder.liveBackgroundTv)
                .as(RxLifecycleUtils.<Object>bindLifecycle(lifecycleOwner))
                .subscribe(ignored -> {
                    StatisticsReporter.reportDefaultEvent("live_apply-background", "\u76f4\u64ad\u95f4-\u7533\u8bf7-\u76f4\u64ad\u80cc\u666f");
                    Bundle bundle = new Bundle();
                    // The live type id must be a numeric string, since Integer.parseInt throws
                    // otherwise. It travels as ext_data, with the background ids as ext_data_1.
                    bundle.putInt("ext_data", Integer.parseInt(topViewModel.getLiveTypeId()));
                    bundle.putString("ext_data_1", topViewModel.getBgIds());
                    TeacherRouter.navigateWithBundle("/teacher_mine/live_background", bundle);
                });


        RxUtils.throttledClicks(holder.liveTimeTv).as(RxLifecycleUtils.<Object>bindLifecycle(lifecycleOwner)).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onLiveTimeClick();
                }
            }
        });

        // On bind, the price row's visibility follows isPaidCall; afterwards the switch toggles
        // it, but only when a listener is set.
        holder.ll_even_the_price.setVisibility(topViewModel.getIsPaidCall() == 1 ? View.VISIBLE : View.GONE);
        holder.paidSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                holder.ll_even_the_price.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                listener.onPaidCallToggled(isChecked);
            }
        });

        String paidCallPrice = topViewModel.getLastPaidCallPrice();
        // Price text precedence is a positive fixedPrice, then a positive last paid-call price,
        // then the first entry of the price list, then the last adjusted online price; if none
        // applies, the text is left as is. For example, fixedPrice "0" with last price "12.5"
        // shows the formatted 12.5. Double.parseDouble throws on non-numeric strings.
        if (!TextUtils.isEmpty(fixedPrice) && Double.parseDouble(fixedPrice) > 0) {
            holder.tv_even_the_price.setText(NumberFormatUtils.formatFloat(fixedPrice));
        } else if (!TextUtils.isEmpty(paidCallPrice) && Double.parseDouble(paidCallPrice) > 0) {
            holder.tv_even_the_price.setText(NumberFormatUtils.formatFloat(paidCallPrice));
        } else if (!ListUtils.isNullOrEmpty(topViewModel.getPaidCallPrice())) {
            holder.tv_even_the_price.setText(topViewModel.getPaidCallPrice().get(0));
        } else if (!TextUtils.isEmpty(topViewModel.getLastAdjustOnlinePrice())) {
            holder.tv_even_the_price.setText(NumberFormatUtils.formatFloat(topViewModel.getLastAdjustOnlinePrice()));
        }

        RxUtils.throttledClicks(holder.ll_even_the_price).as(RxLifecycleUtils.<Object>bindLifecycle(lifecycleOwner)).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog opens with the price currently shown and the model's price list; a
                // saved price replaces the text and is passed to onPriceSaved.
                String tempPrice = holder.tv_even_the_price.getText().toString();
                OnlinePriceDialog.show((FragmentActivity) activity, holder.tv_even_the_price, tempPrice, topViewModel.getPaidCallPrice(), currentPrice -> {
                    holder.tv_even_the_price.setText(currentPrice);
                    listener.onPriceSaved(currentPrice);
                    return null;
                });
            }
        });

        RxUtils.throttledClicks(holder.liveGoodsTv).as(RxLifecycleUtils.<Object>bindLifecycle(lifecycleOwner)).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onShopClick();
                }
            }
        });

        RxUtils.throttledClicks(holder.liveTitleChangeTv).as(RxLifecycleUtils.<Object>bindLifecycle(lifecycleOwner)).subscribe(ignored -> {

            // Picks a title uniformly from the list; setText then fires the theme watcher, which
            // stores it again and reports its length.
            if (topViewModel.getTitleList() != null && topViewModel.getTitleList().size() > 0) {
                Random random = new Random();
                topViewModel.setLiveTheme(topViewModel.getTitleList().get(random.nextInt(topViewModel.getTitleList().size())));
                holder.titleEdit.setText(topViewModel.getLiveTheme());
            }

        });

        // Runs after the switch listener is attached, so a change of checked state here triggers
        // onPaidCallToggled.
        holder.paidSwitch.setChecked(topViewModel.getIsPaidCall() == 1);

        // Goods with an image show that image and their title; otherwise the text is cleared and a
        // hint shown.
        if (topViewModel.getImGoodsModel() != null && topViewModel.getImGoodsModel().getImage() != null) {
            holder.setVisible(R.id.live_shop_iv, true);
            holder.setText(R.id.live_shop, topViewModel.getImGoodsModel().getTitle());
            ImageView shopImg = (ImageView) holder.getView(R.id.live_shop_iv);
            ImageLoader2.getInstance().loadUrlImage(activity, shopImg, topViewModel.getImGoodsModel().getImage(), 0);
        } else {
            holder.setVisible(R.id.live_shop_iv, false);
            TextView shopTv = (TextView) holder.getView(R.id.live_shop);
            shopTv.setText("");
            shopTv.setHint(holder.getString(R.string.mine_apply_for_shop_detail));
        }

        holder.changeCover.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onCoverChangeClick();
                }
            }
        });

        // Read-only models lose focus and click handling on each control, and the change-cover
        // button is hidden.
        if (topViewModel.isNoEdit()) {
            holder.titleEdit.setFocusable(false);
            holder.titleEdit.setFocusableInTouchMode(false);
            holder.liveTypeTv.setClickable(false);
            holder.liveTimeTv.setClickable(false);
            holder.paidSwitch.setClickable(false);
            holder.liveGoodsTv.setClickable(false);
            holder.ll_even_the_price.setClickable(false);
            holder.changeCover.setClickable(false);
            holder.liveBackgroundTv.setClickable(false);
            holder.liveTitleChangeTv.setClickable(false);
            holder.changeCover.setVisibility(View.GONE);
        }

        // Runs last, so isShowChangeCover decides the cover button's visibility even after the
        // read-only branch hid it.
        holder.setVisible(R.id.tv_change_live_cover, topViewModel.isShowChangeCover());
    }

    @NonNull
    @Override
    protected TopViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TopViewHolder(inflater.inflate(R.layout.mine_live_apply_apply_layout_top_content, parent, false));
    }

    /**
     * Callbacks for actions the form leaves to its host page; onThemeTextChanged receives the
     * title length after each edit.
     */
    public interface TopItemListener {
        void onThemeTextChanged(int textLength);

        void onLiveTypeClick(View anchor);

        void onLiveTimeClick();

        void onPaidCallToggled(boolean isPaid);

        void onPriceSaved(String price);

        void onShopClick();

        void onCoverChangeClick();
    }
}
