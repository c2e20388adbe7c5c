package com.talvavan.lingjidashi.base.lib.view.bottomsheet.model;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

import com.talvavan.lingjidashi.base.R;

import java.io.Serializable;

/**
 * One row of an operation sheet: a label, the id that tells the choice, and the label colour.
 */
public class OperationModel implements Serializable {

    private String operationName;
    @IdRes
    private int operationId;
    @ColorRes
    private int operationColor = R.color.base_txt_color_normal;

    public OperationModel(String operationName, @IdRes int operationId) {
        this.operationName = operationName;
        this.operationId = operationId;
    }

    public OperationModel(String operationName, @IdRes int operationId, @ColorRes int operationColor) {
        this.operationName = operationName;
        this.operationId = operationId;
        this.operationColor = operationColor;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getOperationId() {
        return operationId;
    }

    public int getOperationColor() {
        return operationColor;
    }
}
