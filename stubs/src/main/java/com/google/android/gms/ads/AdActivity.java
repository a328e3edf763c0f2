// Stand-in for Google Mobile Ads (not served): the activity class a full-screen ad runs in.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
