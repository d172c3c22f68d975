/*
 * Sets a wallpaper from a WpModel by one of three routes: a gallery screen on certain ROMs, a
 * static bitmap, or this app's live wallpaper service. setWallpaper tries the gallery route for
 * static models on the two ROMs RomUtil detects, and otherwise shows SetWallpaperDialog. The
 * dialog's choice comes back through WallpaperChoiceListener to applyWallpaper, which sets a
 * decoded bitmap for type 0 and starts the live-wallpaper intent for any other type.
 */
package com.pritevel.wallpaper.setter;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.service.LiveWallpaperService;
import com.pritevel.wallpaper.setwp.mvp.view.dialog.SetWallpaperDialog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import cc.shinichi.wallpaperlib.util.UriUtil;
import cc.shinichi.wallpaperlib.util.RomUtil;

public class WallpaperSetter {
    /**
     * Set only by setLiveWallpaper, just before the live-wallpaper intent is started; being public
     * and static, it stays readable after the activity is gone.
     */
    public static WpModel currentModel;

    /**
     * 在相册中打开选择设置
     */
    private static void openWallpaperInGallery(Context context, String path, String authority) throws Exception {
        if (context == null) {
            return;
        }

        // A null context or an empty path or authority returns normally without starting anything,
        // so setWallpaper also returns and shows no dialog.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(authority)) {
            return;
        }
        Uri uri = UriUtil.getUriForFile(context, path, authority);

        Intent intent;
        ComponentName component = null;

        // Only the two detected ROMs get a fixed component; on any other ROM the method returns
        // without starting an activity.
        if (RomUtil.isEmui()) {
            component = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper");
            intent = new Intent(Intent.ACTION_VIEW);
        } else if (RomUtil.isMiui()) {
            component = new ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity");
            intent = new Intent("miui.intent.action.START_WALLPAPER_DETAIL");
        } else {
            return;
        }

