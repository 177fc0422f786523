/*
 * Shows a grid of poetry category cards under a toolbar with a navigation drawer. It loads a
 * banner ad into the bannerlay container and asks for storage write permission on API 23 and
 * later. A tap on any card goes through C_Click, which bumps the shared MyApp.adcounter; on even
 * counts it requests an interstitial before opening GridActivity, and on odd counts it opens
 * GridActivity at once. Either way the card's view id becomes a "type" string extra that
 * GridActivity reads. Back first closes an open drawer and otherwise shows a bottom exit dialog
 * with star rating, a native ad and yes/no buttons.
 */
package com.melvetra.urdupoetry

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.melvetra.urdupoetry.AdsManger.InterstitialAdsClass
import com.melvetra.urdupoetry.AdsManger.NativeMediumAd
import com.melvetra.urdupoetry.AdsManger.Native_BannerAds_Manager
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView

/**
 * Implements the navigation item listener itself, so navigationView can register this activity
 * directly in onCreate.
 */
class CategoriesActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    private var mAdView: AdView? = null
    /**
     * Container that Native_BannerAds_Manager.loadBanner fills; being lateinit, it must be
     * assigned from findViewById before the banner call in onCreate.
     */
    private lateinit var bannerlay :LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)

        bannerlay=findViewById(R.id.bannerlay)
        // The banner ad unit id comes from the benner_ad string resource, and loading starts
        // before the rest of the screen is wired.
        Native_BannerAds_Manager.loadBanner(this, bannerlay,getString(R.string.benner_ad))

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // Every category card shares the same C_Click handler; only the card's view id later
        // decides which type string is sent.
        val romantic =
            findViewById(R.id.cRomantic) as CardView
        romantic.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val barish = findViewById(R.id.cBarish) as CardView
        barish.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val emotional =
            findViewById(R.id.cEmotional) as CardView
        emotional.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val famous = findViewById(R.id.cFamous) as CardView
        famous.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val fatherday =
            findViewById(R.id.cFatherDay) as CardView
        fatherday.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val ghazals = findViewById(R.id.cGhazals) as CardView
        ghazals.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val islamic = findViewById(R.id.cIslamic) as CardView
        islamic.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val motherday =
            findViewById(R.id.cMotherDay) as CardView
        val drawer =
            findViewById(R.id.drawer_layout) as DrawerLayout
        // The toggle ties the toolbar's drawer icon to the DrawerLayout; it only tracks the drawer
        // once added as a drawer listener and synced, which happens further down.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        motherday.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val pakistanday =
            findViewById(R.id.cPakistanDay) as CardView
        pakistanday.setOnClickListener(View.OnClickListener { view -> C_Click(view) })
        val sad = findViewById(R.id.cSad) as CardView
        sad.setOnClickListener(View.OnClickListener { view -> C_Click(view) })

        drawer.addDrawerListener(toggle)
        toggle.syncState()

        val navigationView = findViewById(R.id.nav_view) as NavigationView
        navigationView.setNavigationItemSelectedListener(this)
        // On API 23 and up, storage write permission is requested at runtime with request code 1
        // when not yet granted; below API 23 nothing is asked, and any exception here is only
        // logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        } catch (e: Exception) {
            Log.d("a", e.message!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Counts every card tap in the app-wide MyApp.adcounter: even counts go through
     * InterstitialAdsClass.request_interstitial and open GridActivity from its callback, while odd
     * counts open it right away. For example, with adcounter at 0 the first tap makes it 1 and
     * skips the ad, and the second tap makes it 2 and requests one.
     */
    private fun C_Click(v: View) {
        MyApp.adcounter++
        if (MyApp.adcounter % 2 == 0) {
            InterstitialAdsClass.request_interstitial(
                this,
                this,
                getString(R.string.intrestitial_ad),
                {
                    // Runs inside the callback given to request_interstitial, so navigation
                    // happens only when that class invokes it.
                    val intent = Intent(this, GridActivity::class.java)
                    var type: String? = null
                    if (v.id == R.id.cBarish) {
                        type = "barish"
                    } else if (v.id == R.id.cEmotional) {
                        type = "emotional"
                    } else if (v.id == R.id.cFamous) {
                        type = "famous"
                    } else if (v.id == R.id.cFatherDay) {
                        type = "fathersday"
                    } else if (v.id == R.id.cGhazals) {
                        type = "ghazals"
                    } else if (v.id == R.id.cIslamic) {
                        type = "islamic"
                    } else if (v.id == R.id.cMotherDay) {
                        type = "mothersday"
                    } else if (v.id == R.id.cPakistanDay) {
                        type = "pakistanday"
                    } else if (v.id == R.id.cRomantic) {
                        type = "romantic"
                    } else if (v.id == R.id.cSad) {
                        type = "sad"
                    }
                    // A view id outside the ten cards leaves type null, so no extra is put and
                    // GridActivity reads a null type.
                    if (type != null) intent.putExtra("type", type)
                    startActivity(intent)


                }
            )
        } else {
            // Same id-to-type mapping as the ad branch; any change to a card id or type string has
            // to be made in both branches.
            val intent = Intent(this, GridActivity::class.java)
            var type: String? = null
            if (v.id == R.id.cBarish) {
                type = "barish"
            } else if (v.id == R.id.cEmotional) {
                type = "emotional"
            } else if (v.id == R.id.cFamous) {
                type = "famous"
            } else if (v.id == R.id.cFatherDay) {
                type = "fathersday"
            } else if (v.id == R.id.cGhazals) {
                type = "ghazals"
            } else if (v.id == R.id.cIslamic) {
                type = "islamic"
            } else if (v.id == R.id.cMotherDay) {
                type = "mothersday"
            } else if (v.id == R.id.cPakistanDay) {
                type = "pakistanday"
            } else if (v.id == R.id.cRomantic) {
                type = "romantic"
            } else if (v.id == R.id.cSad) {
                type = "sad"
            }
            if (type != null) intent.putExtra("type", type)
            startActivity(intent)



        }

    }

    /**
     * Back closes an open drawer first; with the drawer closed it never calls super, so leaving
     * this screen goes through the exit dialog's yes button.
     */
    override fun onBackPressed() {
        val drawer =
            findViewById(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else showDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.categories, menu)
        return true
    }

    /**
     * The action_settings item opens a store search through the market scheme; if no app handles
     * that intent, the ActivityNotFoundException falls back to the store's web page. Other items
     * get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        if (id == R.id.action_settings) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Sample+Dev+Studio")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio")
                    )
                )
            }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes the tapped item's title text to NavigationController together with this activity,
     * then closes the drawer; returning true marks the item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        NavigationController.NavigationItemSelected(
            this,
            item.title.toString(),
            this
        )

        val drawer =
            findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)


        return true
    }

    /**
     * Builds a titleless dialog from bottomsheetexitlayout, fills its native ad slot, and wires
     * five rating stars plus yes and no buttons. Each star fills every star from the first up to
     * itself. Stars one to three only show a thanks toast, while four and five open this app's
     * store page.
     */
    private fun showDialog() {
        val mBottomSheetDialog = Dialog(this)
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val sheetView = this.layoutInflater.inflate(R.layout.bottomsheetexitlayout, null)
        mBottomSheetDialog.setContentView(sheetView)

        val yes = sheetView.findViewById<Button>(R.id.yes)
        val no = sheetView.findViewById<Button>(R.id.no)
        val star1 = sheetView.findViewById<ImageView>(R.id.star1)
        val star2 = sheetView.findViewById<ImageView>(R.id.star2)
        val star3 = sheetView.findViewById<ImageView>(R.id.star3)
        val star4 = sheetView.findViewById<ImageView>(R.id.star4)
        val star5 = sheetView.findViewById<ImageView>(R.id.star5)
       var nativlay=sheetView.findViewById<FrameLayout>(R.id.nativelayout)
        // The native ad is loaded into the sheet's FrameLayout using the native_medium layout.
        NativeMediumAd.loadNativeMediumAd(this,nativlay,R.layout.native_medium)


        star1.setOnClickListener {
            star1.setImageResource(R.drawable.staron)

            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()

        }
        star2.setOnClickListener {
            star1.setImageResource(R.drawable.staron)
            star2.setImageResource(R.drawable.staron)

            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()

        }

        star3.setOnClickListener {
            star1.setImageResource(R.drawable.staron)
            star2.setImageResource(R.drawable.staron)
            star3.setImageResource(R.drawable.staron)

            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }
        star4.setOnClickListener {
            star1.setImageResource(R.drawable.staron)
            star2.setImageResource(R.drawable.staron)
            star3.setImageResource(R.drawable.staron)
            star4.setImageResource(R.drawable.staron)

            // The store page address is built from packageName, so it follows the installed
            // application id.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
            startActivity(i)

        }

        star5.setOnClickListener {
            star1.setImageResource(R.drawable.staron)
            star2.setImageResource(R.drawable.staron)
            star3.setImageResource(R.drawable.staron)
            star4.setImageResource(R.drawable.staron)
            star5.setImageResource(R.drawable.staron)
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
            startActivity(i)

        }


        // Yes dismisses the dialog and then finishes the activity; no only dismisses it and leaves
        // the screen open.
        yes.setOnClickListener {

            mBottomSheetDialog.dismiss()

            finish()
        }

        no.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }

        // The window settings are applied after show(): full width, content height, a transparent
        // background, the DialogAnimation style and bottom gravity make the dialog sit at the
        // bottom like a sheet.
        mBottomSheetDialog.show()
        mBottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBottomSheetDialog.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
        mBottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
    }

}
