/*
 * Binds purchasable gifts in the reward list. Each row shows an icon, a tag image, a name, a
 * description, an optional top-tip label and a selection state, with taps sent to the listener.
 * Gifts that apply a call also get a free-call tip shown once per cacheKey: it is marked as shown
 * in AppPrefs when first displayed and hidden by a 3-second timer. A single timer and its view are
 * held in fields shared by all rows, and that timer is disposed when the row holding the timed tip
 * detaches.
 */
package com.lanvovo.dashi.reward.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.R;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import mmc.image.ImageLoader2;

import app.ui.RouterItemBinder;

import listener.ClickListener;

import app.callback.ValueListener;

import io.reactivex.functions.Consumer;

public class GiftViewBinder extends RouterItemBinder<IMUserRewardCoinModel, GiftViewBinder.ViewHolder> {

    private final ValueListener<IMUserRewardCoinModel> clickListener;
    private final FragmentActivity activity;
    /**
     * These two fields hold the latest tip timer and the view it hides. Starting a later timer
     * replaces both fields.
     */
    private Disposable disposable;
    private ImageView timedTipView;
    private final String cacheKey;
    /**
     * Set to true on attach and to false on detach.
     */
    boolean attached;

    public GiftViewBinder(FragmentActivity activity, String cacheKey, ValueListener<IMUserRewardCoinModel> clickListener) {
        this.activity = activity;
        this.cacheKey = cacheKey;
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final IMUserRewardCoinModel model) {
        ImageLoader2.getInstance().display(activity, model.getIcon(), holder.icon, 0);
        ImageLoader2.getInstance().display(activity, model.getTagImg(), holder.tagIcon, 0);
        holder.name.setText(model.getCoinDesc());
        holder.desc.setText(model.getDescription());
        holder.ingotLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                clickListener.onValue(model);
            }
        });
        holder.ingotLayout.setSelected(model.isSelect());
        showFreeCallTip(holder.freeCallTip, model);

        // The label is shown only for a non-empty top tip, and the binding hides it otherwise so
        // that a recycled row does not keep an old label.
        if (!TextUtils.isEmpty(model.getTopTip())) {
            holder.annualTag.setVisibility(View.VISIBLE);
            holder.annualTag.setText(model.getTopTip());
        } else {
            holder.annualTag.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        attached = true;
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Returns without touching the view when the model is null or cacheKey is empty, so the view
     * keeps whatever visibility its holder had before. The tip is hidden for gifts that do not
     * apply a call, or once it has been shown for this key. Otherwise it is made visible.
     */
    private void showFreeCallTip(final ImageView view, IMUserRewardCoinModel giftModel) {
        if (giftModel == null) {
            return;
        }
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        if (!giftModel.isApplyCall() || AppPrefs.isRoomFreeCallTipShown(cacheKey)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // When this setting is on, the tip stays visible and is not marked as shown, so it appears
        // again on every bind.
        if (AppSettings.getInstance().isChatEnabled2()) {
            return;
        }
        // The tip is marked as shown before the timer starts, so binding the row again, even
        // within the 3 s, hides the tip right away.
        AppPrefs.setRoomFreeCallTipShown(cacheKey);
        timedTipView = view;
        // The consumer hides the captured view on each tick from the timer, and the subscription
        // is bound to the activity's lifecycle.
        disposable = RxUtils.countTicks(3000, TimeUnit.MILLISECONDS)
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindToLifecycle(activity))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The timer is disposed only when the detaching holder owns the timed tip, and other rows
     * leave it running. Once disposed, the tip stays visible until the next bind hides it.
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        attached = false;
        super.onViewDetachedFromWindow(holder);
        if (holder.freeCallTip == timedTipView && disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.reward_ingot_item, parent, false));
    }

    /**
     * As in the backpack binder, the fields are filled after super(itemView) runs, one lookup per
     * holder.
     */
    protected static class ViewHolder extends RViewHolder {

        private final ImageView icon = getView(R.id.icon);
        private final ImageView tagIcon = getView(R.id.tag_icon);
        private final TextView name = getView(R.id.name);
        private final TextView desc = getView(R.id.desc);
        private final ConstraintLayout ingotLayout = getView(R.id.ingot_layout);
        private ImageView freeCallTip = getView(R.id.free_call_tip);
        private TextView annualTag = getView(R.id.annual_tag);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
