package com.lanvovo.dashi.live.room.ui.fragment.recommend.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.live.databinding.LiveRoomRecommCourseItemBinding;
import com.lanvovo.dashi.livestream.model.IMClassModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listener.ClickListener;

/**
 * A course the host can recommend in the room: title, tags, start time, price and the places
 * left; its button hands the course to the caller.
 */
public class RoomCourseViewBinder extends BaseItemViewBinder<IMClassModel, RoomCourseViewBinder.ViewHolder> {

    private final Function1<IMClassModel, Unit> recommendBlock;

    public RoomCourseViewBinder(Function1<IMClassModel, Unit> recommendBlock) {
        this.recommendBlock = recommendBlock;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LiveRoomRecommCourseItemBinding.inflateWithAttach(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMClassModel item) {
        LiveRoomRecommCourseItemBinding binding = holder.binding;
        binding.title.setText(item.getTitle());
        ServerCardHelper.showTags(binding.getRoot().getContext(), binding.tagLayout, item.getTags());
        binding.startTime.setText(item.getStartAt());
        binding.price.setText(item.getFinialPrice());
        binding.remainCount.setText(item.getRestNum());
        binding.recommend.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                recommendBlock.invoke(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LiveRoomRecommCourseItemBinding binding;

        ViewHolder(LiveRoomRecommCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
