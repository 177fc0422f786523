/*
 * Lists the items of one category in a three-column RecyclerView grid, taking the category from
 * the "type" string extra that CategoriesActivity puts in the intent. It repeats the categories
 * screen's toolbar, navigation drawer, banner ad and store menu set-up, and passes drawer picks to
 * NavigationController. Back closes an open drawer first and otherwise falls through to the
 * default back handling.
 */
package com.melvetra.urdupoetry

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvetra.urdupoetry.AdsManger.Native_BannerAds_Manager
import com.melvetra.urdupoetry.adpter.RecyclerAdapter
import com.google.android.material.navigation.NavigationView

class GridActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner container that Native_BannerAds_Manager.loadBanner fills in onCreate.
     */
    private lateinit var bannerlay:LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid)

        bannerlay=findViewById(R.id.bannerlay)
        Native_BannerAds_Manager.loadBanner(this, bannerlay,getString(R.string.benner_ad))

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        val drawer =
            findViewById(R.id.drawer_layout) as DrawerLayout
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        val navigationView = findViewById(R.id.nav_view) as NavigationView
        navigationView.setNavigationItemSelectedListener(this)
        // type is null when the intent carried no extra, and it is handed to RecyclerAdapter as-is
        // along with this activity twice. Any exception while building the grid is shown as a long
        // toast instead of crashing, and the grid may then be left without an adapter.
        try {
            val type = intent.getStringExtra("type")
            val gridView = findViewById(R.id.gridView) as RecyclerView
            gridView.adapter = RecyclerAdapter(type, this, this)
            // The GridLayoutManager span count of 3 puts three items in each row.
            gridView.layoutManager = GridLayoutManager(this, 3)

        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unlike the categories screen, back with the drawer closed uses the default handling rather
     * than an exit dialog.
     */
    override fun onBackPressed() {
        val drawer =
            findViewById(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.grid, menu)
        return true
    }


    /**
     * Same store fallback as the categories screen: the market scheme first, then the web page on
     * ActivityNotFoundException.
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
     * Passes the item's title to NavigationController, then closes the drawer and reports the item
     * as handled.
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

}
