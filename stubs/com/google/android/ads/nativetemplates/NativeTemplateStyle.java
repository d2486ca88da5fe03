// Stand-in for the Google Mobile Ads SDK (see README): it loads no ad and calls nothing remote.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
