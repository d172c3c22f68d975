/*
 * Gives the shape of one entry in the ad config list that AdApi fetches.
 */
package com.pritevel.adlib.model;

import java.io.Serializable;
import java.util.List;

/**
 * One ad slot of the remote ad config: the screen position it serves and its ad units.
 */
public class ADModel implements Serializable {
    public String position;
    public List<Unit> units;

    public static class Unit implements Serializable {
        /**
         * Returned by AdConfig.getCodeId for the first unit of a slot.
         */
        public String ad_unit_id;
    }
}
