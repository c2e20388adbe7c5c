/*
 * Declares a single switch that turns a view's clickability on or off.
 */
package oms.mmc.tools;

public interface ClickEnabler {
    void setClickEnabled(boolean b);
}
