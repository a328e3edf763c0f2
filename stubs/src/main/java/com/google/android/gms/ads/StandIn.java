// Stand-in for Google Mobile Ads (not served): posts load results and show events on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Runs ad events on the main thread after the current message, as the real SDK does. */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {}

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A load without an ad unit id fails, as the real SDK refuses it. */
    public static LoadAdError checkId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", "com.google.android.gms.ads", null, null);
        }
        return null;
    }

    /** A show reports shown and impression, then the reward (if any), then dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable onReward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onReward != null) onReward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
