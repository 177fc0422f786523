/*
 * Shows a swipeable pager of images from a resource array chosen by the "type" extra, opened at
 * the page named by the "id2" extra, with a banner ad and a floating action menu. The main button
 * toggles two secondary buttons. Save captures what the pager currently draws into a JPEG in the
 * app's external files directory and then moves to the collection screen. Share decodes the
 * current page's drawable, inserts it into the media store and offers it through a share chooser.
 * On API levels 23 to 32 both actions first check the storage permission, and the TypedArray
 * obtained in onCreate is recycled in onDestroy.
 */
package com.melvetra.urdupoetry

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.melvetra.urdupoetry.Activities.MyCollectionActivity
import com.melvetra.urdupoetry.AdsManger.Native_BannerAds_Manager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class ViewPagerActivity : AppCompatActivity() {
    private lateinit var backbtn: ImageView
    /**
     * Tracks whether the secondary buttons are shown; starting false means the first tap on the
     * main button opens the menu.
     */
    var isOpen = false
    private lateinit var fab_open: Animation
    private lateinit var fab_close: Animation
    private lateinit var fab_clock: Animation
    private lateinit var fab_anticlock: Animation
    private lateinit var fab_main: FloatingActionButton
    private lateinit var fab1_save: FloatingActionButton
    private lateinit var fab2_share: FloatingActionButton
    lateinit var textview_save: TextView
    lateinit var textview_share: TextView
    /**
     * Kept for the activity's whole lifetime because the pager reads from it, and released only in
     * onDestroy.
     */
    lateinit var imgs: TypedArray
    private lateinit var myPager: MyPager
    private lateinit var viewPager: ViewPager
    private lateinit var bannerlay: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_pager)

        supportActionBar?.hide()

        //loading banner ad
        bannerlay = findViewById(R.id.bannerlay)
        Native_BannerAds_Manager.loadBanner(
            this,
            bannerlay,
            this.getString(R.string.benner_ad)
        )

        backbtn = findViewById(R.id.btn_back)
        backbtn.setOnClickListener { finish() }

        val type: String? = intent.getStringExtra("type")
        val res: Resources = resources
        // Any type not listed here, including a missing extra (null), falls back to the barish
        // array.
        imgs = when (type) {
            "mothersday" -> {
                res.obtainTypedArray(R.array.mothersday)
            }
            "fathersday" -> {
                res.obtainTypedArray(R.array.fathersday)
            }
            "pakistanday" -> {
                res.obtainTypedArray(R.array.pakistanday)
            }
            "romantic" -> {
                res.obtainTypedArray(R.array.romantic)
            }
            "ghazals" -> {
                res.obtainTypedArray(R.array.ghazals)
            }
            "famous" -> {
                res.obtainTypedArray(R.array.famous)
            }
            "sad" -> {
                res.obtainTypedArray(R.array.sad)
            }
            "emotional" -> {
                res.obtainTypedArray(R.array.emotional)
            }
            "islamic" -> {
                res.obtainTypedArray(R.array.islamic)
            }
            else -> {
                res.obtainTypedArray(R.array.barish)
            }
        }
        // id2 must be present and read as "Image#" followed by a number, e.g. "Image#4" gives page
        // 4; a missing extra throws NullPointerException and a non-numeric remainder throws
        // NumberFormatException inside onCreate.
        val posi = intent.getStringExtra("id2")!!
        val end = posi.replace("Image#", "").toInt()

        //Viewpager
        myPager = MyPager(this, imgs)
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = myPager
        // The page is set after the adapter is attached so the pager knows its item count; an
        // index past the end is clamped to the last page.
        viewPager.currentItem = end

        fab_main = findViewById(R.id.fab)
        fab1_save = findViewById(R.id.fab1)
        fab2_share = findViewById(R.id.fab2)

        fab_close = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)
        fab_open = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        fab_clock = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_rotate_clock)
        fab_anticlock =
            AnimationUtils.loadAnimation(applicationContext, R.anim.fab_rotate_anticlock)

        textview_save = findViewById(R.id.textview_save)
        textview_share = findViewById(R.id.textview_share)

        // Each tap flips the menu: opening shows the labels, plays the open animation on both
        // secondary buttons and turns the main one clockwise, while closing reverses each step.
        // Clickability is switched together with the labels, so the secondary buttons respond only
        // while the menu is open.
        fab_main.setOnClickListener {
            if (isOpen) {
                textview_save.visibility = View.INVISIBLE
                textview_share.visibility = View.INVISIBLE
                fab2_share.startAnimation(fab_close)
                fab1_save.startAnimation(fab_close)
                fab_main.startAnimation(fab_anticlock)
                fab2_share.isClickable = false
                fab1_save.isClickable = false
                isOpen = false
            } else {
                textview_save.visibility = View.VISIBLE
                textview_share.visibility = View.VISIBLE
                fab2_share.startAnimation(fab_open)
                fab1_save.startAnimation(fab_open)
                fab_main.startAnimation(fab_clock)
                fab2_share.isClickable = true
                fab1_save.isClickable = true
                isOpen = true
            }
        }

        //fab_share
        fab2_share.setOnClickListener {
            val position = viewPager.currentItem
            // The adapter maps the current page index to the drawable resource id that ShareDesign
            // decodes.
            val res = myPager.getCurrentImageResource(position)
            // Below API 23 the storage permission is granted at install, and from API 33 it is
            // never granted and not needed, so sharing goes ahead at once. In between, without the
            // grant this tap only requests it and shares nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                } else {
                    ShareDesign(res)
                }
            } else{
                ShareDesign(res)
            }
        }

        //fab_save
        fab1_save.setOnClickListener {
            myPager.getCurrentImageResource(viewPager.currentItem)

            // This uses the same API 23 to 32 permission gate as sharing, but saving captures the
            // pixels the pager shows rather than the original resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                } else {
                    save_image()
                }
            } else {
                save_image()
            }
        }
    }

    /**
     * Enabling the drawing cache makes the pager render its current state into a bitmap, which is
     * copied before the cache is switched off again and then written out as a JPEG.
     */
    private fun save_image() {
        viewPager.isDrawingCacheEnabled = true
        val bm = Bitmap.createBitmap(viewPager.drawingCache)
        viewPager.isDrawingCacheEnabled = false
        SaveImage(bm)
    }

    private fun SaveImage(finalBitmap: Bitmap) {
        // This is the app's own directory on external storage, so writing there does not rely on
        // the storage permission checked above.
        val mediaStorageDir = applicationContext.getExternalFilesDir(
            null
        )
        val date = Date()
        DateFormat.format(
            "yyyy-MM-dd_hh:mm:ss",
            date
        )
        // The name is Date's default text, which has second precision, so two saves in the same
        // second map to the same file and the earlier one is deleted first.
        val filename = "$date.jpg"
        val file = File(mediaStorageDir, filename)
        if (file.exists()) file.delete()
        // A failed write is logged and reported, and the scan, toast and navigation below are skipped.
        try {
            // The use block closes the stream even when compress or flush throws; quality 100 is
            // the highest JPEG setting.
            FileOutputStream(file).use { out ->
                finalBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    out
                )
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "This Image could not be saved", Toast.LENGTH_SHORT).show()
            return
        }
        // The scan registers the new file with the media provider. Its callback only logs the path
        // and the resulting uri, and it runs asynchronously, so the toast and navigation below do
        // not wait for it.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(file.toString()), null
        ) { path, uri ->
            Log.i(
                "ExternalStorage",
                "Scanned $path:"
            )
            Log.i(
                "ExternalStorage",
                "-> uri=$uri"
            )
        }
        Toast.makeText(
            applicationContext, " This Image has been  saved", Toast.LENGTH_SHORT
        ).show()
        // After a successful save the user is sent to the collection screen and this pager is
        // closed.
        startActivity(Intent(applicationContext, MyCollectionActivity::class.java))
        finish()
    }

    /**
     * Inserts the bitmap into the shared image collection under the title "Title" and parses the
     * content uri string that the media store returns.
     */
    private fun getImageUri(inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        return Uri.parse(
            MediaStore.Images.Media.insertImage(
                this.contentResolver,
                inImage,
                "Title",
                null
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the array obtained in onCreate, so nothing may read imgs after this point.
        imgs.recycle()
    }

    /**
     * Decodes resource r at full size, inserts it into the shared image collection titled with the
     * current time's text, and sends the returned content uri through a chooser. Each share
     * therefore adds another image to the device's media store.
     */
    private fun ShareDesign(r: Int) {
        val bitmap = BitmapFactory.decodeResource(resources, r)
        val bmpuri = Uri.parse(
            MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                Date().toString(),
                null
            )
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpuri)
        startActivity(Intent.createChooser(shareIntent, "Share Image using"))
    }
}
