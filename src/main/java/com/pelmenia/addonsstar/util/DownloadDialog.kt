/*
 * Shows a full-screen, non-cancelable dialog that takes a download through three states: a prompt
 * to watch an ad, a progress view, and a finished view that shows the saved path.
 * setWatchAdsDownload shows the dialog first, which runs onCreate and builds the binding and
 * resources. setDialogProgress, setPercentage and setDownloadPath then reuse that binding, so they
 * must be called after a show. showProgress switches which widgets are visible for the progress
 * state and the result state.
 */
package com.pelmenia.addonsstar.util

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.databinding.DownloadDialogBinding

class DownloadDialog(context: Context) : Dialog(context, R.style.FullScreenDialogTheme) {
    private lateinit var res: Resources
    private var binding: DownloadDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCancelable(false)
        res = context.resources
        binding!!.btnClose.setOnClickListener { dismiss() }
    }

    fun setWatchAdsDownload(click: () -> Unit) {
        // show() must come first, because onCreate runs on the first show and fills binding and
        // res, which the lines below dereference.
        show()
        val animFade = AnimationUtils.loadAnimation(context, R.anim.fade_in_dialog)
        binding!!.dialog.startAnimation(animFade)
        AppHelper.setScaleAnim(context, binding!!.btnDone)
        binding!!.title.text = res.getText(R.string.watch_ads_download)
        binding!!.btnDone.text = res.getText(R.string.watch_video)
        binding!!.btnDone.setOnClickListener {
            // Stops the scale pulse started above before handing control to the caller.
            binding!!.btnDone.clearAnimation()
            click.invoke()
        }
    }

    fun setDownloadPath(path: String, click: () -> Unit) {
        // Brings back the title, description and buttons that the progress state hid, and the next
        // line hides the percentage text.
        showProgress(false)
        binding!!.percentage.visibility = View.GONE
        binding!!.title.text = res.getText(R.string.downloaded)
        binding!!.description.text = path
        binding!!.btnDone.text = res.getText(R.string.done)
        binding!!.btnDone.setOnClickListener {
            dismiss()
            click.invoke()
        }
    }

    /**
     * The same amount drives both views, so 42 shows the text "42" and moves the bar to 42 on its
     * configured scale.
     */
    fun setPercentage(amount: Int) {
        binding!!.percentage.text = amount.toString()
        binding!!.linearProgress.progress = amount
    }

    fun setDialogProgress() {
        showProgress(true)
        binding!!.percentage.visibility = View.VISIBLE
        binding!!.description.visibility = View.GONE
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding!!.progress.visibility = View.VISIBLE
            binding!!.btnDone.visibility = View.GONE
            binding!!.btnClose.visibility = View.GONE
            binding!!.title.visibility = View.GONE
            binding!!.description.visibility = View.GONE
        } else {
            binding!!.progress.visibility = View.GONE
            binding!!.btnClose.visibility = View.VISIBLE
            binding!!.btnDone.visibility = View.VISIBLE
            binding!!.title.visibility = View.VISIBLE
            binding!!.description.visibility = View.VISIBLE
        }
    }
}
