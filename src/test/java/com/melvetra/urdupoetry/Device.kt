package com.melvetra.urdupoetry

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Android system's part in these runs: it starts activities from their intents and lets time pass. */
object Device {
    val app get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val activityClass = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    fun pass(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Robolectric draws no frames, so a drawer's slide is stepped on by hand. */
    fun settle(drawer: DrawerLayout) {
        pass(1000)
        drawer.computeScroll()
        pass(100)
    }

    /** Chooses the drawer item with this title, as a tap on it does. */
    fun chooseInDrawer(activity: Activity, title: String) {
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == title }
        menu.performIdentifierAction(item.itemId, 0)
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Lets time pass, a tenth of a second at a time, until an activity is started. */
    fun waitForStart(maxMillis: Long): Intent? {
        var waited = 0L
        while (waited < maxMillis) {
            nextStarted()?.let { return it }
            pass(100)
            waited += 100
        }
        return nextStarted()
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
