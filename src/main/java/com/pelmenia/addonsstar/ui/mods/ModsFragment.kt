/*
 * Shows the mods list in a one-column staggered grid, fed by the view model's mods LiveData, with
 * a search panel and a premium menu panel that toggle over it. onViewCreated does the setup in
 * order: bind, start the view model, build the recycler, subscribe observers and clicks, then
 * animation, ads and back handling. The field pos is shared by the list observer, the click
 * handler and the navigation bundles, so the list scrolls back near the last tapped item. The host
 * context is kept as MainListener from onAttach to onDetach, and binding and adapter are kept only
 * from onCreateView to onDestroyView.
 */
package com.pelmenia.addonsstar.ui.mods

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.databinding.FragmentModsBinding
import com.pelmenia.addonsstar.ui.MainListener
import com.pelmenia.addonsstar.ui.adapters.ModsAdapter
import com.pelmenia.addonsstar.util.AppHelper
import com.pelmenia.addonsstar.util.ads.BannerLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModsFragment : Hilt_ModsFragment() {
    private val viewModel by viewModels<ModsViewModel>()
    private var binding : FragmentModsBinding? = null
    private var adapter : ModsAdapter? = null
    /**
     * Scroll target: read from the "position" argument, set on each item click and sent on under
     * the same key when navigating.
     */
    private var pos = 0
    private var mainListener : MainListener? = null
    /**
     * clickSearch and clickMenu work as two-state toggles: the first tap sets 1 and opens the
     * panel, and the second tap sets 2, closes it and resets to 0.
     */
    private var clickSearch = 0
    private var clickMenu = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Later non-null assertions in showAds and setPremiumMenu need the host to implement
        // MainListener.
        if (context is MainListener) mainListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mods, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            modViewModel = viewModel
        }
        // getInt gives 0 when the key is missing, so the list then starts at the top.
        pos = requireArguments().getInt("position")
        viewModel.start()
        setupRecycler()
        subscribeUi()
        setSettingsText()
        setAnimation()
        showAds()
        onBackPressed()
    }

    private fun setupRecycler() {
        adapter = ModsAdapter{ modEntity, position ->  onModClick(modEntity, position)}
        binding!!.recyclerMods.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding!!.recyclerMods.adapter = adapter
        // The spinner stays visible until the first mods emission reaches observeMods, which hides
        // it.
        adapter!!.setVisibleProgress(true)
    }

    private fun onModClick(modEntity: ModEntity, position : Int) {
        pos = position - 1 // position the list scrolls to when it is shown again
        mainListener?.apply {
            // Users who have not purchased see an interstitial first, and navigation runs in its
            // callback.
            if (!isPurchased()) { showInterstitial { navigateToDetails(modEntity.title) }
            } else navigateToDetails(modEntity.title)
        }
    }

    private fun subscribeUi() {
        observeMods()
        //click listeners
        binding!!.btnSearch.setOnClickListener {
            clickSearch++
            setSearchBar()
            // Example: tap, count 1, panel opens; tap again, count 2, the list is re-subscribed,
            // the panel closes and the count returns to 0.
            when (clickSearch) {
                1 -> setSearchView(true)
                2 -> {
                    // Re-subscribing delivers the current mods list to the adapter again, which
                    // replaces any search filter result.
                    observeMods()
                    setSearchView(false)
                    clickSearch = 0
                }
            }
        }
        binding!!.btnPremium.setOnClickListener {
            clickMenu++
            setPremiumMenu()
            when (clickMenu) {
                1 -> setMenuView(true)
                2 -> {
                    observeMods()
                    setMenuView(false)
                    clickMenu = 0
                }
            }
        }
    }

    private fun setPremiumMenu() {
        // If the user has purchased, opening the menu reruns showAds, which hides the premium row
        // and strips ads from the adapter.
        if (mainListener!!.isPurchased()) showAds()
        val res = requireContext().resources
        binding!!.menu.apply {
            terms.setOnClickListener {
                // Each of the three buttons passes its own index. The text comes back through the
                // settingText observer set up in setSettingsText.
                viewModel.loadSettingText(res, 2)
                binding!!.scrollView.visibility = View.VISIBLE
            }
            privacy.setOnClickListener {
                viewModel.loadSettingText(res, 1)
                binding!!.scrollView.visibility = View.VISIBLE
            }
            subscription.setOnClickListener {
                viewModel.loadSettingText(res, 0)
                binding!!.scrollView.visibility = View.VISIBLE
            }
        }
    }

    private fun observeMods() {
        // Old observers are removed first so repeated calls from the toggles and the search close
        // do not stack observers that would each call addData.
        viewModel.mods.removeObservers(viewLifecycleOwner)
        viewModel.mods.observe(viewLifecycleOwner) {
            adapter!!.addData(it)
            adapter!!.setVisibleProgress(false)
            binding!!.executePendingBindings()
            // The list scrolls back to pos after every emission. pos is one less than the tapped
            // adapter position.
            binding!!.recyclerMods.scrollToPosition(pos)
        }
    }

    private fun setSearchBar() {
        binding!!.searchMenu.searchView.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(text: String?): Boolean {
                    return false
                }
                override fun onQueryTextChange(text: String?): Boolean {
                    // An empty query skips filtering, so clearing the text keeps the last filtered
                    // list until the panel closes or the list is re-observed.
                    if (text!!.isNotEmpty()) adapter!!.getFilterText().filter(text)
                    return false
                }
            })
            setOnCloseListener {
                observeMods()
                // Returning false lets SearchView run its default close behaviour after the list
                // is restored.
                false
            }
        }
    }

    private fun setSettingsText() {
        viewModel.settingText.observe(viewLifecycleOwner) {
            binding!!.settingsText = it
            // Each new setting text slides in from the right.
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
            binding!!.settingText.startAnimation(animation)
        }
    }

    private fun setAnimation() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.btn_trial_scale).apply {
            // The crown pulses forever, scaling up and back down.
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        binding!!.menu.crown.startAnimation(animation)
    }

    private fun showAds() {
        mainListener!!.apply {
            if (isPurchased()) {
                binding!!.menu.premium.visibility = View.GONE
                adapter!!.removeAds()
            } else {
                initBanner()
                binding!!.menu.premium.visibility = View.VISIBLE
                binding!!.menu.premium.setOnClickListener {
                    // Navigation to the trial screen happens only while the fragment is at least
                    // STARTED.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) navigateTrial()
                }
                //show app open if splash show it
                arguments?.let {
                    // The app-open ad is shown only to users who have not purchased, and only when
                    // the arguments carry isFromSplash set to true.
                    if (it.getBoolean("isFromSplash")) mainListener!!.showAppOpen()
                }
            }
        }
    }

    private fun initBanner() {
        BannerLoader().apply {
            // When AppHelper.checkOperator returns true, the Yandex banner is used; otherwise the
            // AdMob banner is used.
            if (AppHelper.checkOperator(requireContext())) showYanBanner(requireActivity(), binding!!.yandexBanner)
            else showAdmobBanner(requireActivity(), binding!!.googleBanner)
        }
    }

    private fun setMenuView(show: Boolean) {
        if (show) {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding!!.menu.root.startAnimation(animation)
            binding!!.menu.root.visibility = View.VISIBLE
            binding!!.searchMenu.root.visibility = View.GONE
        } else {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            binding!!.menu.root.startAnimation(animation)
            // The open settings text fades out together with the menu, using the same animation.
            if (binding!!.scrollView.visibility == View.VISIBLE) binding!!.scrollView.startAnimation(animation)
            binding!!.menu.root.visibility = View.GONE
            binding!!.scrollView.visibility = View.GONE
        }
    }

    private fun setSearchView(show: Boolean) {
        if (show) {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding!!.searchMenu.root.startAnimation(animation)
            binding!!.searchMenu.root.visibility = View.VISIBLE
            // Opening search hides the menu and the settings text, but it does not reset
            // clickMenu.
            binding!!.menu.root.visibility = View.GONE
            binding!!.scrollView.visibility = View.GONE
        } else {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            binding!!.searchMenu.root.startAnimation(animation)
            binding!!.searchMenu.root.visibility = View.GONE
        }
    }

    private fun navigateToDetails(title : String?) {
        val bundle = Bundle().apply {
            putString("entity", title)
            // The same "position" key is read in onViewCreated when this screen is created again.
            putInt("position", pos)
        }
        findNavController().navigate(R.id.action_main_to_details, bundle)
    }
    private fun navigateTrial() {
        val args = Bundle().apply {
            putBoolean("isFromPremium", true)
            putInt("position", pos)
        }
        findNavController().navigate(R.id.action_main_to_trial, args)
    }

    private fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back closes the whole activity instead of popping the back stack. The callback
                // is tied to viewLifecycleOwner, so it is removed with the view.
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released with the view. Any binding!! or adapter!! after this point throws.
        binding = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the host after detaching.
        mainListener = null
    }
}
