/*
 * Receives the events of a rewarded ad; a failure carries its reason text.
 */
package com.pritevel.adlib.model;

public interface RewardAdCallback {
    void onAdLoaded();

    void onAdRewarded();

    void onAdFailed(String reason);

    void onAdClosed();
}
