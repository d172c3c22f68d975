/*
 * Decides whether an ad position is switched on, based on the stored slot list.
 */
package com.pritevel.adlib.util;

import com.pritevel.adlib.model.ADModel;

public class AdPositionUtil {

    /**
     * True when the ad config has a slot for the position with at least one ad unit.
     */
    public static boolean isEnabled(String position) {
        ADModel adModel = AdConfigUtils.getAdInfo(position);
        // Returns false for a missing slot, a null unit list or an empty unit list, which keeps
        // AdConfig.getCodeId from reading units that are not there.
        return adModel != null && adModel.units != null && !adModel.units.isEmpty();
    }
}
