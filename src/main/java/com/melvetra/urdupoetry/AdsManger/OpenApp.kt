package com.melvetra.urdupoetry.AdsManger

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.melvetra.urdupoetry.Activities.SplashActivity
import com.melvetra.urdupoetry.MyApp
import com.melvetra.urdupoetry.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import org.koin.core.component.KoinComponent

/**
 * Holds at most one app-open ad. It tracks the current activity through lifecycle callbacks so
 * show() has an activity to attach to.
 */
class OpenApp(globalClass: MyApp) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver, KoinComponent {
    private var myApplication: MyApp? = globalClass
    private var appOpenAd: AppOpenAd? = null

    private var currentActivity: Activity? = null
    private var isShowingAd = false
    /**
     * Blocks overlapping loads. It is set before each load and cleared when the load succeeds or
     * fails, so a later fetchAd can request again.
     */
    var isAdrequestSend = false
    private var fullScreenContentCallback: FullScreenContentCallback? = null


    /**
     * Constructor.
     */
    init {
        // Registers on the application so every activity start or resume updates currentActivity.
        myApplication?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable || isAdrequestSend) {
            return
        }
        isAdrequestSend = true
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isAdrequestSend = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isAdrequestSend = false
                }
            }

        myApplication?.applicationContext?.let { context ->
            AppOpenAd.load(
                context,
                context.getString(R.string.app_open_ad),
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        }
    }

    /**
     * onLoad runs immediately when an ad is cached, or after a load fails. A successful load does
     * not call it. If a request is already in flight, this returns and onLoad is never called.
     */
    fun fetchAd(onLoad: () -> Unit) {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable) {
            onLoad()
            return
        }
        if (isAdrequestSend) return

        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isAdrequestSend = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isAdrequestSend = false
                    onLoad()
                }
            }

        isAdrequestSend = true
        myApplication?.applicationContext?.let { context ->
            AppOpenAd.load(
                context,
                context.getString(R.string.app_open_ad),
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable && !InterstitialAdsClass.isInterstitalIsShowing) {
            // Skipped while another app-open ad or an interstitial is showing. After dismissal the
            // ad is dropped and a new one is fetched, so the next call can show it.
            fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            // currentActivity is whichever activity last started or resumed. Nothing clears it.
            appOpenAd!!.show(currentActivity!!)
        } else {
            fetchAd()
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(onAdClick: () -> Unit) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable && !InterstitialAdsClass.isInterstitalIsShowing) {
            // onAdClick runs on dismissal, on show failure, or straight from the else branch, so
            // the caller always continues once.
            fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        onAdClick()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        onAdClick()
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }


                }
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            appOpenAd!!.show(currentActivity!!)
        } else {
            onAdClick()
        }
    }


    /**
     * LifecycleObserver method called when the app moves to foreground; showing the ad here is disabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        if (currentActivity !is SplashActivity) {
        }
    }

    /**
     * Creates and returns ad request.
     */
    private val adRequest: AdRequest
        private get() {
            return AdRequest.Builder().build()
        }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private val isAdAvailable: Boolean
        private get() {
            // Available only means an ad object is held. It becomes null after the ad is dismissed
            // or fails to show.
            return appOpenAd != null
        }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
