// Ad SDK stand-in (GDT): process-wide settings given at start-up.
package com.qq.e.comm.managers.setting;

/**
 * The stored values are never read here, while the real SDK applies them to its ad requests.
 */
public class GlobalSetting {
    private static int channel;
    private static int personalizedState;

    public static void setChannel(int value) { channel = value; }

    /** 0 allows personalised ads, 1 turns them off. */
    public static void setPersonalizedState(int state) { personalizedState = state; }
}
