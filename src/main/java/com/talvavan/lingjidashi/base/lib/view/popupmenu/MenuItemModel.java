package com.talvavan.lingjidashi.base.lib.view.popupmenu;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * One popup menu entry: an icon and a name.
 */
public class MenuItemModel implements Serializable {

    @DrawableRes
    private int menuIconId;
    private String menuName;

    public MenuItemModel(@DrawableRes int menuIconId, String menuName) {
        this.menuIconId = menuIconId;
        this.menuName = menuName;
    }

    public int getMenuIconId() {
        return menuIconId;
    }

    public String getMenuName() {
        return menuName;
    }
}
