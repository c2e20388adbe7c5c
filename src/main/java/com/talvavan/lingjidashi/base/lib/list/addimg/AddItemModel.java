package com.talvavan.lingjidashi.base.lib.list.addimg;

/**
 * The "add a picture" tile of a picture grid. count is how many pictures may still be added
 * (the helpers ask the picker for that many); showNine marks the nine-picture grid.
 */
public class AddItemModel {

    private int count;
    private boolean showNine;

    public AddItemModel(int count) {
        this(count, false);
    }

    public AddItemModel(int count, boolean showNine) {
        this.count = count;
        this.showNine = showNine;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShowNine() {
        return showNine;
    }
}
