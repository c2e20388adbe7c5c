package com.lanvovo.dashi.answer.teacher.consult.model;

import java.io.Serializable;

/**
 * A question type the teacher can recommend platform services for; checked is the choice on screen.
 */
public class PlatformTagModel implements Serializable {
    private String id;
    private String title;
    private transient boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
