/*
 * Static helpers for two ad formats: native ads, loaded in batches and bound into a NativeAdView
 * layout, and fixed-size banners added to a container. loadNativeAd only starts the request; each
 * loaded ad goes to the caller's listener, and inflateNativeAd fills a view from one ad.
 */
package com.melvetra.urdupoetry.AdsManger;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetra.urdupoetry.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Native_BannerAds_Manager {

    public static void loadNativeAd(Context context, int noOfAds, String nativeId, int adChoicePlacement, NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener){
        AdLoader adLoader = new AdLoader.Builder(context,
                nativeId)
                .forNativeAd(onNativeAdLoadedListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(adChoicePlacement).build())
                .build();
        // Requests up to noOfAds ads in one call; each ad that loads reaches
        // onNativeAdLoadedListener on its own.
        adLoader.loadAds(new AdRequest.Builder().build(),noOfAds);
    }

    public static void inflateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView){
        // The four IDs must exist in the layout behind nativeAdView, because each view found here
        // is used without a null check.
        TextView headline = nativeAdView.findViewById(R.id.ad_headline);
        ImageView ad_app_icon = nativeAdView.findViewById(R.id.ad_app_icon);
        TextView ad_body = nativeAdView.findViewById(R.id.ad_body);
        TextView ad_call_to_action = nativeAdView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        // Optional assets hide their view when they are absent, so a missing body, icon or call to
        // action leaves no empty space.
        if (nativeAd.getBody() != null){
            ad_body.setVisibility(View.VISIBLE);
            ad_body.setText(nativeAd.getBody());
        }else {
            ad_body.setVisibility(View.GONE);
        }
        if(nativeAd.getIcon() == null){
            ad_app_icon.setVisibility(View.GONE);
        }else {
            ad_app_icon.setVisibility(View.VISIBLE);
            ad_app_icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getCallToAction() == null){
            ad_call_to_action.setVisibility(View.GONE);
        }else {
            ad_call_to_action.setVisibility(View.VISIBLE);
            ad_call_to_action.setText(nativeAd.getCallToAction());
            // The call-to-action view is registered only when the ad supplies one.
            nativeAdView.setCallToActionView(ad_call_to_action);
        }
        // Registering the headline, body and icon lets the SDK count taps on them as ad clicks.
        nativeAdView.setHeadlineView(headline);
        nativeAdView.setBodyView(ad_body);
        nativeAdView.setIconView(ad_app_icon);
        // Called after the asset views are set, so the view is bound to this ad with those views
        // in place.
        nativeAdView.setNativeAd(nativeAd);
        nativeAdView.setVisibility(View.VISIBLE);
    }


    public static void loadBanner(Activity context,LinearLayout container,String bannerId){
        AdView adView = new AdView(context);
        adView.setAdUnitId(bannerId);
        // AdSize.BANNER is the fixed 320x50 dp banner size.
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The view is added right away, before the load finishes, so the container holds it even
        // if no ad arrives.
        container.addView(adView);
    }

}
