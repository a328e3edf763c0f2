// Stand-in for Google Mobile Ads (not served): which adapter served an ad.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public class ResponseInfo {
    private final AdapterResponseInfo loaded;

    public ResponseInfo(String adapterClassName) {
        this.loaded = new AdapterResponseInfo(adapterClassName);
    }

    public List<AdapterResponseInfo> getAdapterResponses() { return Collections.singletonList(loaded); }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }

    public static class AdapterResponseInfo {
        private final String adapterClassName;

        public AdapterResponseInfo(String adapterClassName) { this.adapterClassName = adapterClassName; }

        public String getAdapterClassName() { return adapterClassName; }
        /**
         * Fixed here for every adapter. The real value names the source that served the ad.
         */
        public String getAdSourceName() { return "AdMob"; }
    }
}
