package com.talvavan.lingjidashi.base.lib.utils.rx.location.model;

import java.io.Serializable;

/**
 * An entry of the region lists in the assets: its shown text and the value that keys its children.
 */
public class NamedItem implements Serializable {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
