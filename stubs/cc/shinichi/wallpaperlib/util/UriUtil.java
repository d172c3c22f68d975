// Stand-in for wallpaperlib's UriUtil: a content URI for a file through the app's FileProvider.
package cc.shinichi.wallpaperlib.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UriUtil {
    public static Uri getUriForFile(Context context, String path, String authority) {
        return FileProvider.getUriForFile(context, authority, new File(path));
    }
}
