// Stand-in for Google Mobile Ads (not served): loads at once and, shown, reports shown then dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandIn;

public class RewardedInterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(RewardedInterstitialAd.class.getName());
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.checkId(adUnitId);
            if (error != null) loadCallback.onAdFailedToLoad(error);
            else loadCallback.onAdLoaded(new RewardedInterstitialAd(adUnitId));
        });
    }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /**
     * Nothing is displayed, and every show, repeats included, grants the reward before dismissal.
     * The real ad shows once and grants only when the user earns it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The amount and type are fixed here. The real item carries those set for the ad unit.
        RewardItem item = new RewardItem(1, "reward");
        StandIn.show(fullScreenContentCallback, () -> { if (listener != null) listener.onUserEarnedReward(item); });
    }
}
