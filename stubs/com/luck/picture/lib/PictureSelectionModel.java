// Stand-in for PictureSelector 2.x's PictureSelectionModel: opens the system picker for images and videos and hands
// each chosen file back as a LocalMedia with a local file path (content is copied into the cache folder).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    public static final int MULTIPLE = 2;

    private final Activity activity;
    private int selectionMode = MULTIPLE;
    // The system picker draws its own thumbnails and returns on the pick, and nothing is compressed unless asked
    // for, so these are kept without effect.
    private ImageEngine imageEngine;
    private boolean singleDirectReturn;
    private int compressQuality = 80;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean directReturn) {
        singleDirectReturn = directReturn;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    /** The activity must be a FragmentActivity: a fragment without a view receives the picker's result. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // Any selection mode other than MULTIPLE, not only the library's SINGLE, lets just one
        // item be picked.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == MULTIPLE);
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PictureSelector").commitNow();
        fragment.startActivityForResult(intent, 1);
    }

    public static class ResultFragment extends Fragment {
        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (resultCode != Activity.RESULT_OK || uris.isEmpty()) {
                listener.onCancel();
                return;
            }
            List<LocalMedia> result = new ArrayList<>();
            try {
                for (Uri uri : uris) {
                    // Each LocalMedia carries only this path, not the width, height, mime type or
                    // duration the library fills in.
                    result.add(new LocalMedia(filePath(requireContext(), uri)));
                }
            } catch (IOException e) {
                // One copy that fails turns the whole pick into onCancel, so no partial list is
                // delivered.
                listener.onCancel();
                return;
            }
            listener.onResult(result);
        }

        private static String filePath(Context context, Uri uri) throws IOException {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath();
            }
            ContentResolver resolver = context.getContentResolver();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File file = new File(context.getCacheDir(), "picked_" + System.nanoTime() + (extension == null ? "" : "." + extension));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        }
    }
}
