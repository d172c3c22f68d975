/*
 * Fixed answers for the viewer: isRestricted always returns true and checkPlayback always unmutes
 * the given VideoView.
 */
package com.pritevel.wallpaper.setter;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * What this build may do in the viewer: the incoming-call video is off (the call screen is not part
 * of it), and wallpapers play with their sound.
 */
public class PrivilegeUtil {

    public static boolean isRestricted() {
        return true;
    }

    public static void checkPlayback(VideoView videoView) {
        videoView.setMute(false);
    }
}
