/*
 * Field-less serializable marker type that carries no data beyond its class.
 */
package com.talvavan.teacherbase.view.bottomsheet.model;

import java.io.Serializable;

/**
 * 取消区分模型
 */

public class DividerModel implements Serializable {
    private static final long serialVersionUID = 6262140728160672687L;
}
