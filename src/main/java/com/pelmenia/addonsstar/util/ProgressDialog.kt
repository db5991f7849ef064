/*
 * Shows an inflated progress layout in a full-screen dialog. setCancelable(false) stops back
 * presses and outside taps from closing it, so only a dismiss call from code removes it.
 */
package com.pelmenia.addonsstar.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.databinding.ProgressDialogBinding

class ProgressDialog(context: Context) : Dialog(context, R.style.FullScreenDialogTheme) {
    private var binding: ProgressDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCancelable(false)
    }
}
