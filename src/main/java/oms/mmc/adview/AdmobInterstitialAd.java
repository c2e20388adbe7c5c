/*
 * Implements InterstitialAd with empty method bodies, so load, show, close and the retry helper do
 * nothing, and getAdUnitId returns a fixed value without reading the context.
 */
package oms.mmc.adview;

import android.app.Activity;
import android.content.Context;

public class AdmobInterstitialAd implements InterstitialAd {

    // Stub implementation: no ad will be loaded or shown.

    public AdmobInterstitialAd(Activity activity) {
    }

    private void scheduleRetry(int attemptCount) {
    }

    @Override
    public void load() {
    }

    @Override
    public void show(Activity activity) {
    }

    @Override
    public void close() {
    }

    public String getAdUnitId(Context context) {
        return "";
    }

}
