/*
 * An empty final class that declares no fields and no methods.
 */
package com.talvavan.mine.store.model;

public final class StoreModelUtils {
}
