/*
 * Receives the load, show and dismissal events of a full-screen ad.
 */
package com.pritevel.adlib.model;

public interface FullScreenAdCallback {
    void onAdLoaded();

    void onAdLoadFailed();

    void onAdShown();

    void onADDismissed();
}
