/*
 * Declares a single callback that receives the ModEntity the user tapped.
 */
package com.pelmenia.addonsstar.ui.adapters

import com.pelmenia.addonsstar.data.entity.ModEntity

interface ItemClickListener {
    fun onItemClick(item: ModEntity)
}
