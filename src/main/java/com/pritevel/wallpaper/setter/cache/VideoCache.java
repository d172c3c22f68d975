/*
 * Keeps one instance tied to a cache directory. getProxyUrl returns the cached file's path once it
 * exists; otherwise it starts at most one download thread per URL and returns the URL itself. The
 * loading set, locked on itself, records the URLs being fetched, so repeated requests during a
 * download start no second thread.
 */
package com.pritevel.wallpaper.setter.cache;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/**
 * Local copies of remote videos: the first request of a URL downloads it into the cache folder in
 * the background; until the copy is complete the URL itself is played.
 */
public class VideoCache {
    private static VideoCache instance;
    private final File cacheDir;
    private final Set<String> loading = new HashSet<>();

    private VideoCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
        cacheDir.mkdirs();
    }

    public static synchronized VideoCache getInstance(Context context) {
        // A new instance is made when the stored one's folder sits under a different cache
        // directory than this context's.
        if (instance == null || !instance.cacheDir.getParentFile().equals(context.getCacheDir())) {
            instance = new VideoCache(context.getApplicationContext());
        }
        return instance;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public File getFile(String url) {
        // The file name is the hex form of the URL's String hashCode plus .mp4; String.valueOf
        // turns a null URL into the text null, so no exception is thrown here.
        return new File(cacheDir, Integer.toHexString(String.valueOf(url).hashCode()) + ".mp4");
    }

    public String getProxyUrl(String url) {
        File file = getFile(url);
        if (file.exists()) {
            return file.getPath();
        }
        synchronized (loading) {
            // add returns false when the URL is already loading, so no second thread starts; a
            // null URL is never downloaded and is returned as it is.
            if (url != null && loading.add(url)) {
                new Thread(() -> download(url, file)).start();
            }
        }
        return url;
    }

    private void download(String url, File file) {
        // Data goes to a .part file first and is moved to the final name only after the copy
        // finishes, so exists() in getProxyUrl is true only for a finished download.
        File part = new File(file.getPath() + ".part");
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The URL leaves the set after success and failure alike, so a failed download is
            // tried again on the next getProxyUrl call.
            synchronized (loading) {
                loading.remove(url);
            }
        }
    }
}
