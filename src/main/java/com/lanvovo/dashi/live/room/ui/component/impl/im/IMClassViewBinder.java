package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMClassModel;
import listener.ClickListener;
import oms.mmc.app.WebBrowserActivity;

/**
 * A course the host recommends: title, start time, price and the places left; a click opens the course's page.
 */
public class IMClassViewBinder extends BaseViewBinder<IMClassModel, IMClassViewBinder.ViewHolder> {

    public IMClassViewBinder(Activity activity, ViewBinderCallback callback) {
        super(activity, callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final IMClassModel item) {
        super.onBindViewHolder(holder, item);
        holder.titleView.setText(item.getTitle());
        holder.startTimeView.setText(holder.getString(R.string.live_start_course_time, item.getStartAt()));
        holder.priceView.setText(TextUtils.isEmpty(item.getFinialPrice()) ? item.getPrice() : item.getFinialPrice());
        holder.remainCountView.setText(item.getRestNum());
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                String url = TextUtils.isEmpty(item.getDetailUrl()) ? item.getInfoUrl() : item.getDetailUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebBrowserActivity.openUrl(getActivity(), url);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_video_item_class, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        TextView titleView;

        TextView startTimeView;

        TextView priceView;

        TextView remainCountView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            startTimeView = itemView.findViewById(R.id.start_time);
            priceView = itemView.findViewById(R.id.price);
            remainCountView = itemView.findViewById(R.id.remain_count);
        }
    }
}
