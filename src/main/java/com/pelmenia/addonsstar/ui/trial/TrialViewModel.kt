package com.pelmenia.addonsstar.ui.trial

import com.pelmenia.addonsstar.data.Repository
import com.pelmenia.addonsstar.ui.mods.ModsViewModel
import javax.inject.Inject

/**
 * The trial screen's texts (settingText, loadSettingText) are the mods screen's premium menu texts.
 */
class TrialViewModel @Inject constructor(repository: Repository) : ModsViewModel(repository)
