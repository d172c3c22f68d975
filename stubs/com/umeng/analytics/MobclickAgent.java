// Stand-in for Umeng's MobclickAgent: the analytics service is not rebuilt; this keeps the page collection mode.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    private static PageMode pageMode;

    /**
     * The mode is only stored here; no pages are collected.
     */
    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
