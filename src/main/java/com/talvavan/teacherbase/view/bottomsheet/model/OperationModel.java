/*
 * Serializable entry for one row of an operation list, pairing a display name with an id resource
 * and a color resource that falls back to the base normal text color when the two-argument
 * constructor is used.
 */
package com.talvavan.teacherbase.view.bottomsheet.model;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

import com.talvavan.teacherbase.R;

import java.io.Serializable;

/**
 * 底部操作弹窗列表数据模型
 */

public class OperationModel implements Serializable {
    private String operationName;
    private @IdRes
    int operationId;
    /**
     * Keeps this default unless the three-argument constructor or setOperationColor replaces it.
     */
    private @ColorRes
    int operationColor = R.color.base_txt_color_normal;
    private static final long serialVersionUID = 4465616752694915168L;

    public OperationModel(String operationName, @IdRes int operationId) {
        this.operationName = operationName;
        this.operationId = operationId;
    }

    public OperationModel(String operationName, @IdRes int operationId, @ColorRes int operationColor) {
        this.operationName = operationName;
        this.operationId = operationId;
        this.operationColor = operationColor;
    }

    public int getOperationColor() {
        return operationColor;
    }

    public int getOperationId() {
        return operationId;
    }

    public String getOperationName() {
        return operationName;
    }

    /**
     * Expects a color resource id, not a packed ARGB value, as the annotation marks it.
     */
    public void setOperationColor(@ColorRes int operationColor) {
        this.operationColor = operationColor;
    }

    public void setOperationId(@IdRes int operationId) {
        this.operationId = operationId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
}
