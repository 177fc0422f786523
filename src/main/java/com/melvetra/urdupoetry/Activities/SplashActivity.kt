/*
 * Shows a fullscreen splash, then opens CategoriesActivity, possibly after an app-open ad. A
 * 6-second fallback timer and the ad fetch callback race to call showstartmathodwith_appopen, and
 * whichever fires first cancels or preempts the other. That method shows an ad if one is held and
 * moves on once it closes, or moves on directly. The privacy text opens a web page.
 */
package com.melvetra.urdupoetry.Activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.melvetra.urdupoetry.CategoriesActivity
import com.melvetra.urdupoetry.MyApp
import com.melvetra.urdupoetry.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initlize_viewsdata()
        clicklistioners()
    }

    private fun clicklistioners() {
        binding.privacytxt.setOnClickListener {
            readPrivacy()
        }
    }

    private fun initlize_viewsdata() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.hide()
        val runnable = Runnable {
            showstartmathodwith_appopen()
        }
        // The fallback ends the splash after 6000 ms even when the ad callback below never fires.
        handler.postDelayed(runnable, 6000)

        if (MyApp.openApp != null) {
            // fetchAd calls this callback at once if an ad is already held, or when loading fails.
            // It returns silently when a request is already pending, and a successful load does
            // not call it, so in those cases the 6-second timer moves on.
            MyApp.openApp!!.fetchAd {
                // Stop the delay and continue immediately
                runOnUiThread {
                    // Removing the pending runnable keeps the timer from running
                    // showstartmathodwith_appopen a second time.
                    handler.removeCallbacks(runnable)
                    showstartmathodwith_appopen()
                }
            }
        }
    }


    private fun movetonext() {
        var intent = Intent(applicationContext, CategoriesActivity::class.java)
        startActivity(intent)
        // finish drops the splash, so pressing back in CategoriesActivity does not return here.
        finish()
    }

    private fun showstartmathodwith_appopen() {
        if (MyApp.openApp != null) {
            // The callback runs after the ad is dismissed or fails to show, or immediately when no
            // ad can be shown.
            MyApp.openApp!!.showAdIfAvailable {
                runOnUiThread {
                    movetonext()
                }
            }
        } else {
            movetonext()
        }

    }

    private fun readPrivacy() {
        //region "Privacy and Policy"
        val url =
            "https://apps.example/p/privacy-policy.html"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no app can open the URL, the exception is swallowed and the tap does nothing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }

        //endregion

    }

}
