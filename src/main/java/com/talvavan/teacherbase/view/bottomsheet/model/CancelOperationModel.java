/*
 * Serializable holder for the label of a cancel entry, set through either constructor or the
 * setter and read back through getCancelName.
 */
package com.talvavan.teacherbase.view.bottomsheet.model;

import java.io.Serializable;

/**
 * 取消操作
 */

public class CancelOperationModel implements Serializable {
    /**
     * Label of the cancel action; stays null when the no-argument constructor is used.
     */
    private String cancelName;
    private static final long serialVersionUID = -8210251603038750785L;

    public CancelOperationModel() {}

    public CancelOperationModel(String cancelName) {
        this.cancelName = cancelName;
    }

    public String getCancelName() {
        return cancelName;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }
}
