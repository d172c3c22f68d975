/*
 * dealPhoto turns a bitmap into a JPEG file. saveImage and saveVideo pass a file, with its MIME
 * type, collection and public directory, to saveToGallery, which opens a target stream by API
 * level and then streams the file's bytes into it. Errors while saving propagate as IOException;
 * dealPhoto's errors do not.
 */
package com.pritevel.baseproject.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photo files and the gallery: writes bitmaps to files and copies images and videos into the
 * shared media collections.
 */
public class FileUtils {

    /**
     * Writes the bitmap as JPEG to path and returns that file; a write error is only printed.
     */
    public static File dealPhoto(Bitmap bitmap, String path) {
        File file = new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void saveImage(Context context, File file) throws IOException {
        saveToGallery(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", Environment.DIRECTORY_PICTURES);
    }

    public static void saveVideo(Context context, File file) throws IOException {
        saveToGallery(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES);
    }

    /**
     * From Android Q the copy goes through the media store; before it, into the public directory
     * whose path is then registered.
     */
    private static void saveToGallery(Context context, File file, Uri collection, String mimeType, String dir) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        OutputStream out;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH puts the new entry under the given public directory, for example
            // Pictures, and the resolver chooses the actual file.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
            // insert creates the media row first and openOutputStream opens its content; the
            // file's bytes are copied in below.
            out = context.getContentResolver().openOutputStream(context.getContentResolver().insert(collection, values));
        } else {
            File target = new File(Environment.getExternalStoragePublicDirectory(dir), file.getName());
            // Creates the public directory when it is absent; if it cannot be made, the
            // FileOutputStream below throws.
            target.getParentFile().mkdirs();
            // Before Q the entry is registered through DATA, the absolute path of the copy.
            values.put(MediaStore.MediaColumns.DATA, target.getPath());
            out = new FileOutputStream(target);
            context.getContentResolver().insert(collection, values);
        }
        // Both streams close after the copy, including the out opened in either branch, even if
        // read or write throws.
        try (InputStream in = new FileInputStream(file); OutputStream o = out) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                o.write(buffer, 0, n);
            }
        }
    }
}
