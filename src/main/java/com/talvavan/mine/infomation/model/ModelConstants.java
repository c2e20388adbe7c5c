/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.talvavan.mine.infomation.model;

public final class ModelConstants {
}
