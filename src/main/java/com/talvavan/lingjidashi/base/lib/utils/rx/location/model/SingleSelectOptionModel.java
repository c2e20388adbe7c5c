package com.talvavan.lingjidashi.base.lib.utils.rx.location.model;

import java.io.Serializable;

/**
 * One option of a single-choice wheel: the shown title and the value it stands for.
 */
public class SingleSelectOptionModel implements Serializable {

    private String title;
    private String value;

    public SingleSelectOptionModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
