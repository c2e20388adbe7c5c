package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RouterItemBinder;
import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.AdvancedServicesModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import listener.ClickListener;
import me.drakeet.multitype.Items;
import mmc.image.ImageLoader2;

/**
 * One group of the teacher's advanced services. The last group of the preview shows "more
 * services"; once expanded, the row just before expandEndPosition shows "fold". Both hand the
 * listener the position after that row (where the page folds or unfolds the groups).
 */
public class AdvancedServicesViewBinder extends RouterItemBinder<AdvancedServicesModel, RViewHolder> {

    public interface ServiceCheckListener {
        void onServiceChecked(@Nullable IMServerCardModel model);
    }

    public interface MoreServicesListener {
        void onMoreServices(int position);
    }

    private final String teacherId;
    private final ServiceCheckListener listener;
    private final MoreServicesListener moreListener;
    /**
     * The adapter position just after the expanded groups; 0 while folded.
     */
    private int expandEndPosition;

    public AdvancedServicesViewBinder(String teacherId, ServiceCheckListener listener, MoreServicesListener moreListener) {
        this.teacherId = teacherId;
        this.listener = listener;
        this.moreListener = moreListener;
    }

    public void setExpandEndPosition(int expandEndPosition) {
        this.expandEndPosition = expandEndPosition;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RViewHolder holder = new RViewHolder(inflater.inflate(R.layout.ucenter_tcenter_advanced_services_item, parent, false));
        RecyclerView list = holder.getView(R.id.rv_advanced_services);
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull AdvancedServicesModel item) {
        TextView groupName = holder.getView(R.id.tv_group_name);
        groupName.setVisibility(item.getGroupName() == null || item.getGroupName().isEmpty() ? View.GONE : View.VISIBLE);
        groupName.setText(item.getGroupName());
        RAdapter adapter = new RAdapter(new Items(item.getAdvancedServiceList()));
        adapter.register(IMServerCardModel.class, new AdvancedServicesItemViewBinder(teacherId, listener));
        RecyclerView list = holder.getView(R.id.rv_advanced_services);
        list.setAdapter(adapter);

        int position = getPosition(holder);
        boolean expanded = expandEndPosition > 0;
        TextView more = holder.getView(R.id.tv_more);
        boolean showMore = expanded ? position + 1 == expandEndPosition : item.isShowMore();
        more.setVisibility(showMore ? View.VISIBLE : View.GONE);
        more.setText(expanded ? R.string.ucenter_fold_services : R.string.ucenter_more_services);
        more.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (moreListener != null) {
                    moreListener.onMoreServices(getPosition(holder) + 1);
                }
            }
        });
    }

    /**
     * One advanced service card: cover, name, intro, price and the select icon.
     */
    public static class AdvancedServicesItemViewBinder extends RouterItemBinder<IMServerCardModel, RViewHolder> {
        private final String teacherId;
        private final ServiceCheckListener listener;

        AdvancedServicesItemViewBinder(String teacherId, ServiceCheckListener listener) {
            this.teacherId = teacherId;
            this.listener = listener;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public ServiceCheckListener getListener() {
            return listener;
        }

        @NonNull
        @Override
        protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new RViewHolder(inflater.inflate(R.layout.ucenter_teacher_custom_services_item_child_item, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull IMServerCardModel item) {
            if (holder.getContext() instanceof Activity) {
                ImageLoader2.getInstance().loadImage((Activity) holder.getContext(), item.getListImage(), (RCImageView) holder.getView(R.id.riv_cover), R.drawable.base_def_img_rect);
            }
            holder.setText(R.id.tv_services_title, item.getName());
            holder.setText(R.id.tv_services_desc, item.getIntro());
            holder.setText(R.id.tv_ingot, item.getFinalPrice() + "起");
            ImageView select = holder.getView(R.id.iv_select);
            select.setImageResource(item.isSelect() ? R.drawable.base_bg_select : R.drawable.base_bg_unselect);
            select.setOnClickListener(new AdvancedServiceClickListener(item, this, item));
        }
    }
}
