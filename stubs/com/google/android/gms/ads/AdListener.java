// Stand-in for the Google Mobile Ads SDK (see README): it loads no ad and calls nothing remote.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
