package com.pelmenia.addonsstar.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.databinding.TrialPagerItemBinding

class TrialAdapter(// Context object
    private val context: Context
) : PagerAdapter() {
    // Images data
    var resources = intArrayOf(
        R.drawable.bg_intro,
        R.drawable.bg_subscription
    )

    // Returns the amount of images we have defined
    override fun getCount(): Int {
        return resources.size
    }

    // This method return the Object of View
    // the moment when the objects are instantiated
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflate the page layout
        val binding =
            TrialPagerItemBinding.inflate(LayoutInflater.from(context), container, false)

        // Set the page image
        binding.imageView.setBackgroundResource(resources[position])

        // Add the View and return it
        container.addView(binding.root)
        // The root view doubles as the page key, which isViewFromObject compares by identity.
        return binding.root
    }

    // It is used to destroy the View
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Casts to LinearLayout, so the page layout's root must be a LinearLayout or this throws.
        container.removeView(`object` as LinearLayout)
    }

    // isViewFromObject()
    // is used to check that pages are associated
    // with a particular key object or not
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
