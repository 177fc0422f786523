package com.melvetra.urdupoetry.AdsManger;

import android.app.Activity;
import android.widget.FrameLayout;

import com.melvetra.urdupoetry.R;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeMediumAd {

    /**
     * Asks for one native ad. When it arrives, the given layout (a NativeAdView) is filled with it
     * and replaces whatever the frame held; with no ad the frame stays as it is.
     */
    public static void loadNativeMediumAd(Activity activity, FrameLayout frame, int layoutId) {
        Native_BannerAds_Manager.loadNativeAd(activity, 1, activity.getString(R.string.native_ad),
                NativeAdOptions.ADCHOICES_TOP_RIGHT, nativeAd -> {
                    NativeAdView nativeAdView =
                            (NativeAdView) activity.getLayoutInflater().inflate(layoutId, frame, false);
                    Native_BannerAds_Manager.inflateNativeAd(nativeAd, nativeAdView);
                    frame.removeAllViews();
                    frame.addView(nativeAdView);
                });
    }
}
