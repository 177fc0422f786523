/*
 * Adapts a TypedArray of drawable references to a ViewPager. Each position gets a new ImageView
 * that is added to the container and also returned as the page key, so isViewFromObject matches a
 * view to its key by identity, and destroyItem removes that same view.
 */
package com.melvetra.urdupoetry

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * One page per entry of the category's drawable array, each showing that entry's image.
 */
class MyPager(private val context: Context, private val imgs: TypedArray) : PagerAdapter() {

    override fun getCount(): Int {
        return imgs.length()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.setImageResource(getCurrentImageResource(position))
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun getCurrentImageResource(position: Int): Int {
        // When the entry at this position holds no resource reference, -1 is returned and then
        // passed to setImageResource.
        return imgs.getResourceId(position, -1)
    }
}
