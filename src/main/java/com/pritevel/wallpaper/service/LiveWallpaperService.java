/*
 * Supplies a new VideoEngine each time the system asks for an engine. Each engine owns one
 * MediaPlayer: it creates it when its surface appears, starts and pauses it as visibility changes,
 * and releases it when the surface goes. The video path and mute flag are read from the static
 * WallpaperSetter.currentModel only at surface creation, so a later change to that model applies
 * from the next surface on.
 */
package com.pritevel.wallpaper.service;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.setter.WallpaperSetter;

/**
 * The live wallpaper: loops the video of WallpaperSetter.currentModel on the wallpaper's surface,
 * silent when the model is muted; it plays while the wallpaper is visible.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            WpModel model = WallpaperSetter.currentModel;
            // With no model, no player is created; the visibility and destroy callbacks then do
            // nothing, because player stays null.
            if (model == null) return;
            try {
                player = new MediaPlayer();
                player.setSurface(holder.getSurface());
                player.setDataSource(model.getPath());
                player.setLooping(true);
                // isMute 0 means sound on at full volume; any other value, for example 1, sets
                // both channels to 0.
                float volume = model.getIsMute() == 0 ? 1f : 0f;
                player.setVolume(volume, volume);
                // Playback starts from the prepared callback because prepareAsync returns before
                // the source is ready.
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) return;
            try {
                // start or pause in a state MediaPlayer does not allow can throw
                // IllegalStateException, which is logged and otherwise ignored.
                if (visible) player.start(); else player.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                player.release();
                // Nulling the field keeps onVisibilityChanged from calling a released player.
                player = null;
            }
        }
    }
}
