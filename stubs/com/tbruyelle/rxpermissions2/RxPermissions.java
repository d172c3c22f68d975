// Stand-in for RxPermissions: checks permissions and asks for them through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one Permission per name, in order, once the user has answered. */
    public Observable<Permission> requestEach(String... permissions) {
        // Unlike RxPermissions, which answers already granted permissions at once and asks only
        // for the rest, this stub asks the system for every name on each call and sets a fresh
        // subject on the shared fragment.
        return Observable.defer(() -> {
            FragmentManager manager = mActivity.getSupportFragmentManager();
            RequestFragment found = (RequestFragment) manager.findFragmentByTag(TAG);
            if (found == null) {
                found = new RequestFragment();
                manager.beginTransaction().add(found, TAG).commitNow();
            }
            RequestFragment fragment = found;
            fragment.mResults = PublishSubject.create();
            return fragment.mResults.doOnSubscribe(d -> fragment.requestPermissions(permissions, 42));
        });
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Permission> mResults;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Permission> results = mResults;
            for (int i = 0; i < permissions.length; i++) {
                results.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            results.onComplete();
        }
    }
}
