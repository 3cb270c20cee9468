/*
 * Keeps one app open ad cached and shows it each time the whole app returns to the foreground.
 * Construction registers the manager for both per-activity callbacks and process lifecycle events.
 * The activity callbacks track which activity is current, and the process ON_START event calls
 * showAdIfAvailable. Dismissing a shown ad clears it and starts a new load, and when no ad can be
 * shown a load starts instead.
 */
package com.brirolix.hoksguide

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** Loads app open ads and shows one whenever the app comes to the foreground.  */
class AppOpenManager(private val myApplication: AppApplication) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        // Whether an app open ad is currently on screen.
        private var isShowingAd = false
    }

    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set on start and resume and cleared on destroy; it is the activity the ad is shown over.
     */
    private var currentActivity: Activity? = null

    /**
     * Activities started before construction are only seen once they next start or resume.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Request an ad. */
    fun fetchAd() {
        // Skips the request while an ad is still cached, so at most one is held.
        if (isAdAvailable()) return
        loadCallback = object: AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                // The cached ad is what isAdAvailable and showAdIfAvailable check.
                appOpenAd = ad
            }

            override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
                // Called when an app open ad has failed to load.
            }
        }
        val request = adRequest
        AppOpenAd.load(
            myApplication, AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback as AppOpenAd.AppOpenAdLoadCallback)
    }

    /**
     * Each read builds a new default request.
     */
    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    /** Check if ad exists and can be shown. */
    fun isAdAvailable(): Boolean {
        // True only while a loaded ad has not yet been dismissed.
        return appOpenAd != null
    }

    /** ActivityLifecycleCallback methods. */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}

    /** LifecycleObserver methods. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The process lifecycle sends ON_START when the app as a whole becomes visible, not on
        // every switch between activities.
        showAdIfAvailable()
    }

    /** Shows the ad if one isn't already showing.  */
    fun showAdIfAvailable() {
        // If an ad is already up or none is cached, the else branch only starts a load, so the
        // next foreground event can show it.
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd!!.show(
                currentActivity,
                object: FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // The reference must be cleared before fetchAd, because fetchAd returns
                        // early while an ad is cached.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                },
            )
        } else {
            fetchAd()
        }
    }
}
