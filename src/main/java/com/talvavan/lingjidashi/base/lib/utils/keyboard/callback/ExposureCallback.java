package com.talvavan.lingjidashi.base.lib.utils.keyboard.callback;

/**
 * Told when the soft keyboard shows (isExposure true) or hides, with the position (x, y) of the
 * keyboard's top edge on the screen. Override what you react to.
 */
public class ExposureCallback {

    public void onExposureChanged(boolean isExposure, int x, int y) {
    }
}
