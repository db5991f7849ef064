/*
 * Runs a two-page trial screen whose page is set only from code. The first page shows intro text
 * and a GIF, and the first tap on the subscription button moves to the premium page. That page
 * reveals the price, the subscription text, the close button and three settings tabs. From then
 * on, each tap asks the host activity's MainListener to subscribe, and a successful result goes to
 * the main screen. When the "isFromPremium" argument is true, the fragment opens straight on the
 * premium page with taps already counted. The back button, the close button and a successful
 * subscription all navigate to main and pass "position" back.
 */
package com.pelmenia.addonsstar.ui.trial

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.databinding.FragmentTrialBinding
import com.pelmenia.addonsstar.ui.MainListener
import com.pelmenia.addonsstar.ui.adapters.TrialAdapter
import com.pelmenia.addonsstar.util.billing.BillingManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrialFragment : Hilt_TrialFragment() {

    private val viewModel: TrialViewModel by viewModels()
    private var _binding: FragmentTrialBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var slideAdapter: TrialAdapter
    private lateinit var res: Resources
    /**
     * Set only when the host implements MainListener and cleared in onDetach; while it is null,
     * subscription taps do nothing.
     */
    internal var mainListener: MainListener? = null
    /**
     * A value of 1 means the premium page was just shown, and 2 or more means each tap starts a
     * subscription request.
     */
    private var clickCount = 0
    /**
     * Not used here except to hand it back to main in navigateToMain.
     */
    private var pos: Int = 0
    private var isFromPremium = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = requireActivity()
        // requireArguments throws if the fragment has no arguments, and a missing key reads as 0.
        pos = requireArguments().getInt("position")
        slideAdapter = TrialAdapter(this.requireContext())
        res = requireContext().resources
        // setView must run before getBundle, because it sets the pager to item 0 and setTrialData
        // then adds 1; the reverse order would leave it on page 0.
        setView()
        setSettingsText()
        setItemVisible(false)
        getBundle()
        onBackPressed()
    }

    private fun getBundle() {
        arguments?.let { bundle ->
            isFromPremium = bundle.getBoolean("isFromPremium")
            setTrialData()
        }
    }

    private fun setView() {
        setGif(true)
        binding.trialPager.adapter = slideAdapter
        binding.trialPager.currentItem = 0
        binding.trialPager.disableScroll(true)
        binding.txtPremium.text = res.getText(R.string.btn_trial_next)
        binding.appDescription.text = res.getString(R.string.position_1)

        // First tap moves to the premium page, further taps start the subscription
        binding.btnSubscription.setOnClickListener {
            clickCount++
            if (clickCount == 1) {
                // Goes from page 0 to page 1, because setView set item 0.
                binding.trialPager.currentItem = binding.trialPager.currentItem + 1
                binding.appDescription.text = res.getString(R.string.position_2)
                binding.icCrown.visibility = View.VISIBLE
                setItemVisible(true)
            }

            if (clickCount >= 2) {
                // Only a true result acts; on false, clickCount stays at 2 or more, so the next
                // tap asks again.
                mainListener?.subscribe(object : BillingManager.SubscribeListener {
                    override fun onResult(isSubscribe: Boolean) {
                        if (isSubscribe) {
                            mainListener!!.setAppOpenPurchase(true)
                            navigateToMain()
                        }
                    }
                })
            }
        }
        binding.btnClose.setOnClickListener { navigateToMain() }
        binding.btnSettingSubscription.callOnClick()
        // Underlines the subscription tab as the starting selection.
        setUnderline(isPrivacy = false, isSubscription = true, isTerms = false)

        binding.btnSettingPrivacy.setOnClickListener {
            // Each tab passes its own index to loadSettingText: 0 for subscription, 1 for privacy
            // and 2 for terms.
            viewModel.loadSettingText(res, 1)
            setUnderline(isPrivacy = true, isSubscription = false, isTerms = false)
        }

        binding.btnSettingSubscription.setOnClickListener {
            viewModel.loadSettingText(res, 0)
            setUnderline(isPrivacy = false, isSubscription = true, isTerms = false)
        }

        binding.btnSettingTerms.setOnClickListener {
            viewModel.loadSettingText(res, 2)
            setUnderline(isPrivacy = false, isSubscription = false, isTerms = true)
        }
    }

    private fun setSettingsText() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // null binding.
        viewModel.settingText.observe(viewLifecycleOwner) {
            binding.settingText.text = it
        }
    }

    private fun setBtnAnimation() {
        val slideBtn = AnimationUtils.loadAnimation(this.requireContext(), R.anim.btn_trial_scale)
        // INFINITE with REVERSE makes the button pulse back and forth until its view is gone.
        slideBtn.repeatCount = Animation.INFINITE
        slideBtn.repeatMode = Animation.REVERSE

        binding.btnSubscription.startAnimation(slideBtn)
    }

    private fun setUnderline(isPrivacy: Boolean, isSubscription: Boolean, isTerms: Boolean) {
        setSettingBtn(binding.btnSettingPrivacy, isPrivacy)
        setSettingBtn(binding.btnSettingSubscription, isSubscription)
        setSettingBtn(binding.btnSettingTerms, isTerms)
    }

    private fun setSettingBtn(textView: AppCompatTextView, isPressed: Boolean) {
        if (isPressed) {
            // "or" sets only the underline bit, and "and" with inv() clears only that bit, so
            // other paint flags are kept.
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    private fun setTrialData(){
        if (isFromPremium) {
            setSettingsText()
            // Skips the first-tap branch, which checks for exactly 1, so the first tap already
            // subscribes.
            clickCount = 2
            setItemVisible(true)
            binding.icCrown.visibility = View.VISIBLE
            binding.trialPager.currentItem = binding.trialPager.currentItem + 1
            binding.appDescription.text = res.getString(R.string.position_2)
        }
    }

    /**
     * true animates in the premium-page views and fills in their text; false sets the first-page
     * title and hides the premium-only views.
     */
    private fun setItemVisible(isVisible: Boolean) {
        if (isVisible) {
            swipe(binding.description)
            swipe(binding.txtPremium)
            swipe(binding.btnSubscription)
            swipe(binding.textSub)
            swipe(binding.settingText)
            swipe(binding.menuLinear)

            viewModel.loadSettingText(res, 0)
            // Runs the subscription tab listener set in setView, which reloads index 0 and moves
            // the underline back to that tab.
            binding.btnSettingSubscription.callOnClick()

            binding.appTitle.text = res.getString(R.string.position_2_title)
            binding.textPrice.text = res.getText(R.string.price)
            binding.txtPremium.text = res.getText(R.string.premium)
            binding.textSub.text = res.getText(R.string.sub_premium)

            binding.menuLinear.visibility = View.VISIBLE
            binding.btnClose.visibility = View.VISIBLE
            binding.textSub.visibility = View.VISIBLE
            binding.textPrice.visibility = View.VISIBLE
            binding.icGif.visibility = View.VISIBLE
            // Swaps the first-page GIF for the second one.
            setGif(false)
            setBtnAnimation()
        } else {
            binding.appTitle.text = res.getString(R.string.position_1_title)
            binding.menuLinear.visibility = View.GONE
            binding.btnClose.visibility = View.GONE
            // INVISIBLE keeps its layout space, unlike the GONE views around it.
            binding.textSub.visibility = View.INVISIBLE
            binding.textPrice.visibility = View.GONE
        }
    }

    private fun swipe(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right_trial))
    }

    private fun setGif(isFirstPage: Boolean) {
        // true loads the GIF for page 0, and false loads the one for the premium page.
        val resourceId = if (isFirstPage) R.raw.pobejali else R.raw.poleteli
        Glide.with(binding.icGif.context)
            .asGif()
            .load(resourceId)
            .centerCrop()
            .into(binding.icGif)
    }

    internal fun navigateToMain() {
        val bundle = Bundle()
        // Tells the main destination that it was not reached from the splash screen.
        bundle.putBoolean("isFromSplash", false)
        bundle.putInt("position", pos)
        findNavController().navigate(R.id.action_trial_to_main, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not hold it after the view is destroyed.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host activity reference taken in onAttach.
        mainListener = null
    }

    private fun onBackPressed() {
        // Enabled from the start and registered with viewLifecycleOwner, so it is removed with the
        // view. Back always goes to main instead of popping this fragment.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMain()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
