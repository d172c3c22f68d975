// Ad SDK stand-in (GDT): how a download ad asks before downloading.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default
}
