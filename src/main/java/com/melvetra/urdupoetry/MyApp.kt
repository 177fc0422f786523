/*
 * At process start, creates a single OpenApp bound to the application and keeps it in a shared
 * companion field, then initializes Firebase and subscribes this device to the "all" messaging
 * topic.
 */
package com.melvetra.urdupoetry

import android.app.Application
import com.melvetra.urdupoetry.AdsManger.OpenApp
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()

        openApp = OpenApp(this)
        initializeFcm()
    }

    private fun initializeFcm() {
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener { }
    }

    companion object {
        var adcounter = 0
        var openApp: OpenApp? = null
    }
}
