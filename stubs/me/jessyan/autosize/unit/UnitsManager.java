// Stand-in for AutoSize's UnitsManager: holds the units the app adapts.
package me.jessyan.autosize.unit;

public final class UnitsManager {
    private boolean mSupportDP;
    private Subunits mSupportSubunits;

    /**
     * Values are only stored; no unit conversion happens here.
     */
    public UnitsManager setSupportDP(boolean supportDP) {
        mSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }
}
