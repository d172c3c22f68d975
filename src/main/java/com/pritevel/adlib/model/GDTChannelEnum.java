/*
 * Maps a store channel to its name and its ad SDK channel number.
 */
package com.pritevel.adlib.model;

/**
 * Store channel of this build: its name (ad config file, analytics) and the ad SDK channel value
 * that the config file's "channel_value" holds.
 */
public enum GDTChannelEnum {
    HUA_WEI("huawei", 1), OPPO("oppo", 2);

    public final String channelName;
    public final int value;

    GDTChannelEnum(String channelName, int value) {
        this.channelName = channelName;
        this.value = value;
    }

    /**
     * Matches on the decimal text of the number. For example, "2" gives OPPO, but "02", " 2" or
     * null match nothing and throw IllegalArgumentException. A build whose config holds an unknown
     * value therefore fails at this call.
     */
    public static GDTChannelEnum fromValue(String value) {
        for (GDTChannelEnum channel : values()) {
            if (String.valueOf(channel.value).equals(value)) return channel;
        }
        throw new IllegalArgumentException("unknown channel " + value);
    }
}
