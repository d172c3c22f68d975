/*
 * Applies the chosen wallpaper option as an RxJava source. It maps the option's position in the
 * dialog list to a WallpaperManager target, calls WallpaperSetter.applyWallpaper, then emits 1 and
 * completes; exceptions raised while applying are printed and swallowed, so the observer still
 * gets onNext and onComplete.
 */
package com.pritevel.wallpaper.setter;

import android.app.WallpaperManager;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SetWallpaperSubscriber implements ObservableOnSubscribe<Integer> {

    final WallpaperChoiceListener choiceListener;
    final String wallpaper;

    SetWallpaperSubscriber(WallpaperChoiceListener listener, String wallpaper) {
        this.choiceListener = listener;
        this.wallpaper = wallpaper;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        int target;
        try {
            // indexOf compares with equals, so the option must be one of the strings in
            // choiceListener.list; a string that matches none gives -1.
            int index = choiceListener.list.indexOf(wallpaper);
            // For a live model (type 1) the first option sets mute to 0.0, any other option sets
            // 1.0, and the target is the home screen. For other types position 0 is home, 1 is
            // lock, and anything else, including -1, becomes 0, which WallpaperSetter treats as
            // both screens.
            if (choiceListener.model.getWpType() == 1) {
                if (index == 0) {
                    choiceListener.model.setIsMute(0.0f);
                } else {
                    choiceListener.model.setIsMute(1.0f);
                }
                target = WallpaperManager.FLAG_SYSTEM;
            } else {
                if (index == 0) {
                    target = WallpaperManager.FLAG_SYSTEM;
                } else if (index == 1) {
                    target = WallpaperManager.FLAG_LOCK;
                } else {
                    target = 0;
                }
            }
            WallpaperSetter.applyWallpaper(choiceListener.activity, choiceListener.model, choiceListener.requestCode, target);
            if (choiceListener.model.getWpType() != 1) {
                ToastUtils.showShort("设置壁纸成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onNext(1);
        emitter.onComplete();
    }
}
