/*
 * Drives GridActivity through Device: each test launches it with an optional type extra, taps
 * cells, menu items or drawer entries, and reads the intents that were started. The before hook
 * ends the ad interval because AdTimerClass keeps its end time in a static field that outlives
 * each test.
 */
package com.melvetra.urdupoetry

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvetra.urdupoetry.Activities.MyCollectionActivity
import com.melvetra.urdupoetry.AdsManger.AdTimerClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class GridTest {
    @Before
    fun resetAdInterval() {
        AdTimerClass.cancelTimer()
    }

    private fun grid(type: String?): GridActivity = Device.launch(
        Intent(Device.app, GridActivity::class.java).apply { if (type != null) putExtra("type", type) })

    private fun cell(grid: GridActivity, position: Int): View {
        val list = grid.findViewById<RecyclerView>(R.id.gridView)
        // Only holders the RecyclerView has laid out are found, so a position outside the laid-out
        // cells fails here at once.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun assertOpensViewer(viewer: Intent, id2: String, type: String) {
        assertEquals(ViewPagerActivity::class.java.name, viewer.component!!.className)
        assertEquals(id2, viewer.getStringExtra("id2"))
        assertEquals(type, viewer.getStringExtra("type"))
    }

    @Test
    fun theGridShowsTheCategoryInThreeColumnsAndACellOpensTheViewer() {
        val grid = grid("sad")
        val list = grid.findViewById<RecyclerView>(R.id.gridView)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("Image#0", "Image#1", "Image#2"),
            (0..2).map { cell(grid, it).findViewById<TextView>(R.id.text).text.toString() })
        // Cell 1 opens the viewer directly. The viewer's intent carries the cell's label as id2
        // and the grid's category as type.
        cell(grid, 1).performClick()
        assertOpensViewer(Device.nextStarted()!!, "Image#1", "sad")
    }

    @Test
    fun theFirstOfEveryThreeCellsOpensTheViewerAfterTheInterstitial() {
        val grid = grid("ghazals")
        cell(grid, 0).performClick()
        // Cell 0 instead shows a ProgressDialog and starts nothing. After six seconds, when the
        // interstitial attempt is over, exactly one viewer intent has been started.
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait is ProgressDialog && wait.isShowing)
        assertNull(Device.nextStarted())
        Device.pass(6000)
        assertOpensViewer(Device.nextStarted()!!, "Image#0", "ghazals")
        assertNull(Device.nextStarted())
    }

    @Test
    fun withoutATypeTheGridShowsAToastAndNoList() {
        val grid = grid(null)
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertNull(grid.findViewById<RecyclerView>(R.id.gridView).adapter)
    }

    @Test
    fun theGridsMenuDrawerAndBackWork() {
        val grid = grid("sad")
        shadowOf(grid).clickMenuItem(R.id.action_settings)
        assertEquals("market", Device.nextStarted()!!.data!!.scheme)

        Device.chooseInDrawer(grid, "My Collection")
        assertEquals(MyCollectionActivity::class.java.name, Device.nextStarted()!!.component!!.className)

        val drawer = grid.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer is opened without animation. The first back press only closes it, and
        // Device.settle is needed before the closed state shows. The activity stays alive until a
        // second back press finishes it.
        drawer.openDrawer(GravityCompat.START, false)
        grid.onBackPressed()
        Device.settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(grid.isFinishing)
        grid.onBackPressed()
        assertTrue(grid.isFinishing)
    }
}
