/*
 * Stores each call the telecom framework reports as added in the static
 * CallAudioController.currentCall and clears that field when a call is removed.
 */
package com.pritevel.wallpaper.phonecall.service;

import android.telecom.Call;
import android.telecom.InCallService;

import com.pritevel.wallpaper.call.control.CallAudioController;

/**
 * The in-call service the system binds while this app is the default dialer: it keeps the current
 * call for CallAudioController.
 */
public class CallListenerService extends InCallService {

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        CallAudioController.currentCall = call;
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        // Cleared on any removal, whether or not the removed call is the one stored.
        CallAudioController.currentCall = null;
    }
}
