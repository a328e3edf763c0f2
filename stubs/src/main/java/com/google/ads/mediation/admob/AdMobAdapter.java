// Stand-in for the AdMob mediation adapter (not served): only its class keys request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
