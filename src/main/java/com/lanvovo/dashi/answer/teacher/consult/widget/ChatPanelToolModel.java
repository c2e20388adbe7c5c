package com.lanvovo.dashi.answer.teacher.consult.widget;

import androidx.annotation.DrawableRes;

import com.lanvovo.dashi.answer.teacher.enums.ToolBoxTypeEnum;

/**
 * One tool of the consulting room's tool panel: its icon, its name and what it does.
 */
public class ChatPanelToolModel {

    @DrawableRes
    private final int iconRes;
    private final String name;
    private final ToolBoxTypeEnum type;
    /**
     * Shows the red dot over the icon (a tool with news).
     */
    private boolean showRedDot;

    public ChatPanelToolModel(@DrawableRes int iconRes, String name, ToolBoxTypeEnum type) {
        this.iconRes = iconRes;
        this.name = name;
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public ToolBoxTypeEnum getType() {
        return type;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
