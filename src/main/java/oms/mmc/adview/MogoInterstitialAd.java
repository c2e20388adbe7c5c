package oms.mmc.adview;

import android.app.Activity;

/**
 * Created by InterstitialAdFactory for the "ad_daping_mogo" type. It takes no Activity.
 */
public class MogoInterstitialAd implements InterstitialAd {

    // Stub implementation: no ad will be loaded or shown.

    @Override
    public void load() {
    }

    @Override
    public void show(Activity activity) {
    }

    /**
     * Not part of InterstitialAd, so only callers holding this class can reach it.
     */
    public void showDirect(Activity activity) {
    }

    @Override
    public void close() {
    }

    private void scheduleRetry(int attemptCount) {
    }

}
