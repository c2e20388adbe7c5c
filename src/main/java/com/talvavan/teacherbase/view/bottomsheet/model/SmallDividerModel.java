/*
 * Field-less serializable marker type; its instances carry no state at all.
 */
package com.talvavan.teacherbase.view.bottomsheet.model;

import java.io.Serializable;

/**
 * 操作列表项目之间的小分割
 */

public class SmallDividerModel implements Serializable {
    private static final long serialVersionUID = 1777696056504885182L;
}
