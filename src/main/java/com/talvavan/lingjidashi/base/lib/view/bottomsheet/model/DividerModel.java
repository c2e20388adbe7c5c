package com.talvavan.lingjidashi.base.lib.view.bottomsheet.model;

import java.io.Serializable;

/**
 * A divider row; height is in dp, 0 keeps the layout's height.
 */
public class DividerModel implements Serializable {

    private int height;

    public DividerModel() {
    }

    public DividerModel(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
