/*
 * Passes the position to the adlib AdConfig's getCodeId and returns its result unchanged.
 */
package com.pritevel.wallpaper.setter.ad;

/**
 * GDT position ids by screen position, from the stored ad config.
 */
public class AdConfig {

    public static String getPosId(String position) {
        return com.pritevel.adlib.config.AdConfig.getCodeId(position);
    }
}
