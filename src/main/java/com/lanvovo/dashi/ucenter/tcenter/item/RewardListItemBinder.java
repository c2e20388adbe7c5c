/*
 * Binds the reward summary row: it shows the number of rewarders and up to three avatars, and it
 * sends taps to TeacherCenterPresenter. The reward button refuses the viewer's own item with a
 * toast. A tap anywhere else on the row builds a Bundle that describes the live room and hands it
 * to the presenter, which opens the reward list.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.tcenter.model.RewardListModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import presenter.TeacherCenterPresenter;

import java.util.List;

import mmc.image.ImageLoader2;

import listener.ClickListener;

public class RewardListItemBinder extends RouterItemBinder<RewardListModel, RViewHolder> {

    private Activity activity;
    /**
     * Receives both click routes from this row: onRewardClick for the button and onRewardListClick
     * with extras for the row itself.
     */
    private TeacherCenterPresenter listener;

    public RewardListItemBinder(Activity context, TeacherCenterPresenter listener) {
        super();
        this.activity = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull final RewardListModel model) {
        //打赏人数
        holder.setText(R.id.uc_tea_center_reward_list_person, String.valueOf(model.getLiveRewardNumber()));
        //打赏头像
        List<String> userAvatarList = model.getAvatarList();
        // Only the first three entries are drawn. With two avatars, slots one and two show them
        // and slot three is hidden; with five, entries four and five are ignored. A null list
        // would throw here.
        int userAvatarSize = userAvatarList.size();

        ImageView firstUserAvatar = holder.getView(R.id.uc_tea_center_reward_list_user_avatar1);
        // Each slot sets its visibility in both branches, so a recycled holder that once showed
        // three avatars hides the extra ones for a shorter list.
        if (userAvatarSize > 0) {
            firstUserAvatar.setVisibility(View.VISIBLE);
            // The -1 is passed unchanged as the loader's last argument.
            ImageLoader2.getInstance().loadImage(activity, userAvatarList.get(0), firstUserAvatar, -1);
        } else {
            firstUserAvatar.setVisibility(View.GONE);
        }

        ImageView secondUserAvatar = holder.getView(R.id.uc_tea_center_reward_list_user_avatar2);
        if (userAvatarSize > 1) {
            secondUserAvatar.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(activity, userAvatarList.get(1), secondUserAvatar, -1);
        } else {
            secondUserAvatar.setVisibility(View.GONE);
        }

        ImageView thirdUserAvatar = holder.getView(R.id.uc_tea_center_reward_list_user_avatar3);
        if (userAvatarSize > 2) {
            thirdUserAvatar.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(activity, userAvatarList.get(2), thirdUserAvatar, -1);
        } else {
            thirdUserAvatar.setVisibility(View.GONE);
        }
        //打赏按钮
        holder.setOnClickListener(R.id.uc_tea_center_reward_list_btn_layout, new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Checked before any tracking, so a refused reward on the viewer's own item sends
                // no click event and never reaches the presenter.
                if (model.isMine()) {
                    ToastUtils.showShortToast(activity, activity.getResources().getString(R.string.ucenter_not_reward_myself));
                    return;
                }
                // The event is recorded first, then control passes to the presenter.
                UcenterEventTracker.trackTeacherCenterRewardClick(activity, model.getUid());
                listener.onRewardClick();
            }
        });

        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                //打赏列表
                UcenterEventTracker.trackTeacherCenterRewardListClick(activity, model.getUid());

                // The host info carries only the uid; no other field of it is set here.
                IMSendUserModel info = new IMSendUserModel();
                info.setUid(model.getUid());
                Bundle extras = new Bundle();
                // These keys are what the receiver of onRewardListClick reads. Both extra_u_id and
                // extra_t_uid carry the same model uid, and extra_is_host is always true.
                extras.putString("extra_l_id", model.getLid());
                extras.putString("extra_live_id", model.getLiveId());
                extras.putString("extra_u_id", model.getUid());
                extras.putString("extra_t_uid", model.getUid());
                extras.putBoolean("extra_is_host", true);
                extras.putSerializable("extra_host_info", info);
                listener.onRewardListClick(extras);
            }
        });
    }

    @Override
    @NonNull
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                     @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_reward_list_item, parent, false);
        return new RViewHolder(view);
    }

}
