package oms.mmc.adview;

import android.app.Activity;

/**
 * Created by InterstitialAdFactory for the "ad_daping_mmc" type.
 */
public class MmcInterstitialAd implements InterstitialAd {

    // Stub implementation: no ad will be loaded or shown.

    public MmcInterstitialAd(Activity activity) {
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

    private void prepareView() {
    }

}
