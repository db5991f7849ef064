/*
 * Supplies argument-free navigation actions from the main screen to the details screen and to the
 * trial screen, each wrapped as NavDirections for a NavController.
 */
package com.pelmenia.addonsstar.ui.mods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelmenia.addonsstar.R

class ModsFragmentDirections private constructor() {
    companion object {
        fun actionMainToDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_main_to_details)
        }

        fun actionMainToTrial(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_main_to_trial)
        }


    }
}
