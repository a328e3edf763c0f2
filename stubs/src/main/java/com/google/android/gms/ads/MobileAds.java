// Stand-in for Google Mobile Ads (not served): keeps the request configuration; nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public interface OnAdInspectorClosedListener {
        void onAdInspectorClosed(AdError error);
    }

    public static void initialize(Context context) {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }

    /** There is no debug menu in the stand-in. */
    public static void openDebugMenu(Context context, String adUnitId) {}

    /** There is no inspector in the stand-in: it reports closed at once. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        StandIn.post(() -> listener.onAdInspectorClosed(null));
    }
}
