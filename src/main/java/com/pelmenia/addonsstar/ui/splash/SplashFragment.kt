/*
 * Shows the app icon fading in, then navigates on once the animation's duration has passed. The
 * MainListener comes from the context given on attach and is dropped on detach. It supplies the
 * launch counter and the purchase state that pick the next screen. The binding lives from
 * onCreateView to onDestroyView. The delayed navigation checks it, so a view torn down before the
 * delay ends never navigates.
 */
package com.pelmenia.addonsstar.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.databinding.FragmentSplashBinding
import com.pelmenia.addonsstar.ui.MainListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    private var binding: FragmentSplashBinding? = null
    private var mainListener: MainListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null when the host does not implement MainListener, yet navigateNext dereferences
        // it with !!.
        if (context is MainListener) mainListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_splash)
        binding!!.appIc.startAnimation(animation)
        // Moves on once the icon has faded in.
        view.postDelayed({ if (binding != null) navigateNext() }, animation.duration)
    }

    /**
     * The first start of an unpaid user opens the trial screen; every other start opens the mods
     * list, which then shows the app-open ad.
     */
    private fun navigateNext() {
        val count = mainListener!!.getPreferenceCount()
        // The counter is raised before the check, but the check uses the old value. The first
        // launch reads 0 and stores 1, so only that launch can reach the trial.
        mainListener!!.setPreferenceCount(count + 1)
        val bundle = Bundle()
        // Both destinations receive position 0. Only the mods screen also receives isFromSplash.
        bundle.putInt("position", 0)
        if (count == 0 && !mainListener!!.isPurchased()) {
            findNavController().navigate(R.id.action_splash_to_trial, bundle)
        } else {
            bundle.putBoolean("isFromSplash", true)
            findNavController().navigate(R.id.action_splash_to_mods, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this makes the pending postDelayed callback see null and skip navigateNext.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mainListener = null
    }
}
