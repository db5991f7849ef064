/*
 * Supplies the navigation action from the details screen back to the main screen as argument-free
 * NavDirections for a NavController.
 */
package com.pelmenia.addonsstar.ui.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelmenia.addonsstar.R

class DetailsFragmentDirections private constructor() {
    companion object {

        fun actionDetailsToMain(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_details_to_main)
        }
    }
}
