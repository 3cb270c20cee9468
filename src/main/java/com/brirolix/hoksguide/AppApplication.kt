/*
 * Runs once per process at startup: it stores the application context in the companion,
 * initializes Mobile Ads, then creates the app-open manager.
 */
package com.brirolix.hoksguide

import android.app.Application
import android.content.Context

import com.google.android.gms.ads.MobileAds

class AppApplication : Application() {
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        // AppData reads this context to open raw resources, so it must be set before AppData is
        // first used.
        context = applicationContext
        MobileAds.initialize(this) {}
        appOpenManager = AppOpenManager(this)
    }

    companion object {
        lateinit var context:Context
    }
}
