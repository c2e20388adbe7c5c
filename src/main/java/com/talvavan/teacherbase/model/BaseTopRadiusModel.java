/*
 * Fieldless serializable type; the pinned serialVersionUID keeps serialized forms stable across
 * compatible changes.
 */
package com.talvavan.teacherbase.model;

import java.io.Serializable;

public class BaseTopRadiusModel implements Serializable {
    private static final long serialVersionUID = 6330621784661660461L;
}
