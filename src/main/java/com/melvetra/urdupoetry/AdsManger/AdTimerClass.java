package com.melvetra.urdupoetry.AdsManger;

import android.os.SystemClock;

/**
 * Spaces interstitials out in time. An eligible request starts a fixed interval, and requests made
 * while it runs are not eligible, so their screens open at once with no ad.
 */
public class AdTimerClass {
    static final long AD_INTERVAL_MS = 30000;
    static long intervalEndsAt = 0;

    public static boolean isEligibleForAd() {
        long now = SystemClock.elapsedRealtime();
        if (now < intervalEndsAt) {
            return false;
        }
        intervalEndsAt = now + AD_INTERVAL_MS;
        return true;
    }

    /**
     * Ends the running interval, so that the next request may try for an ad again.
     */
    public static void cancelTimer() {
        intervalEndsAt = 0;
    }
}
