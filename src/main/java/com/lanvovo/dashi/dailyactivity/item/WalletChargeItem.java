/*
 * List item binder that shows one banner image for the My Wallet ingot top-up and, on tap, hands
 * the banner's action to the home service. onCreateViewHolder inflates the layout and reports a
 * module exposure. onBindViewHolder loads the cover and sets a click listener that first reports a
 * click event. If the service was found, the listener then calls HomeService.handleAction with the
 * action and the action content as a string.
 */
package com.lanvovo.dashi.dailyactivity.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.dailyactivity.R;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import mmc.image.ImageLoader2;

public class WalletChargeItem extends RouterItemBinder<BannerModel.Banner, WalletChargeItem.WalletChargeHolder>
{
    private ImageLoader2 imageLoader;

    private FragmentActivity activity;

    private HomeService homeService;

    public WalletChargeItem(FragmentActivity activity)
    {
        super();
        this.activity = activity;
        imageLoader = ImageLoader2.getInstance();
        // Looked up once by router path. The result can be null, and the click handler checks for
        // that before use.
        homeService = (HomeService) RouterUtils.getService("/homes/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull WalletChargeHolder holder, @NonNull BannerModel.Banner banner)
    {
        imageLoader.loadImage(activity, banner.getCover(), holder.adImage, -1);

        holder.adImage.setOnClickListener(new ClickListener()
        {
            @Override
            public void onViewClick(View v)
            {
                // Reported before the service check, so every tap is counted even when the service
                // is null. The live item, by contrast, reports only after a successful lookup.
                StatisticsReporter
                        .reportDefaultEvent("V185_postage_stamp", "我的钱包元宝充值");
                if (homeService != null)
                {
                    homeService.handleAction(banner.getAction(), banner.getActionContent().toString());
                }
            }
        });
    }

    @NonNull
    @Override
    protected WalletChargeHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup)
    {
        View view = layoutInflater.inflate(R.layout.dailyactivity_ad_charge_item, viewGroup, false);
        // Exposure is reported per holder created rather than per bind, so a recycled holder does
        // not report twice.
        StatisticsReporter.reportModuleExposure("V185_postage_stamp", "我的钱包元宝充值");
        return new WalletChargeHolder(view);
    }

    static class WalletChargeHolder extends RViewHolder
    {
        private ImageView adImage;

        WalletChargeHolder(View itemView)
        {
            super(itemView);
            adImage = (ImageView) getView(R.id.ad_img);
        }
    }
}
