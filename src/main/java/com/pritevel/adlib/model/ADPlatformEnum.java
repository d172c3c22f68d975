/*
 * Names the ad network that is passed with every splash callback event.
 */
package com.pritevel.adlib.model;

/**
 * The ad network that answered.
 */
public enum ADPlatformEnum {
    GDT, TT, TT_UNION
}
