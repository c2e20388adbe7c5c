/*
 * Binds one teacher row: the avatar, nickname and job title, plus an invite button whose text,
 * text style and background follow the model's isInvite flag. Tapping the row opens the teacher's
 * home page through the user-center service, which is looked up from the router. Tapping the
 * invite button when the teacher is not yet invited marks the model as invited, then passes the
 * model and its adapter position to the listener supplied by the fragment. Because the model
 * changes before the listener runs, a later redraw of the row shows the invited state.
 */
package com.lanvovo.dashi.topic.inviteteacher.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.inviteteacher.model.InviteTeacherModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

import mmc.image.ImageLoader2;

import app.ui.RouterItemBinder;

import app.callback.ValueIndexListener;

import listener.ClickListener;

public class InviteTeacherItemVieBinder extends RouterItemBinder<InviteTeacherModel, InviteTeacherItemVieBinder.ViewHolder> {
    private Activity activity;
    private ValueIndexListener<InviteTeacherModel> clickListener;
    private UCenterService uCenterService;

    public InviteTeacherItemVieBinder(Activity activity, ValueIndexListener<InviteTeacherModel> clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        // Looked up by route path once per binder; the row click relies on a service being
        // registered at that path.
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    }

    /**
     * Sets the answered label, pressed text style and pressed background when invited, and the
     * normal ones otherwise; all three are set on every bind because a reused row may still carry
     * the other state.
     */
    private void bindInviteState(boolean isInvited, ViewHolder holder) {
        holder.inviteView.setText(activity.getString(isInvited ? R.string.topic_publish_success_label_invitation_answered : R.string.topic_publish_success_label_invitation_answer2));
        int mode = isInvited ? R.style.base_button_solid_press : R.style.base_button_solid;
        holder.inviteView.setTextAppearance(holder.getContext(), mode);
        int backgroundResource = isInvited ? R.drawable.base_common_btn_press : R.drawable.base_common_btn_bg6;
        holder.inviteView.setBackgroundResource(backgroundResource);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InviteTeacherModel model) {
        ImageLoader2.getInstance().getImageLoader().loadUrlImageToRound(activity, holder.avatarView, model.getAvatar(), 0);
        holder.nameView.setText(model.getNickname());
        holder.titleView.setText(model.getJobTitle());
        // Snapshot taken at bind time. The invite listener checks the model itself, so a change
        // made before the row is bound again is seen.
        boolean isInvited = model.isIsInvite();
        bindInviteState(isInvited, holder);
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                uCenterService.openUserHomePage(model.getUid());
            }
        });
        holder.inviteView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Checking the model makes repeat taps do nothing, so the listener fires at most
                // once per model while isInvite stays true.
                if (!model.isIsInvite()) {
                    model.setIsInvite(true);
                    // The position is read from the holder at the moment of the tap, not captured
                    // at bind time.
                    clickListener.onValueAt(model, getPosition(holder));
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.topic_answer_detail_invite_teacher, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up its four views once, when the holder is created, so that each bind reuses them.
     */
    public class ViewHolder extends RViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView titleView;
        private TextView inviteView;

        public ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            avatarView = (ImageView) getView(R.id.topic_user_avatar);
            nameView = (TextView) getView(R.id.topic_user_name);
            titleView = (TextView) getView(R.id.topic_user_title);
            inviteView = (TextView) getView(R.id.topic_user_invite);
        }
    }
}
