package com.talvavan.lingjidashi.base.lib.base.viewbinder.model;

/**
 * A section title row of a list.
 */
public class BaseTitleModel {

    public String titleString;

    public BaseTitleModel(String titleString) {
        this.titleString = titleString;
    }
}
