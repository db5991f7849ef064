/*
 * Wraps ViewPager so that paging by touch can be switched on and off at runtime through
 * disableScroll.
 */
package com.pelmenia.addonsstar.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var disable = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!,
        attrs
    )

    /**
     * Returning false while disabled keeps the pager from taking drags away from its children, and
     * onTouchEvent below ignores touches the same way, so no page swipe can start.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return !disable && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !disable && super.onTouchEvent(event)
    }

    fun disableScroll(disable: Boolean) {
        this.disable = disable
    }
}
