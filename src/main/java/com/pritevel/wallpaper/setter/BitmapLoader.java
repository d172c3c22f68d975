/*
 * Decodes the image file at a path into a Bitmap, returning null rather than throwing when the
 * path is blank, the file is absent or cannot be opened, or decoding fails. decodeFile checks the
 * path, openStream opens a FileInputStream with one retry after OutOfMemoryError, and decodeStream
 * decodes it with the shared options and then closes the stream.
 */
package com.pritevel.wallpaper.setter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {

    /**
     * Shared by every decodeFile call; ARGB_8888 means four bytes per pixel, so a 1080x1920 image
     * needs about 8.3 MB.
     */
    private static final BitmapFactory.Options decodeOptions;
    static {
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }

    /***
     * 流转化bitmap，转换完毕后失败、成功都关闭输入流
     * @param inputStream 输入流
     * @param ops 解码配置
     * @return 返回bitmap
     */
    private static Bitmap decodeStream(InputStream inputStream, BitmapFactory.Options ops) {
        // openStream returns null when the file is missing or cannot be opened, and that maps
        // straight to a null bitmap.
        if (inputStream == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(inputStream, null, ops);
        } catch (OutOfMemoryError e) {
            try {
                bitmap = BitmapFactory.decodeStream(inputStream, null, ops);
            } catch (final Throwable e2) {
            } finally {
                try {
                    inputStream.close();
                } catch (final IOException e3) {
                }
            }
        } catch (final Exception e4) {
        } finally {
            try {
                inputStream.close();
            } catch (final IOException e3) {
            }
        }
        return bitmap;
    }

    /***
     * 根据文件路径获取Bitmap
     * @param filePathStr 文件路径
     * @return Bitmap
     */
    public static Bitmap decodeFile(String filePathStr) {
        // Null, empty or whitespace-only paths such as "  " yield null without touching the
        // filesystem.
        if (filePathStr == null || filePathStr.trim().length() < 1) {
            return null;
        }
        File file = new File(filePathStr);
        return decodeStream(openStream(file), decodeOptions);
    }


    /***
     * 安全地打开流，内存不足时重试一次
     * @param file 文件对象
     * @return 输入流
     */
    private static InputStream openStream(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (OutOfMemoryError e) {
            try {
                inputStream = new FileInputStream(file);
            } catch (final Throwable e2) {
                inputStream = null;
            }
        } catch (final Exception e3) {
            inputStream = null;
        }
        return inputStream;
    }

}
