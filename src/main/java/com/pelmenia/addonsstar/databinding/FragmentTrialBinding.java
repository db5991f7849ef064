/*
 * Declares the nineteen view handles of the trial screen layout for data binding, with no bindable
 * variables. Every static inflate and bind method resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_trial, which builds the concrete subclass that fills these fields
 * through the constructor. The overloads without a component argument use DataBindingUtil's
 * default component and are the ones not marked deprecated.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmenia.addonsstar.R;

public abstract class FragmentTrialBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    /**
     * These three setting entries are text views; the concrete subclass fills them from slots 17
     * to 19.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSettingPrivacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSettingSubscription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSettingTerms;
    /**
     * btnSubscription is a FrameLayout, not a button widget.
     */
    @NonNull
    public final android.widget.FrameLayout btnSubscription;
    /**
     * description is a LinearLayoutCompat container, not a text view.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icCrown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icGif;
    @NonNull
    public final android.widget.LinearLayout menuLinear;
    @NonNull
    public final android.widget.FrameLayout previewTop;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingText;
    /**
     * subTitle is typed as an image view, not a text view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView subTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSub;
    /**
     * trialPager uses the app's CustomViewPager type; the subclass casts slot 2 to it, so the
     * layout's view must be of that class.
     */
    @NonNull
    public final com.pelmenia.addonsstar.util.CustomViewPager trialPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPremium;

    /**
     * All nineteen views are positional and many share a type, so a subclass that passes them out
     * of order still compiles but wires the wrong views; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected FragmentTrialBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView appDescription
        , @NonNull androidx.appcompat.widget.AppCompatTextView appTitle
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnClose
        , @NonNull androidx.appcompat.widget.AppCompatTextView btnSettingPrivacy
        , @NonNull androidx.appcompat.widget.AppCompatTextView btnSettingSubscription
        , @NonNull androidx.appcompat.widget.AppCompatTextView btnSettingTerms
        , @NonNull android.widget.FrameLayout btnSubscription
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat description
        , @NonNull androidx.appcompat.widget.AppCompatImageView icCrown
        , @NonNull androidx.appcompat.widget.AppCompatImageView icGif
        , @NonNull android.widget.LinearLayout menuLinear
        , @NonNull android.widget.FrameLayout previewTop
        , @NonNull android.widget.ScrollView scrollView
        , @NonNull androidx.appcompat.widget.AppCompatTextView settingText
        , @NonNull androidx.appcompat.widget.AppCompatImageView subTitle
        , @NonNull androidx.appcompat.widget.AppCompatTextView textPrice
        , @NonNull androidx.appcompat.widget.AppCompatTextView textSub
        , @NonNull com.pelmenia.addonsstar.util.CustomViewPager trialPager
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtPremium
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDescription = appDescription;
        this.appTitle = appTitle;
        this.btnClose = btnClose;
        this.btnSettingPrivacy = btnSettingPrivacy;
        this.btnSettingSubscription = btnSettingSubscription;
        this.btnSettingTerms = btnSettingTerms;
        this.btnSubscription = btnSubscription;
        this.description = description;
        this.icCrown = icCrown;
        this.icGif = icGif;
        this.menuLinear = menuLinear;
        this.previewTop = previewTop;
        this.scrollView = scrollView;
        this.settingText = settingText;
        this.subTitle = subTitle;
        this.textPrice = textPrice;
        this.textSub = textSub;
        this.trialPager = trialPager;
        this.txtPremium = txtPremium;
    }

    /**
     * Inflates with the default component, attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentTrialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component; inflateInternal inflates fragment_trial and
     * returns its binding, typed by the generic argument.
     */
    @NonNull
    @Deprecated
    public static FragmentTrialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentTrialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, null, false, component);
    }

    /**
     * Binds an already inflated fragment_trial view; the inherited bind result is cast to this
     * type.
     */
    @NonNull
    public static FragmentTrialBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTrialBinding)bind(component, view, R.layout.fragment_trial);
    }
}
