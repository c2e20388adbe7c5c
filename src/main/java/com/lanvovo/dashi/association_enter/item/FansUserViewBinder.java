package com.lanvovo.dashi.association_enter.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association_enter.R;
import com.lanvovo.dashi.association_enter.model.FansGroupUserModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * 粉丝团成员: avatar, nickname and fan level; a tap opens the member's home page. Levels are shown
 * to members of the group only.
 */
public class FansUserViewBinder extends RouterItemBinder<FansGroupUserModel, FansUserViewBinder.ViewHolder> {

    private final Activity activity;
    private final UCenterService uCenterService;
    private final boolean showLevel;

    public FansUserViewBinder(Activity activity, UCenterService uCenterService, boolean showLevel) {
        this.activity = activity;
        this.uCenterService = uCenterService;
        this.showLevel = showLevel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.association_enter_fans_user_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FansGroupUserModel item) {
        ImageLoader2.getInstance().loadUrlImageToRound(activity, item.getAvatar(), holder.avatarView, -1);
        holder.nicknameView.setText(item.getNickname());
        if (showLevel) {
            holder.levelView.setText(holder.getString(R.string.association_enter_fans_level, item.getLevel(),
                    TextUtils.isEmpty(item.getFanTitle()) ? "" : item.getFanTitle()));
            holder.levelView.setVisibility(View.VISIBLE);
        } else {
            holder.levelView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (uCenterService != null) {
                    uCenterService.openUserHome(item.getUid());
                }
            }
        });
    }

    static class ViewHolder extends RViewHolder {
        final ImageView avatarView;
        final TextView nicknameView;
        final TextView levelView;

        ViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.fans_user_avatar);
            nicknameView = itemView.findViewById(R.id.fans_user_nickname);
            levelView = itemView.findViewById(R.id.fans_user_level);
        }
    }
}
