/*
 * Declares the view handles and bindable state for the mods screen layout, and leaves how
 * variables are applied to a subclass. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mods, which builds the concrete
 * subclass that passes the views to the constructor here. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmenia.addonsstar.R;

public abstract class FragmentModsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.FrameLayout bannerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPremium;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSearch;
    @NonNull
    public final com.google.android.gms.ads.AdView googleBanner;
    /**
     * Nullable: the concrete subclass passes null when the included menu's view is absent from the
     * mapped slots.
     */
    @Nullable
    public final com.pelmenia.addonsstar.databinding.CategoriesMenuBinding menu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMods;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Like menu, this is null when the search menu view is absent.
     */
    @Nullable
    public final com.pelmenia.addonsstar.databinding.SearchMenuBinding searchMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final com.yandex.mobile.ads.banner.BannerAdView yandexBanner;
    /**
     * Backing fields for the three bindable variables; subclasses assign them, and the getters
     * return them as stored.
     */
    @Bindable
    protected String mSettingsText;
    @Bindable
    protected com.pelmenia.addonsstar.ui.mods.ModsViewModel mModViewModel;
    @Bindable
    protected boolean mIsLoading;

    /**
     * Views arrive in alphabetical field order and are all positional, and several share a type,
     * so a subclass must pass them in exactly this order.
     */
    protected FragmentModsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout appbar
        , @NonNull android.widget.FrameLayout bannerView
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnPremium
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnSearch
        , @NonNull com.google.android.gms.ads.AdView googleBanner
        , @Nullable com.pelmenia.addonsstar.databinding.CategoriesMenuBinding menu
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerMods
        , @NonNull android.widget.ScrollView scrollView
        , @Nullable com.pelmenia.addonsstar.databinding.SearchMenuBinding searchMenu
        , @NonNull androidx.appcompat.widget.AppCompatTextView settingText
        , @NonNull androidx.appcompat.widget.AppCompatTextView toolbarTitle
        , @NonNull com.yandex.mobile.ads.banner.BannerAdView yandexBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bannerView = bannerView;
        this.btnPremium = btnPremium;
        this.btnSearch = btnSearch;
        this.googleBanner = googleBanner;
        this.menu = menu;
        this.recyclerMods = recyclerMods;
        this.scrollView = scrollView;
        this.searchMenu = searchMenu;
        this.settingText = settingText;
        this.toolbarTitle = toolbarTitle;
        this.yandexBanner = yandexBanner;
    }
    /**
     * Each setter is implemented by the subclass, which decides whether a new value triggers a
     * rebind.
     */
    public abstract void setSettingsText(@Nullable String SettingsText);
    @Nullable
    public String getSettingsText() {
        return mSettingsText;
    }
    public abstract void setModViewModel(@Nullable com.pelmenia.addonsstar.ui.mods.ModsViewModel ModViewModel);
    @Nullable
    public com.pelmenia.addonsstar.ui.mods.ModsViewModel getModViewModel() {
        return mModViewModel;
    }
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }
    /**
     * Inflates with the default component, attaching the new view to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentModsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component; the other inflate overloads route to this
     * one or to its parentless twin.
     */
    @NonNull
    @Deprecated
    public static FragmentModsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentModsBinding>inflateInternal(inflater, R.layout.fragment_mods, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout params apply to the root
     * view.
     */
    @NonNull
    public static FragmentModsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentModsBinding>inflateInternal(inflater, R.layout.fragment_mods, null, false, component);
    }
    /**
     * Wraps an already inflated view, which must come from fragment_mods; the inherited bind
     * result is cast to this type.
     */
    @NonNull
    public static FragmentModsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentModsBinding)bind(component, view, R.layout.fragment_mods);
    }
}
