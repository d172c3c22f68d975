// Ad SDK stand-in (Pangle): mediation side of a feed ad. The placeholder feed ads are express ads.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    public boolean isExpress() { return true; }
}
