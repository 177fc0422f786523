/*
 * Tests MyCollectionActivity against files written into the app's external files folder before
 * each test: four 4x4 JPEGs stored under .jpg, .txt and .png names. rows launches the activity and
 * polls until the list gets its adapter. The tests then check which files are listed, what the
 * open and share buttons start, and how delete asks for confirmation before removing a file.
 */
package com.melvetra.urdupoetry

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melvetra.urdupoetry.Activities.MyCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyCollectionTest {
    private val folder get() = Device.app.getExternalFilesDir(null)!!

    @Before
    fun saveImages() {
        // All four files hold JPEG data, yet only first.jpg and second.jpg are listed. So the
        // listing goes by file name, not by content.
        for (name in listOf("first.jpg", "notes.txt", "second.jpg", "third.png")) {
            File(folder, name).outputStream().use {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
    }

    /** The list is filled from a background scan and then half a second later. */
    private fun rows(): RecyclerView {
        val list = Device.launch<MyCollectionActivity>(Intent(Device.app, MyCollectionActivity::class.java))
            .findViewById<RecyclerView>(R.id.imagesRV)
        // Polls up to 50 times. Each round sleeps 20 ms of real time for the background scan, then
        // advances the main looper by 100 ms. Once the adapter exists, a further 100 ms pass runs
        // queued work before the list is returned.
        repeat(50) {
            if (list.adapter != null) {
                Device.pass(100)
                return list
            }
            Thread.sleep(20)
            Device.pass(100)
        }
        throw AssertionError("the collection was never listed")
    }

    /**
     * Counts laid-out children rather than adapter items, so only rows that are actually bound and
     * shown are seen.
     */
    private fun rowViews(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun names(list: RecyclerView) = rowViews(list).map { nameOf(it) }

    private fun nameOf(row: View) = row.findViewById<TextView>(R.id.tvName).text.toString()

    private fun row(list: RecyclerView, name: String): View = rowViews(list).single { nameOf(it) == name }

    @Test
    fun theCollectionListsTheJpgFilesAndARowOpensOrSharesItsFile() {
        val list = rows()
        assertEquals(setOf("first.jpg", "second.jpg"), names(list).toSet())
        val second = row(list, "second.jpg")
        assertEquals(File(folder, "second.jpg").absolutePath, second.findViewById<TextView>(R.id.tvPath).text)

        second.findViewById<View>(R.id.clickableItem).performClick()
        // Opening a row starts a view intent through the app's provider authority, with read
        // permission as its only flag.
        val view = Device.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        assertEquals("com.melvetra.urdupoetry.provider", view.data!!.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags)

        second.findViewById<View>(R.id.myshare).performClick()
        val share = Device.nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Share sends the same content URI that the view intent opened.
        assertEquals(view.data, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Urdu Poetry"))
    }

    @Test
    fun deleteAsksFirstAndNoKeepsTheFile() {
        val list = rows()
        row(list, "first.jpg").findViewById<View>(R.id.mydelete).performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(Device.app.getString(R.string.delete_msg),
            ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(File(folder, "first.jpg").exists())
        assertEquals(2, list.adapter!!.itemCount)

        row(list, "first.jpg").findViewById<View>(R.id.mydelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Positive deletes the file, and the row is gone from the list only after a 100 ms
        // main-looper pass.
        Device.pass(100)
        assertFalse(File(folder, "first.jpg").exists())
        assertEquals(listOf("second.jpg"), names(list))
    }
}
