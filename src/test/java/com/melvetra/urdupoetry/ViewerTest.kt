/*
 * Tests ViewPagerActivity, launched with a category type and the tapped cell's id2 label.
 * shownImage picks the page whose left edge equals the pager's scroll offset, then reads the
 * resource its drawable was created from. The tests cover the start page, the floating action
 * menu, the fallback category, saving into the external files folder, sharing, and the path on
 * Android 6 to 12 where save and share only request the storage permission.
 */
package com.melvetra.urdupoetry

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.melvetra.urdupoetry.Activities.MyCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    private fun viewer(type: String, id2: String): ViewPagerActivity = Device.launch(
        Intent(Device.app, ViewPagerActivity::class.java).putExtra("type", type).putExtra("id2", id2))

    private fun shownImage(viewer: ViewPagerActivity): Int {
        val pager = viewer.findViewById<ViewPager>(R.id.view_pager)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) as ImageView }
            .single { pager.adapter!!.isViewFromObject(it, it) && it.left == pager.scrollX }
        return shadowOf(page.drawable).createdFromResId
    }

    private fun savedFiles() = Device.app.getExternalFilesDir(null)!!.listFiles()!!.toList()

    @Test
    fun theViewerOpensAtTheTappedImageAndTheFabOpensAndClosesSaveAndShare() {
        val viewer = viewer("romantic", "Image#2")
        // Image#2 gives page index 2, which shows romantic_3. So the labels count from 0 and the
        // drawable names from 1.
        assertEquals(2, viewer.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(R.drawable.romantic_3, shownImage(viewer))

        val labels = listOf(viewer.findViewById<TextView>(R.id.textview_save), viewer.findViewById(R.id.textview_share))
        val buttons = listOf(viewer.findViewById<View>(R.id.fab1), viewer.findViewById(R.id.fab2))
        // The first FAB tap shows both labels and makes both buttons clickable. The second tap
        // hides the labels and makes both buttons unclickable.
        viewer.findViewById<View>(R.id.fab).performClick()
        assertTrue(labels.all { it.visibility == View.VISIBLE } && buttons.all { it.isClickable })
        viewer.findViewById<View>(R.id.fab).performClick()
        assertTrue(labels.all { it.visibility == View.INVISIBLE } && buttons.none { it.isClickable })

        viewer.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun anUnknownTypeShowsTheBarishImages() {
        assertEquals(R.drawable.barish_1, shownImage(viewer("unknown", "Image#0")))
    }

    @Test
    fun saveWritesTheShownPageAsAJpgAndOpensMyCollection() {
        // From Android 13 the storage permission is never granted, and saving does not wait for it.
        val viewer = viewer("sad", "Image#1")
        viewer.findViewById<View>(R.id.fab1).performClick()
        // single requires the folder to hold only this one file afterwards.
        val saved = savedFiles().single()
        assertTrue(saved.name.endsWith(".jpg") && saved.length() > 0)
        assertEquals(" This Image has been  saved", ShadowToast.getTextOfLatestToast())
        assertEquals(MyCollectionActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun shareSendsThePagesImageThroughAChooser() {
        viewer("famous", "Image#0").findViewById<View>(R.id.fab2).performClick()
        val chooser = Device.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        // The chooser wraps an image send whose stream is a content URI.
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun onAndroid6To12WithoutThePermissionSaveAndShareOnlyRequestIt() {
        // SDK_INT is forced to S_V2, the last level before Android 13, so that saving and sharing
        // depend on the storage permission.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        for (button in listOf(R.id.fab1, R.id.fab2)) {
            val viewer = viewer("sad", "Image#1")
            viewer.findViewById<View>(button).performClick()
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(viewer).lastRequestedPermission.requestedPermissions.single())
            // Each click starts exactly one intent, and it is not a share chooser. Nothing is
            // saved and the viewer stays open.
            assertNotEquals(Intent.ACTION_CHOOSER, Device.nextStarted()!!.action)
            assertNull(Device.nextStarted())
            assertFalse(viewer.isFinishing)
        }
        assertTrue(savedFiles().isEmpty())
    }
}
