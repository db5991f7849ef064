/*
 * Shows the details of one mod, looked up by the title passed in the arguments, with an image
 * pager and data-bound fields, and runs downloads or shares through DetailsViewModel. A button
 * press stores the flag and checks the connection and permissions. Then action() builds a
 * DownloadDialog and, unless the host reports a purchase, puts a rewarded or rewarded interstitial
 * ad in front of resourceAction(), which starts the request. LiveData observers handle the
 * results: they show the downloaded path, pass a share path to the host, or report a failure. The
 * host activity, reached through MainListener, owns ads, progress, purchase state and stored
 * preference lists.
 */
package com.pelmenia.addonsstar.ui.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.databinding.FragmentDetailsBinding
import com.pelmenia.addonsstar.ui.MainListener
import com.pelmenia.addonsstar.ui.adapters.DetailsAdapter
import com.pelmenia.addonsstar.util.AppHelper
import com.pelmenia.addonsstar.util.DownloadDialog
import com.pelmenia.addonsstar.util.ads.BannerLoader
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host activity must implement MainListener, because most methods use mainListener with a
 * non-null assertion.
 */
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    private val viewModel: DetailsViewModel by viewModels()
    private var binding: FragmentDetailsBinding? = null
    private var adapter: DetailsAdapter? = null
    /**
     * Titles read from the "addonsstar.mods.KEY_DOWN" preference list. It stays null until
     * setRewardIc loads it for a user who has not purchased.
     */
    private var rewardsDown: ArrayList<String>? = null
    /**
     * Assigned anew in action() each time a permitted request starts. The progress, download,
     * share and error handlers all act on the latest instance.
     */
    private lateinit var dialog: DownloadDialog
    private var isDownloaded: Boolean = false
    /**
     * Becomes true when the user has purchased, when viewModel.showIc reports the title as earned,
     * or after a rewarded ad pays out. downloadAction then skips the ad.
     */
    private var isEarnedDownload: Boolean = false
    private var mainListener: MainListener? = null
    private var entity: ModEntity? = null
    /**
     * Passed back unchanged in the bundle sent to the main screen.
     */
    private var pos: Int = 0
    /**
     * Either "Download" or "Share". It is kept in a field because action() may run later from the
     * permission launcher callback.
     */
    private var flag: String? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves mainListener null.
        if (context is MainListener) {
            mainListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-bound expressions in the layout follow the view lifecycle.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        val title = requireArguments().getString("entity")
        // The title is read from the "entity" argument. If it is missing, the non-null assertion
        // throws.
        viewModel.getModEntity(title!!)
        pos = requireArguments().getInt("position")
        subscribeUi()
        // registerForActivityResult must be called before the fragment is started, so the launcher
        // is set up here rather than on first click.
        setLauncher()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        onBackPressed()
        initBanner()
    }

    private fun initBanner() {
        // Purchased users get no banner and no rewarded ad preload.
        if (mainListener!!.isPurchased()) return
        val loader = BannerLoader()
        // The result of AppHelper.checkOperator picks the banner network. Only the AdMob branch
        // also preloads the rewarded ad.
        if (AppHelper.checkOperator(requireContext())) {
            loader.showYanBanner(requireActivity(), binding!!.yandexBanner)
        } else {
            loader.showAdmobBanner(
                requireActivity(), binding!!.googleBanner
            )
            mainListener!!.prepareRewarded()
        }
    }

    private fun subscribeUi() {
        observe()
        binding!!.btnBack.setOnClickListener { navigateToMain() }
        binding!!.btnDownload.setOnClickListener { checkPermissions("Download") }
        binding!!.btnShare.setOnClickListener { checkPermissions("Share") }
    }

    private fun observe() {
        viewModel.mod.observe(viewLifecycleOwner) { setMod(it) }
        viewModel.downloadedPath.observe(viewLifecycleOwner) { openDownload(it) }
        viewModel.sharePath.observe(viewLifecycleOwner) { openShare(it) }
        viewModel.resourceError.observe(viewLifecycleOwner) { openError() }
    }

    // Observe download progress and update progress dialog
    private fun observeProgress() {
        // Drops earlier observers so repeated requests do not stack several percentage handlers on
        // one LiveData.
        viewModel.progress.removeObservers(viewLifecycleOwner)
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let {
                dialog.setPercentage(it)
            }
        }
    }

    // Set mod entity to layout data
    private fun setMod(mod: ModEntity) {
        entity = mod
        binding!!.entity = mod
        setupPager(mod.images)
        setRewardIc()
    }

    // Setup pager adapter and indicator
    private fun setupPager(images: List<String>) {
        // A new adapter is built each time the mod LiveData emits.
        adapter = DetailsAdapter(requireContext(), images)
        binding!!.viewPager.adapter = adapter
        binding!!.pageDots.attachTo(binding!!.viewPager)
    }

    // Check connection and permissions before downloading or sharing
    private fun checkPermissions(flag: String) {
        this.flag = flag
        if (!AppHelper.isConnectingToInternet(requireContext())) {
            Toast.makeText(requireContext(), "Please check your internet connection.", Toast.LENGTH_SHORT).show()
            return
        }
        // When checkPermission returns false, action() runs only from the launcher callback, if
        // that callback fires.
        if (AppHelper.checkPermission(launcher!!)) action()
    }

    // If permission granted create download dialog then show ads or start downloading
    private fun action() {
        dialog = DownloadDialog(requireContext())
        when (flag) {
            "Download" -> downloadAction()
            "Share" -> shareAction()
        }
    }

    // Initialize permissions launcher
    private fun setLauncher() {
        // Continues if at least one requested permission was granted. For example, one granted and
        // one denied still calls action().
        launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.containsValue(true)) action()
        }
    }

    // Check ads watched or not before downloading and show rewarded ads if not yet
    private fun downloadAction() {
        if (mainListener!!.isPurchased()) {
            resourceAction()
            return
        }
        if (!isEarnedDownload) {
            // The download waits until the user taps the watch-ads option in the dialog.
            dialog.setWatchAdsDownload { showRewarded() }
        } else {
            resourceAction()
        }
    }

    // Show rewarded ads and save reward before starting download
    private fun showRewarded() {
        dialog.dismiss()
        showProgress(true)
        // resourceAction runs whether or not the ad paid out. Only a true result saves the reward,
        // so the ad is skipped on later downloads.
        mainListener!!.showRewarded { rewarded: Boolean ->
            showProgress(false)
            if (rewarded) saveReward()
            resourceAction()
        }
    }

    // Show rewarded interstitial ads before sharing
    private fun shareAction() {
        showProgress(true)
        if (mainListener!!.isPurchased()) {
            resourceAction()
        } else {
            // The callback gets no result, so sharing continues once the ad flow returns.
            mainListener!!.showRewardedInterstitial {
                showProgress(false)
                resourceAction()
            }
        }
    }

    // Start downloading based on flag
    private fun resourceAction() {
        dialog.show()
        // Puts the dialog into progress mode before the view model starts reporting percentages.
        dialog.setDialogProgress()
        if (flag == "Download") {
            viewModel.modAction(entity, "Download")
        } else {
            viewModel.modAction(entity, "Share")
        }
        // Called after modAction so that the percentages from this request update the dialog just
        // created.
        observeProgress()
    }

    // Open downloads dialog when download finishes
    private fun openDownload(path: String?) {
        if (path != null) {
            dialog.show()
            // Reuses the same dialog to show the saved path. Its button closes it.
            dialog.setDownloadPath(path) { dialog.dismiss() }
        }
    }

    // Open share dialog when share resource prepared
    private fun openShare(path: String?) {
        if (path != null) {
            dialog.dismiss()
            mainListener!!.openShare(path)
        }
    }

    // Close the dialog and tell the user when the download or unzip fails
    private fun openError() {
        dialog.dismiss()
        showProgress(false)
        Toast.makeText(requireContext(), "Download failed.", Toast.LENGTH_SHORT).show()
    }

    // Set reward icon on mod downloaded
    private fun setRewardIc() {
        // For non-purchased users, viewModel.showIc checks the title against the stored list,
        // updates the icon and reports the result through the callback.
        if (!showRewardIc()) {
            rewardsDown =
                mainListener!!.getPreferenceStringList("addonsstar.mods.KEY_DOWN")
            viewModel.showIc(
                entity!!.title, rewardsDown, binding!!.icRewardDownload
            ) { isEarnedDownload = it }
        } else isEarnedDownload = true
    }

    // Save add on downloaded
    private fun saveReward() {
        // showRewarded is only reached from downloadAction, so shares never add entries here.
        if (flag == "Download") {
            rewardsDown!!.add(entity!!.title)
            // Writes the whole list back under the key that setRewardIc reads, so the title counts
            // as earned on later visits.
            mainListener!!.setPreferenceStringList(rewardsDown!!, "addonsstar.mods.KEY_DOWN")
            binding!!.icRewardDownload.visibility = View.GONE
            isEarnedDownload = true
        }
    }

    // Check subscription and show downloaded ic
    private fun showRewardIc(): Boolean {
        if (mainListener!!.isPurchased()) {
            binding!!.icRewardDownload.visibility = View.GONE
            return true
        }
        binding!!.icRewardDownload.visibility = View.VISIBLE
        return false
    }

    // Show and hide progress based on the state
    private fun showProgress(show: Boolean) {
        mainListener!!.showProgress(show)
    }

    // Navigate to Main fragment with last clicked position
    private fun navigateToMain() {
        val bundle = Bundle()
        bundle.putInt("position", pos)
        // The bundle carries pos, so the main screen receives the position it was opened from.
        findNavController().navigate(R.id.action_details_to_main, bundle)
    }

    // Create OnBackPressedCallback for navigate to Main fragment
    private fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMain()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding and adapter are released to avoid
        // holding the destroyed view.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Drops the host reference when the fragment leaves its activity.
        mainListener = null
        super.onDetach()
    }
}
