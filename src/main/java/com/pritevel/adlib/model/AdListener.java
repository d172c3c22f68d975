/*
 * Listens for a two-step ad flow; AdManager calls onAdLoaded when setup ends.
 */
package com.pritevel.adlib.model;

public interface AdListener {
    void onAdLoaded();

    void onAdClosed();
}
