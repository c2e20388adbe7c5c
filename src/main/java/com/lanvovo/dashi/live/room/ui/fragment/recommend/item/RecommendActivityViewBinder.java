package com.lanvovo.dashi.live.room.ui.fragment.recommend.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveRoomRecommendActivityItemBinding;
import com.lanvovo.dashi.livestream.model.IMActivityModel;
import com.talvavan.base.ext.BaseExtKt;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listener.ClickListener;

/**
 * An activity the host can recommend in the room: picture, title, description, period (times in
 * seconds) and commission; its button hands the activity to the caller.
 */
public class RecommendActivityViewBinder extends BaseItemViewBinder<IMActivityModel, RecommendActivityViewBinder.ViewHolder> {

    private final Function1<IMActivityModel, Unit> recommendBlock;

    public RecommendActivityViewBinder(Function1<IMActivityModel, Unit> recommendBlock) {
        this.recommendBlock = recommendBlock;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LiveRoomRecommendActivityItemBinding.inflateWithAttach(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMActivityModel item) {
        LiveRoomRecommendActivityItemBinding binding = holder.binding;
        BaseExtKt.loadImage(item.getImage(), binding.cover, R.drawable.base_def_img_rect);
        binding.title.setText(item.getTitle());
        binding.content.setText(item.getDesc());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        binding.time.setText(binding.getRoot().getContext().getString(R.string.answer_activity_item_time,
                format.format(new Date(item.getStartTime() * 1000L)), format.format(new Date(item.getEndTime() * 1000L))));
        binding.rate.setText(binding.getRoot().getContext().getString(R.string.answer_activity_item_fencheng,
                item.getCommissionRate() * 100 + "%"));
        binding.recommend.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                recommendBlock.invoke(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LiveRoomRecommendActivityItemBinding binding;

        ViewHolder(LiveRoomRecommendActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
