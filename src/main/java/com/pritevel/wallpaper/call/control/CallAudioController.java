/*
 * Holds the call in the static currentCall field plus the system audio service. answerCall and
 * hangUpCall act only while that field is set, and enableSpeakerphone sends in-call audio to the
 * speaker. release clears the call and both references, so later calls on this instance do
 * nothing.
 */
package com.pritevel.wallpaper.call.control;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telecom.Call;
import android.telecom.VideoProfile;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public class CallAudioController {
    /**
     * 音频控制
     */
    private AudioManager audioManager;
    private Context context;


    /**
     * Static, so every instance shares it, and release on any instance clears it for all.
     */
    public static Call currentCall;

    public CallAudioController(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }


    public void answerCall() {
        if (currentCall != null) {
            currentCall.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    public void release() {
        currentCall = null;
        context = null;
        audioManager = null;
    }


    public void hangUpCall() {

        if (currentCall != null) {
            currentCall.disconnect();
        }
    }


    public void enableSpeakerphone() {
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_CALL);

            audioManager.setSpeakerphoneOn(true);
        }
    }


}
