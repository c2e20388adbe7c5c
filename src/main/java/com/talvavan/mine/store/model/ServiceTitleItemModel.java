/*
 * A title row value whose identity is its title alone. Both equals and hashCode look only at
 * title, so two items with the same title but different tipMsg or isShowTip are equal, and two
 * null titles also match.
 */
package com.talvavan.mine.store.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ServiceTitleItemModel implements Serializable {

    public String title;
    public String tipMsg;
    public boolean isShowTip;

    public ServiceTitleItemModel(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof ServiceTitleItemModel) {
            String other = ((ServiceTitleItemModel) o).title;
            return this.title == null ? other == null : this.title.equals(other);
        }
        return false;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    /**
     * Changing the title changes hashCode. An item already used in a HashSet or as a HashMap key
     * must be removed before this call and re-added after it.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
