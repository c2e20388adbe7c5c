/*
 * Contract that the factory's ad types implement: load, show on an activity, close.
 */
package oms.mmc.adview;

import android.app.Activity;

public interface InterstitialAd {
    void load();

    void show(Activity activity);

    void close();
}
