/*
 * Reports splash ad events; loads and clicks also carry a time value.
 */
package com.pritevel.adlib.model;

/**
 * Splash ad events, each with the network that sent it.
 */
public interface SplashAdCallback {
    void onAdLoaded(ADPlatformEnum platform, long time);

    void onAdFailed(ADPlatformEnum platform);

    void onAdClosed(ADPlatformEnum platform);

    void onAdClicked(ADPlatformEnum platform, long time);
}
