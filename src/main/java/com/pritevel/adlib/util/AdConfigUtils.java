/*
 * Reads the ad slot list from the key-value store and finds a slot by position.
 */
package com.pritevel.adlib.util;

import com.pritevel.adlib.model.ADModel;
import com.yuan.storage.KeyValueStore;

import java.util.ArrayList;
import java.util.List;

public class AdConfigUtils {

    /**
     * The slot for a position in the ad config that SplashPresenter stored, or null.
     */
    public static ADModel getAdInfo(String position) {
        // Reads the list on every call, so each lookup sees the latest stored config. A missing
        // key yields null.
        List<ADModel> adModels = KeyValueStore.get("adModels", ArrayList.class, null);
        if (adModels != null) {
            for (ADModel adModel : adModels) {
                // The comparison is exact and case-sensitive, and the first matching slot wins
                // when positions repeat. A null position throws here, but only when the list is
                // present.
                if (position.equals(adModel.position)) return adModel;
            }
        }
        return null;
    }
}
