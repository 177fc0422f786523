/*
 * Lists the .jpg files stored directly in the app's external files directory. initialWork creates
 * the empty file list and the vertical RecyclerView, then getImagesList scans the folder on a
 * background thread. When the scan finishes, it attaches an ImagesAdapter over the collected files
 * half a second later, on the main thread.
 */
package com.melvetra.urdupoetry.Activities

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvetra.ertugrulghaziquotes.adapter.ImagesAdapter
import com.melvetra.urdupoetry.R
import java.io.File
import java.util.ArrayList

class MyCollectionActivity : AppCompatActivity() {
    lateinit var inFiles: ArrayList<File>
    lateinit var mAdapter: ImagesAdapter
    lateinit var rvImagesGallery: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_collection)
        initialWork()
    }

    private fun initialWork() {
        // getExternalFilesDir(null) can return null when external storage is unavailable, and the
        // !! then throws here.
        val f = File(applicationContext.getExternalFilesDir(null)!!.absolutePath)

        inFiles = ArrayList<File>()
        rvImagesGallery = findViewById(R.id.imagesRV)
        rvImagesGallery.setLayoutManager(LinearLayoutManager(this))
        getImagesList(f)
    }


    // Extract all images from the selected folder and show on Recyclerview
    private fun getImagesList(parentDir: File) {
        val task = @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun onPreExecute() {}
            override fun doInBackground(vararg params: Void?): Void? {
                // listFiles returns null when parentDir is not a readable directory, which leaves
                // the list empty. Only direct children are checked, and the suffix match is
                // case-sensitive, so "a.JPG" is skipped.
                var files = parentDir.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (file.getName().endsWith(".jpg")) {
                            if (!inFiles.contains(file)) {
                                inFiles.add(file)
                            }
                        }
                    }
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                // The Handler is created in onPostExecute, which runs on the main thread, so the
                // adapter is set there 500 ms after the scan ends; mAdapter stays uninitialized
                // until then.
                Handler().postDelayed(Runnable {
                    mAdapter = ImagesAdapter(this@MyCollectionActivity, inFiles)
                    rvImagesGallery.setAdapter(mAdapter)
                }, 500)
            }
        }
        task.execute()
    }
}
