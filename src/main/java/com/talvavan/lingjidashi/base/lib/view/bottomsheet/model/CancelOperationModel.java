package com.talvavan.lingjidashi.base.lib.view.bottomsheet.model;

import java.io.Serializable;

/**
 * The cancel row of an operation sheet; a null name keeps the layout's own text.
 */
public class CancelOperationModel implements Serializable {

    private String cancelName;

    public CancelOperationModel() {
    }

    public CancelOperationModel(String cancelName) {
        this.cancelName = cancelName;
    }

    public String getCancelName() {
        return cancelName;
    }
}
