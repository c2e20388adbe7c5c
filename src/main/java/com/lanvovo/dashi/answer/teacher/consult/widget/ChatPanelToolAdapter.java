package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one tool of the tool panel (answer_teacher_chat_panel_tool_item) and hands its click to
 * the panel's ToolBoxListener by the tool's type.
 */
public class ChatPanelToolAdapter extends ItemViewBinder<ChatPanelToolModel, ChatPanelToolAdapter.ViewHolder> {

    private ChatPanelToolBoxPage.ToolBoxListener toolBoxCallback;

    public void setToolBoxCallback(ChatPanelToolBoxPage.ToolBoxListener toolBoxCallback) {
        this.toolBoxCallback = toolBoxCallback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.answer_teacher_chat_panel_tool_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChatPanelToolModel item) {
        holder.icon.setImageResource(item.getIconRes());
        holder.name.setText(item.getName());
        holder.redDot.setVisibility(item.isShowRedDot() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> dispatch(item));
    }

    /**
     * Calls the listener's method for the tool's type; nothing happens without a listener.
     */
    void dispatch(ChatPanelToolModel item) {
        ChatPanelToolBoxPage.ToolBoxListener l = toolBoxCallback;
        if (l == null || item.getType() == null) {
            return;
        }
        switch (item.getType()) {
            case CHOOSE_GALLERY: l.onChooseGallery(); break;
            case TAKE_PICTURE: l.onTakePicture(); break;
            case RECOMMEND_GOODS: l.onRecommendGoods(); break;
            case TAROT_TOOL: l.onTarotTool(); break;
            case BAZI_TOOL: l.onBaziTool(); break;
            case CONSULTANCE_ADDRESS: l.onConsultanceAddress(); break;
            case INVITATION_TO_REVIEW: l.onInvitationToReview(); break;
            case PROLONG_TIME: l.onProlongTime(); break;
            case MATERIAL_LIBRARY: l.onMaterialLibrary(); break;
            case COUPON: l.onCoupon(); break;
            case GIVE_FREE_TEXT: l.onGiveFreeText(); break;
            case UPLOAD_FILE: l.onUploadFile(); break;
            case INFO_COLLECT: l.onInfoCollect(); break;
            case INVITE_REWARD: l.onInviteReward(); break;
            case RELAX_TOOLS: l.onExtraToolOne(); break;
            case RECOMMEND_SERVER: l.onExtraToolTwo(); break;
            case ASSESS_TOOLS: l.onExtraToolThree(); break;
            case CONSULT_REPORT: l.onExtraToolFour(); break;
            default: break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final View redDot;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tool_icon_iv);
            name = itemView.findViewById(R.id.tool_name_tv);
            redDot = itemView.findViewById(R.id.bgRedDot);
        }
    }
}
