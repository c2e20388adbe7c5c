package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.enums.ChatPanelPageTypeEnum;
import com.lanvovo.dashi.websocket.model.response.RoomInfoModel;

/**
 * The panel under the consulting room's input bar: the emoji page (index 0) or the tool box
 * page (index 1), shown only while expanded (answer_teacher_chat_panel_view).
 */
public class ChatPanelView extends FrameLayout {

    private ChatPanelEmojiPage emojiPage;
    private ChatPanelToolBoxPage toolBoxPage;
    private int currentPage = ChatPanelPageTypeEnum.TOOL_BOX.getIndex();

    public ChatPanelView(@NonNull Context context) {
        super(context);
        init();
    }

    public ChatPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.answer_teacher_chat_panel_view, this);
        emojiPage = findViewById(R.id.emoji_page);
        toolBoxPage = findViewById(R.id.tool_box_page);
        showPage(currentPage);
        setVisibility(GONE);
    }

    /**
     * Shows the page of that index (ChatPanelPageTypeEnum.getIndex()) and hides the other.
     */
    public void showPage(int index) {
        currentPage = index;
        boolean emoji = index == ChatPanelPageTypeEnum.EMOJI.getIndex();
        emojiPage.setVisibility(emoji ? VISIBLE : GONE);
        toolBoxPage.setVisibility(emoji ? GONE : VISIBLE);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setExpandPanel(boolean expand) {
        setVisibility(expand ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void setOnClickPanelToolButtonCallback(ChatPanelToolBoxPage.ToolBoxListener listener) {
        toolBoxPage.setOnClickPanelToolButtonCallback(listener);
    }

    /**
     * Rebuilds the tools from the room's permissions.
     */
    public void updateToolBox(boolean isFreeState, RoomInfoModel roomInfoModel) {
        toolBoxPage.updateTools(isFreeState, roomInfoModel);
    }

    /**
     * Back to the tool box page, its tools redrawn.
     */
    public void resetToolBox() {
        showPage(ChatPanelPageTypeEnum.TOOL_BOX.getIndex());
        toolBoxPage.refreshList();
    }

    public ChatPanelToolBoxPage getToolBoxPage() {
        return toolBoxPage;
    }

    public ChatPanelEmojiPage getEmojiPage() {
        return emojiPage;
    }
}
