// Stand-in for Google Mobile Ads (not served): a banner is a plain view that reports it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void loadAd(AdRequest adRequest) {
        StandIn.post(() -> {
            // With no listener set, this stub skips the load entirely and responseInfo stays null.
            // The real view loads anyway.
            if (destroyed || adListener == null) return;
            LoadAdError error = StandIn.checkId(adUnitId);
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            responseInfo = new ResponseInfo(AdView.class.getName());
            adListener.onAdLoaded();
            // The impression follows the load at once, even if the view is never visible, unlike
            // the real SDK.
            adListener.onAdImpression();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void pause() {}
    public void resume() {}
}
