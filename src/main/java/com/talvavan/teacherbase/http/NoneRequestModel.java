/*
 * Empty serializable model with no fields of its own.
 */
package com.talvavan.teacherbase.http;

import java.io.Serializable;

public class NoneRequestModel implements Serializable {

    private static final long serialVersionUID = 4340573076257033753L;
}