        // The read-permission flag lets the other package's activity open the content Uri built
        // from the FileProvider authority.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.setComponent(component);
        context.startActivity(intent);
    }

    /**
     * 设置动态壁纸
     *
     * @param activity    上下文
     * @param model       壁纸模型
     * @param requestCode 请求码
     * @param target      设置目标
     */
    private static void setLiveWallpaper(final Activity activity, WpModel model, final int requestCode, final int target) {
        // Every failure in this method is printed and swallowed, so the caller cannot tell whether
        // the picker started.
        try {
            // 先清除当前壁纸
            try {
                // The current wallpaper is cleared first; an IOException here is only printed, so
                // the live-wallpaper intent is still sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WallpaperManager.getInstance(activity).clear();
                } else {
                    activity.clearWallpaper();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            currentModel = model;

            Intent intent = new Intent();
            // Above API 15 the intent names this app's LiveWallpaperService directly and carries
            // target as its flags; on older versions the generic chooser opens instead and target
            // is not used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // 设置动态壁纸
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity.getApplicationContext().getPackageName(),
                                LiveWallpaperService.class.getCanonicalName()));
                intent.setFlags(target);
            } else {
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }

            // The result comes back to the activity's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置壁纸到锁屏
     *
     * @param context 上下文
     * @param bitmap  位图对象
     */
    private static void setLockWallpaper(Context context, Bitmap bitmap) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // Looked up by reflection because setBitmapToLockWallpaper is not in the public
            // WallpaperManager API; if it is absent, the lock screen is unchanged and the caller
            // gets the error.
            Method setLockWallPaper = wallpaperManager.getClass().getMethod("setBitmapToLockWallpaper", Bitmap.class);
            setLockWallPaper.invoke(wallpaperManager, bitmap);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 设置静态壁纸
     *
     * @param activity    上下文
     * @param model       壁纸Model
     * @param requestCode 请求码
     * @param target      设置目标
     */
    private static void setStaticWallpaper(final Activity activity, WpModel model, final int requestCode, final int target) {
        String path = model.getPath();
        // A null path, a missing file or a failed decode means nothing is set and the caller gets
        // the error.
        Bitmap bitmap = BitmapLoader.decodeFile(path);
        if (bitmap != null) {
            // From API 24, setBitmap takes a flag choosing home or lock; older versions go through
            // separate home and lock helpers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setBitmapApi24(activity, bitmap, target);
            } else {
                setBitmapByTarget(activity, bitmap, target);
            }
        } else {
            throw new IllegalArgumentException("cannot decode " + path);
        }
    }

    /**
     * 设置壁纸到桌面
     *
     * @param context 上下文
     * @param bitmap  位图对象
     */
    private static void setHomeWallpaper(Context context, Bitmap bitmap) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            wallpaperManager.setBitmap(bitmap);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 设置壁纸到指定相关实现
     *
     * @param context 上下文
     * @param bitmap  位图对象
     * @param target  指定目标
     */
    private static void setBitmapByTarget(Context context, Bitmap bitmap, int target) {
        // Target 0 means both screens: home first, then lock through reflection, so a lock failure
        // still leaves the new home wallpaper set. Any other unlisted target does nothing.
        switch (target) {
            case WallpaperManager.FLAG_LOCK:
                setLockWallpaper(context, bitmap);
                break;
            case 0:
                setHomeWallpaper(context, bitmap);
                setLockWallpaper(context, bitmap);
                break;
            case WallpaperManager.FLAG_SYSTEM:
                setHomeWallpaper(context, bitmap);
                break;
            default:
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private static void setBitmapApi24(Context context, Bitmap bitmap, int target) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // For target 0 the two calls use 0 | FLAG_SYSTEM, which is FLAG_SYSTEM, and then 0 |
            // FLAG_LOCK, which is FLAG_LOCK. The null crop hint uses the whole bitmap, and true
            // allows the system to back it up.
            if (target == 0) {
                wallpaperManager.setBitmap(bitmap, null, true, target | WallpaperManager.FLAG_SYSTEM);
                wallpaperManager.setBitmap(bitmap, null, true, target | WallpaperManager.FLAG_LOCK);
            } else {
                wallpaperManager.setBitmap(bitmap, null, true, target);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 设置壁纸实现
     *
     * @param activity    上下文
     * @param model       壁纸Model
     * @param requestCode 请求码
     */
    public static void setWallpaper(final Activity activity, WpModel model, int requestCode) {
        // If the gallery route throws, the error is printed and the dialog is shown instead.
        if (model.getWpType() == 0 && (RomUtil.isEmui() || RomUtil.isMiui())) {
            try {
                openWallpaperInGallery(activity, model.getPath(), "com.pritevel.wallpaper.provider.StoreFileProvider");
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // other
        showSetWallpaperDialog(activity, model, requestCode);
    }

    /**
     * Type 0 takes the static path and every other type takes the live path, which is the only one
     * that uses requestCode.
     */
    static void applyWallpaper(final Activity activity, WpModel model, int requestCode, int target) {
        if (model.getWpType() == 0) {
            setStaticWallpaper(activity, model, requestCode, target);
        } else {
            setLiveWallpaper(activity, model, requestCode, target);
        }
    }

    private static void showSetWallpaperDialog(final Activity activity, WpModel model, int requestCode) {
        String[] stringArray;
        // The order of entries in each array has to match the positions that
        // SetWallpaperSubscriber maps to targets and to mute values.
        if (model.getWpType() == 1) {
            stringArray = activity.getResources().getStringArray(R.array.resource_live);
        } else {
            stringArray = activity.getResources().getStringArray(R.array.resource_static);
        }
        // The dialog and the listener get the same list object, so a selected string is looked up
        // in exactly the list that was shown.
        List<String> optionsList = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            optionsList.add(stringArray[i]);
        }
        SetWallpaperDialog setWallpaperDialog = new SetWallpaperDialog(activity, optionsList);
        setWallpaperDialog.setListener(new WallpaperChoiceListener(activity, optionsList, model, requestCode));
        setWallpaperDialog.show();
    }
}
