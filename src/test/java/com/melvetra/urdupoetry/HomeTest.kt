/*
 * Tests CategoriesActivity from a fresh launch each time. The before hook zeroes MyApp.adcounter,
 * ends the ad interval, launches home and checks that it requests only the storage permission.
 * Whether a card tap waits for an interstitial depends on both the counter and the AdTimerClass
 * interval, so tests set those static values right before the tap they govern. The tests then read
 * the intents, dialogs and toasts that follow taps on cards, drawer items, the menu, back and the
 * rating stars.
 */
package com.melvetra.urdupoetry

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdView
import com.melvetra.urdupoetry.Activities.MyCollectionActivity
import com.melvetra.urdupoetry.AdsManger.AdTimerClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var home: CategoriesActivity

    @Before
    fun openHome() {
        MyApp.adcounter = 0
        AdTimerClass.cancelTimer()
        home = Device.launch(Intent(Device.app, CategoriesActivity::class.java))
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            shadowOf(home).lastRequestedPermission.requestedPermissions.single())
        // The intent started during launch is taken off the queue, so later nextStarted calls see
        // only what the test's own taps start.
        Device.nextStarted()
    }

    private fun tap(id: Int) = home.findViewById<View>(id).performClick()

    @Test
    fun aCardOpensItsGridAndEverySecondTapWaitsForTheInterstitial() {
        assertTrue(home.findViewById<LinearLayout>(R.id.bannerlay).getChildAt(0) is AdView)
        // With the counter at 0, the first tap starts GridActivity at once with the card's type.
        tap(R.id.cSad)
        val direct = Device.nextStarted()!!
        assertEquals(GridActivity::class.java.name, direct.component!!.className)
        assertEquals("sad", direct.getStringExtra("type"))

        // The second tap shows a ProgressDialog and starts nothing. After six seconds the dialog
        // is gone and exactly one grid intent with this card's type has been started.
        tap(R.id.cIslamic)
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait is ProgressDialog && wait.isShowing)
        assertNull(Device.nextStarted())
        Device.pass(6000)
        assertFalse(wait.isShowing)
        assertEquals("islamic", Device.nextStarted()!!.getStringExtra("type"))
        assertNull(Device.nextStarted())
    }

    @Test
    fun eachCardGivesTheSameTypeOnTheDirectAndTheInterstitialTap() {
        val cards = mapOf(R.id.cRomantic to "romantic", R.id.cBarish to "barish", R.id.cSad to "sad",
            R.id.cIslamic to "islamic", R.id.cGhazals to "ghazals", R.id.cMotherDay to "mothersday",
            R.id.cFatherDay to "fathersday", R.id.cEmotional to "emotional", R.id.cFamous to "famous",
            R.id.cPakistanDay to "pakistanday")
        // Each card is tapped twice, with the interval ended before each tap. One tap takes the
        // direct path and the other the interstitial path, and both must give the same type.
        for ((card, type) in cards) {
            repeat(2) {
                AdTimerClass.cancelTimer()
                tap(card)
                Device.pass(6000)
                assertEquals(type, Device.nextStarted()!!.getStringExtra("type"))
            }
        }
    }

    @Test
    fun insideTheAdIntervalTheGridOpensAtOnceAndAfterCancelTimerTheAdIsTriedAgain() {
        // With the counter at 1 the tap tries for an ad and starts the interval. The grid intent
        // that follows is dropped.
        MyApp.adcounter = 1
        tap(R.id.cSad)
        Device.pass(6000)
        Device.nextStarted()

        // The counter is the same, but the interval from the previous tap is still running, so the
        // grid opens at once and no dialog shows.
        MyApp.adcounter = 1
        tap(R.id.cSad)
        assertEquals("sad", Device.nextStarted()!!.getStringExtra("type"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Once the interval is ended, the same tap waits for the ad again: nothing is started and
        // the dialog is up.
        AdTimerClass.cancelTimer()
        MyApp.adcounter = 1
        tap(R.id.cSad)
        assertNull(Device.nextStarted())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun drawerItemsAreHandledByTheirTitles() {
        // Device.chooseInDrawer fails unless exactly one drawer item carries the title.
        fun choose(title: String): Intent? {
            Device.chooseInDrawer(home, title)
            return Device.nextStarted()
        }
        assertEquals(CategoriesActivity::class.java.name, choose("Home")!!.component!!.className)
        assertEquals(MyCollectionActivity::class.java.name, choose("My Collection")!!.component!!.className)
        // Share goes through a chooser. The wrapped text/plain intent ends with the app's package
        // id.
        val share = choose("Share")!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", sent.type)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.melvetra.urdupoetry"))
        assertEquals(Uri.parse("https://policy.example/privacy-policy"), choose("Privacy Policy")!!.data)
        assertFalse(home.isFinishing)
        choose("Exit")
        assertTrue(home.isFinishing)
    }

    @Test
    fun theMenuOpensTheStoreAppOrElseTheWebStore() {
        shadowOf(home).clickMenuItem(R.id.action_settings)
        assertEquals("market", Device.nextStarted()!!.data!!.scheme)

        val web = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio"))
        // Only the web store intent is made resolvable. With activity checks on, the market intent
        // cannot start, and the activity falls back to the web URI.
        shadowOf(Device.app.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(Device.app).checkActivities(true)
        shadowOf(home).clickMenuItem(R.id.action_settings)
        assertEquals(web.data, Device.nextStarted()!!.data)
    }

    @Test
    fun backClosesTheDrawerElseAsksBeforeExiting() {
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        home.onBackPressed()
        Device.settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())

        home.onBackPressed()
        // With the drawer closed, back shows the exit dialog. Its native ad frame stays empty
        // because no ad arrives. No only dismisses the dialog, and Yes finishes the activity.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, dialog.findViewById<FrameLayout>(R.id.nativelayout).childCount)
        dialog.findViewById<View>(R.id.no).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun lowStarsThankAndHighStarsOpenTheStorePage() {
        home.onBackPressed()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Stars are looked up by a number from 1 to 5. A star counts as lit when its drawable was
        // created from staron.
        fun star(n: Int) = dialog.findViewById<ImageView>(
            intArrayOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[n - 1])
        fun lit(n: Int) = shadowOf(star(n).drawable).createdFromResId == R.drawable.staron

        // Two stars light stars 1 and 2, show a thank-you toast and start nothing.
        star(2).performClick()
        assertEquals("Thanks for Rating...", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true, true, false, false, false), (1..5).map { lit(it) })
        assertNull(Device.nextStarted())

        // Four stars light stars 1 to 4 and open the app's store details page.
        star(4).performClick()
        assertEquals(listOf(true, true, true, true, false), (1..5).map { lit(it) })
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.melvetra.urdupoetry"),
            Device.nextStarted()!!.data)
    }
}
