/*
 * Shows one ViewPager page per image URL. Each page is inflated from item_details, and its image
 * is loaded with Glide and cropped to fill. The page view itself serves as the key that the pager
 * hands back to destroyItem and isViewFromObject.
 */
package com.pelmenia.addonsstar.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pelmenia.addonsstar.R

class DetailsAdapter(// Context object
    private val context: Context,
    // Image URLs of the mod
    private val images: List<String>
) : PagerAdapter() {

    override fun getCount(): Int {
        return images.size
    }

    // Inflates a page and loads its image
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated unattached and added below, so the container receives the page exactly once.
        val view = LayoutInflater.from(context).inflate(R.layout.item_details, container, false)
        val imageView = view.findViewById<AppCompatImageView>(R.id.imageViewScreen)
        // position runs from 0 to images.size minus 1, matching getCount.
        Glide.with(context).load(images[position]).centerCrop().into(imageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The identity check works because instantiateItem returns the page view as its key.
        return view === `object`
    }
}
