/*
 * Tests SplashActivity, launched from the app's launcher intent. While MyApp.openApp is set, the
 * splash moves on to CategoriesActivity within a second once the ad load fails, finishes itself,
 * and starts nothing more. A second launch in the same process does the same. With openApp set to
 * null it still moves on within six seconds. The privacy link starts a view intent only when an
 * activity can handle it.
 */
package com.melvetra.urdupoetry

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.melvetra.urdupoetry.Activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun splash(): SplashActivity =
        Device.launch(Device.app.packageManager.getLaunchIntentForPackage(Device.app.packageName)!!)

    @Test
    fun theSplashGoesOnToTheHomeScreenOnceTheAppOpenAdFails() {
        assertTrue(Device.app is MyApp)
        assertNotNull(MyApp.openApp)
        val splash = splash()
        Device.pass(1000)
        assertEquals(CategoriesActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
        // Six more seconds of waiting must start no second home screen.
        assertNull(Device.waitForStart(6000))

        // A later start in the same process asks for an ad again and goes on once that load fails too.
        splash()
        Device.pass(1000)
        assertEquals(CategoriesActivity::class.java.name, Device.nextStarted()!!.component!!.className)
    }

    @Test
    fun withNoAppOpenAdManagerTheSplashGoesOnAfterItsFallbackTime() {
        MyApp.openApp = null
        splash()
        assertEquals(CategoriesActivity::class.java.name, Device.waitForStart(6000)!!.component!!.className)
    }

    @Test
    fun thePrivacyLinkOpensThePrivacyPageAndDoesNothingWithNoAppForIt() {
        val splash = splash()
        Device.nextStarted()
        // With activity checks on and no handler for the page, the click starts nothing.
        shadowOf(Device.app).checkActivities(true)
        splash.findViewById<TextView>(R.id.privacytxt).performClick()
        assertNull(Device.nextStarted())

        shadowOf(Device.app).checkActivities(false)
        splash.findViewById<TextView>(R.id.privacytxt).performClick()
        val page = Device.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://apps.example/p/privacy-policy.html"), page.data)
    }
}
