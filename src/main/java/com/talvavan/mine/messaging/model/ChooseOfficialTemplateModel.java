package com.talvavan.mine.messaging.model;

import java.io.Serializable;

/**
 * An official message template of the mass messages: its text, and whether it is the picked one.
 */
public class ChooseOfficialTemplateModel implements Serializable {
    public String id;
    public String content;
    public transient boolean isSelected;
}
