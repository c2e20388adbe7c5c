package com.lanvovo.dashi.live.room.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.PKRankModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import mmc.image.ImageLoader;

/**
 * A top contributor in the PK bar: avatar with its rank (the index set by PKComponent); own side pink, other side blue.
 */
public class PKContributeItemBinder extends BaseItemViewBinder<PKRankModel.TeacherRankInfoModel, RViewHolder> {
    private final boolean isSelf;

    public PKContributeItemBinder(boolean isSelf) {
        this.isSelf = isSelf;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.getContext(), inflater.inflate(R.layout.live_top_three_pk_rank_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull PKRankModel.TeacherRankInfoModel item) {
        ImageLoader.getInstance().loadImage((Activity) holder.itemView.getContext(), item.getAvatar(), holder.<ImageView>getView(R.id.iv_avatar), R.drawable.base_avatar_round);
        TextView rank = holder.getView(R.id.tv_rank);
        rank.setText(String.valueOf(item.getIndex()));
        rank.setBackgroundColor(isSelf ? 0xFFFA6D8D : 0xFF31AAF5);
    }
}
