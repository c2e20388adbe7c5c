/*
 * An empty Serializable marker type with no fields or methods.
 */
package com.talvavan.work.main.model;

import java.io.Serializable;

public class FoldModel implements Serializable {
}
