/*
 * Looks up ad switches and unit ids by screen position in the stored ad config.
 */
package com.pritevel.adlib.config;

import com.pritevel.adlib.util.AdConfigUtils;
import com.pritevel.adlib.util.AdPositionUtil;

/**
 * Ad switches and code ids by position, from the stored ad config.
 */
public class AdConfig {

    public static boolean isEnabled(String position) {
        return AdPositionUtil.isEnabled(position);
    }

    /**
     * The first ad unit id of the position, or null when the position has none.
     */
    public static String getCodeId(String position) {
        // isEnabled has already confirmed that the slot exists and has units, so get(0) finds an
        // element. Any units after the first are ignored.
        return isEnabled(position) ? AdConfigUtils.getAdInfo(position).units.get(0).ad_unit_id : null;
    }
}
