/*
 * An empty Serializable type whose instances carry no data, only their class.
 */
package com.talvavan.mine.store.model;

import java.io.Serializable;

public class ServiceDivideLineModel implements Serializable {
}
