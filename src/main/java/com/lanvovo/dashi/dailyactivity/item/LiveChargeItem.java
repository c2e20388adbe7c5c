/*
 * List item binder that shows one banner image for live-room top-up and, on tap, hands the
 * banner's action to the home service. onCreateViewHolder inflates the layout and reports a module
 * exposure. onBindViewHolder loads the cover and sets a click listener. That listener calls
 * HomeService.handleAction with the action and the action content as a string, then reports a
 * click event. The service is looked up once in the constructor and may be null.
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

public class LiveChargeItem extends RouterItemBinder<BannerModel.Banner, LiveChargeItem.LiveChargeHolder>
{
    private ImageLoader2 imageLoader;

    private FragmentActivity activity;

    private HomeService homeService;

    public LiveChargeItem(FragmentActivity activity)
    {
        super();
        this.activity = activity;
        imageLoader = ImageLoader2.getInstance();
        // Looked up by router path. The result can be null, and the click handler checks for that
        // before using it.
        homeService = (HomeService) RouterUtils.getService("/homes/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull LiveChargeHolder holder, @NonNull BannerModel.Banner banner)
    {
        imageLoader.loadImage(activity, banner.getCover(), holder.adImage, -1);
        holder.adImage.setOnClickListener(new ClickListener()
        {
            @Override
            public void onViewClick(View v)
            {
                if (homeService != null)
                {
                    homeService.handleAction(banner.getAction(), banner.getActionContent().toString());
                    // This event is reported only when the service exists, so a tap with no
                    // service sends no event.
                    StatisticsReporter
                            .reportDefaultEvent("V185_postage_stamp", "直播间充值");
                }
            }
        });
    }

    @NonNull
    @Override
    protected LiveChargeHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup)
    {
        View view = layoutInflater.inflate(R.layout.dailyactivity_ad_live_charge_item, viewGroup, false);
        // Exposure is reported once per holder created, not once per bind, so a reused holder does
        // not report again.
        StatisticsReporter.reportModuleExposure("V185_postage_stamp", "直播间充值");
        return new LiveChargeHolder(view);
    }

    static class LiveChargeHolder extends RViewHolder
    {
        private ImageView adImage;

        LiveChargeHolder(View itemView)
        {
            super(itemView);
            adImage = (ImageView) getView(R.id.ad_img);
        }
    }
}
