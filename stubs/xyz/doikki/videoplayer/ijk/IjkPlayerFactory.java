// Stand-in for DKPlayer's IjkPlayerFactory (player-ijk is not served): hands on to the Android MediaPlayer factory.
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class IjkPlayerFactory extends AndroidMediaPlayerFactory {
    /**
     * Plays through Android MediaPlayer here, not ijkplayer.
     */
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
