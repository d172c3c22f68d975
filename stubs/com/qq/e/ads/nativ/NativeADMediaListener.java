// Ad SDK stand-in (GDT): video events of a self-rendered ad (the placeholder ads have no video).
package com.qq.e.ads.nativ;

public interface NativeADMediaListener {
}
