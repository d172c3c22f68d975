/*
 * Once registered with a FragmentManager, it receives every fragment's lifecycle events. The two
 * it overrides each write an info line naming the fragment, and all other events fall through to
 * the empty defaults.
 */
package com.pritevel.wallpaper.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * 用来观察Fragment: logs each fragment's attach and destroy.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // Nothing appears unless a Timber Tree has been planted.
        Timber.i("%s - onFragmentAttached", f.toString());
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f.toString());
    }
}
