/*
 * Fieldless serializable type whose fixed serialVersionUID keeps serialized instances compatible
 * across builds.
 */
package com.talvavan.teacherbase.model;

import java.io.Serializable;

public class BaseEmptyModel implements Serializable {
    private static final long serialVersionUID = -3917290864007363468L;
}
