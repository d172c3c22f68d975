/*
 * Holds app-wide URLs and flags; each stays empty or false until it is assigned.
 */
package com.pritevel.baseproject;

/**
 * App-wide settings. MyApplication fills them from the config file before the framework starts;
 * AD_BASE_URL is set by whoever points the ad domain at its server.
 */
public class Config {
    public static boolean isOnline;
    public static String BASE_URL = "";
    public static String AD_BASE_URL = "";
    public static String WEB_URL = "";
    public static String PRIVACY_URL = "";
    public static String USER_AGREEMENT_URL = "";
    public static String THIRD_DATA_URL = "";
    public static String ICP_URL = "https://beian.miit.gov.cn/";
}
