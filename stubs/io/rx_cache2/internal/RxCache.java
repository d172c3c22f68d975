// Stand-in for RxCache: only the Builder option the app sets.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        private boolean mUseExpiredDataIfLoaderNotAvailable;

        /**
         * The flag is only stored; nothing reads it.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            mUseExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }
}
