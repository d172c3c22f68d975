/*
 * Reads one file from the app's assets into a String by copying it in 4096-byte chunks into memory
 * and decoding the collected bytes as UTF-8.
 */
package com.pritevel.wallpaper.setter;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets下的配置文件
 */
public class ConfigFileReader {

    /**
     * Returns the whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String read(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream; each pass writes only the n bytes actually read,
            // so a short last chunk adds no stale bytes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null, not an empty string, when the asset cannot be opened or read.
            return null;
        }
    }
}
