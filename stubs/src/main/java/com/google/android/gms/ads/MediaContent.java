// Stand-in for Google Mobile Ads (not served): a native ad's media (no video here).
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
