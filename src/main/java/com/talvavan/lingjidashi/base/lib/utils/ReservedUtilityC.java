/*
 * Declares an empty final class with no fields or methods.
 */
package com.talvavan.lingjidashi.base.lib.utils;

public final class ReservedUtilityC {
}
