/*
 * Renders one entry of the advanced-service explanation list: its explanation text above an image
 * loaded from the model's URL. Every entry gets an 18dp bottom padding, converted to pixels
 * against the activity. The entry flagged as first also gets the same value as left padding.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.WhatIsAdvancedServerExplainModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

import app.ui.RouterItemBinder;
import mmc.image.ImageLoader2;

public class WhatIsAdvancedServerExplainViewBinder extends RouterItemBinder<WhatIsAdvancedServerExplainModel, WhatIsAdvancedServerExplainViewBinder.ViewHolder> {

    private Activity activity;

    public WhatIsAdvancedServerExplainViewBinder(Activity activity) {
        this.activity = activity;
    }
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WhatIsAdvancedServerExplainModel data) {
        // Computed on each bind and used as both the bottom gap and, for the first item, the left
        // inset.
        int padding = DensityUtils.dp2px(activity, 18.0F);
        // Padding is set on every bind, in the order left, top, right, bottom, so a recycled view
        // loses an earlier first-item inset.
        if (data.isFirstItem()) {
            holder.itemView.setPadding(padding, 0, 0, padding);
        } else {
            holder.itemView.setPadding(0, 0, 0, padding);
        }
        holder.title.setText(data.getExplain());

        // Loads the image through the activity into this row's image view; the final argument is
        // passed as 0.
        ImageLoader2.getInstance().displayImage(activity, data.getExplainImgUrl(), holder.imageView, 0);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_what_is_advanced_server_explain_item, parent, false);
        // Passes the inflater's context along with the view to the holder's two-argument
        // constructor.
        return new ViewHolder(inflater.getContext(),view);
    }

    protected static class ViewHolder extends RViewHolder {

        /**
         * Both fields are initialized after super(context, itemView) returns, so findView can
         * search the item view.
         */
        private final TextView title = findView(R.id.title);
        private final ImageView imageView=findView(R.id.img);

        public ViewHolder(Context context,View itemView) {
            super(context, itemView);
        }
    }
}
