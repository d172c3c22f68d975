/*
 * Reports whether an interstitial ad loaded or failed to load.
 */
package com.pritevel.adlib.model;

public interface InterstitialAdCallback {
    void onAdLoaded();

    void onAdLoadFailed();
}
