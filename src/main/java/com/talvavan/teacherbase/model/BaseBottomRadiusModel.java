/*
 * Fieldless serializable type; its fixed serialVersionUID keeps stored instances readable across
 * compatible edits.
 */
package com.talvavan.teacherbase.model;

import java.io.Serializable;

public class BaseBottomRadiusModel implements Serializable {
    private static final long serialVersionUID = 213786468801762358L;
}
