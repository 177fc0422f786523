package com.melvetra.urdupoetry

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs the app as a device does: the manifest's launcher activity from its launcher intent, time
 * passing, and each started activity's intent followed into the next screen, each screen printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        var intent = Device.app.packageManager.getLaunchIntentForPackage(Device.app.packageName)
        while (intent != null) {
            val activity = Device.launch<android.app.Activity>(intent)
            println("== ${activity.javaClass.name}")
            Device.texts(activity.window.decorView).forEach { println("   $it") }
            intent = Device.waitForStart(10000)?.takeIf { it.component != null }
        }
    }
}
