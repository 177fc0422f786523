/*
 * Shows one interstitial ad before running a caller-supplied action, with a progress dialog on
 * screen while the ad loads. request_interstitial stores the context, activity, ad unit ID and
 * listener in static fields, then either loads the ad or runs the action at once, depending on the
 * eligibility check from AdTimerClass. The load callbacks, the five-second timeout and the show
 * callbacks all end in performAction, so ActionAfterAd runs after the ad is dismissed, fails, or
 * is skipped. All state is static and shared, so a new request replaces the listener and context
 * of the previous one.
 */
package com.melvetra.urdupoetry.AdsManger;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdsClass {
    /**
     * Kept between requests: an ad that loads after the timeout stays here and is shown after a
     * short delay on the next request, with no new load; it is set back to null after the ad is
     * dismissed or fails to show.
     */
    static InterstitialAd mInterstitialAd;
    static Context mContext;
    static Activity mActivity;
    static String mInterstitialID;
    static String logTag = "Ads_";
    static Boolean isInterstitalIsShowing = false;
    /**
     * stopInterstitial makes show_interstitial skip the ad, and timerCalled tells the load
     * callbacks that the timeout has already run the action.
     */
    static boolean stopInterstitial = false;
    static boolean timerCalled = false;
    static int DELAY_TIME;
    public static ProgressDialog progressDialog;
    static ActionOnAdClosedListener mActionOnAdClosedListener;
    /**
     * Set true by either load callback; the timeout acts only while it is still false.
     */
    static boolean isAdDecided = false;

    public static AlertDialog alertDialog;

    public static void request_interstitial(Context context, Activity activity, String interstitialID,
                                            ActionOnAdClosedListener actionOnAdClosedListener) {
        mContext = context;
        mActivity = activity;
        mInterstitialID = interstitialID;
        mActionOnAdClosedListener = actionOnAdClosedListener;
        // Reset so that this request's timeout is judged against this request's load result.
        isAdDecided = false;
        if (AdTimerClass.isEligibleForAd()) {
            load_interstitial();
        } else {
            performAction();
        }
    }

    public static void load_interstitial() {
        // With no cached ad, a fresh load starts, and the timeout is armed right after the
        // asynchronous load call returns.
        if (mInterstitialAd == null) {
            showAdDialog();
            stopInterstitial = false;
            timerCalled = false;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mContext, mInterstitialID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    isAdDecided = true;
                    Log.d(logTag, "Insterstitial Loaded.");
                    // If the timeout already fired, the action has already run and the dialog is
                    // gone, so the ad is only cached for a later request.
                    if (!timerCalled) {
                        closeAdDialog();
                        show_interstitial();
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(logTag, "Interstitial Failed to Load." + loadAdError.getMessage());
                    mInterstitialAd = null;
                    isAdDecided = true;
                    if (!timerCalled) {
                        closeAdDialog();
                        performAction();
                    }
                }
            });
            timerAdDecided();
        } else {
            Log.d(logTag, "Ad was already loaded.: ");
            stopInterstitial = false;
            showAdDialog();
            // A cached ad still gets a two-second dialog before it shows.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    closeAdDialog();
                    show_interstitial();
                }
            }, 2000);

        }

    }

    // Gives up waiting for the ad if loading has not finished after five seconds.
    static void timerAdDecided() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isAdDecided) {
                    // Setting this makes the show_interstitial call below skip the ad and go
                    // straight to performAction.
                    stopInterstitial = true;
                    timerCalled = true;
                    Log.d(logTag, "Handler Cancel.");
                    AdTimerClass.cancelTimer();
                    closeAdDialog();
                    show_interstitial();
                }
            }
        }, 5000);
    }

    static void showAdDialog() {


        try {
            isInterstitalIsShowing = true;

            progressDialog = new ProgressDialog(mContext);
            progressDialog.setTitle("Please Wait.");
            progressDialog.setMessage("Full Screen Ad is expected to Show.");
            progressDialog.setCancelable(false);
            progressDialog.create();
            progressDialog.show();
        } catch (IllegalArgumentException e) {
            Log.e("TAG", e.getMessage());
        }
    }

    static void closeAdDialog() {
        try {
            isInterstitalIsShowing = false;
            // Only one dialog is dismissed per call, and the progress dialog is checked before
            // alertDialog.
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
                progressDialog = null;
            }else if (alertDialog != null && alertDialog.isShowing()){
                alertDialog.dismiss();
                alertDialog = null;
            }
        } catch (IllegalArgumentException e) {
            Log.e("TAG", e.getMessage());
        }
    }


    static void show_interstitial() {
        // Example: after a timeout, stopInterstitial is true, so even a non-null ad takes the else
        // branch and the action runs with no ad.
        if (mInterstitialAd != null && !stopInterstitial) {
            isInterstitalIsShowing = true;
            mInterstitialAd.show(mActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.d(logTag, "Insterstitial Failed to Show.");
                    // Clearing the ad in both callbacks makes the next request load a fresh one.
                    mInterstitialAd = null;
                    isInterstitalIsShowing = false;
                    performAction();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.d(logTag, "Insterstitial Shown.");
                    mInterstitialAd = null;
                    isInterstitalIsShowing = false;
                    performAction();
                }
            });
        } else {
            performAction();
        }
    }

    static void performAction() {
        isInterstitalIsShowing = false;
        // Needs request_interstitial to have set the listener before any path reaches here.
        mActionOnAdClosedListener.ActionAfterAd();
    }
}
