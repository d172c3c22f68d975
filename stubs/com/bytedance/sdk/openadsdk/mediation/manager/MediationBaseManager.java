// Ad SDK stand-in (Pangle): mediation side of a splash ad. destroy() releases the ad; the shown
// ad's eCPM info names the stand-in network and the slot, with no price offline.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final String slotId;
    private final Runnable release;

    public MediationBaseManager(String slotId, Runnable release) {
        this.slotId = slotId;
        this.release = release;
    }

    public MediationAdEcpmInfo getShowEcpm() { return new MediationAdEcpmInfo("pangle", slotId); }

    public void destroy() { release.run(); }
}
