/*
 * An empty final class in the Google Play payment package; it declares no members.
 */
package oms.mmc.pay.gmpay;

public final class GmPayConstants {
}
