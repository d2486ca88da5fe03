// Stand-in for the Google Mobile Ads SDK (see README): it loads no ad and calls nothing remote.
package com.google.android.gms.ads.formats;

/**
 * Declares no ad accessors, unlike the SDK.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
