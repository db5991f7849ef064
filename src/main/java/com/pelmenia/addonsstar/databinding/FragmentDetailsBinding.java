/*
 * Holds typed references to the views of the fragment_details layout and a nullable ModEntity, and
 * offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_details, and both bind overloads end in
 * ViewDataBinding's bind with the same layout id. The overloads that take no component fill it in
 * from DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views in through the
 * constructor and implements setEntity, which is what carries the entity to the views.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmenia.addonsstar.R;

/**
 * Base binding for fragment_details: one field per view with an id, and the bindable entity.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding, and the annotation declares that none of them is null.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.FrameLayout bannerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnDescription;
    @NonNull
    public final android.widget.FrameLayout btnDownload;
    @NonNull
    public final android.widget.FrameLayout btnShare;
    @NonNull
    public final com.google.android.gms.ads.AdView googleBanner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icRewardDownload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modTitle;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator pageDots;
    @NonNull
    public final android.widget.FrameLayout previewTop;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final com.yandex.mobile.ads.banner.BannerAdView yandexBanner;
    /**
     * Only the subclass writes this field, and getEntity returns whatever was last stored here. It
     * is null until an entity has been set, and again after null is passed.
     */
    @Bindable
    protected com.pelmenia.addonsstar.data.entity.ModEntity mEntity;

    /**
     * Expects the views in the same order as the parameter list. _localFieldCount is passed on to
     * ViewDataBinding and sets how many observable fields the binding tracks.
     */
    protected FragmentDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout appbarLayout
        , @NonNull android.widget.FrameLayout bannerView
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnBack
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat btnDescription
        , @NonNull android.widget.FrameLayout btnDownload
        , @NonNull android.widget.FrameLayout btnShare
        , @NonNull com.google.android.gms.ads.AdView googleBanner
        , @NonNull androidx.appcompat.widget.AppCompatImageView icRewardDownload
        , @NonNull androidx.appcompat.widget.AppCompatTextView modTitle
        , @NonNull com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator pageDots
        , @NonNull android.widget.FrameLayout previewTop
        , @NonNull android.widget.ScrollView scrollView
        , @NonNull androidx.appcompat.widget.AppCompatTextView textDescription
        , @NonNull androidx.viewpager.widget.ViewPager viewPager
        , @NonNull com.yandex.mobile.ads.banner.BannerAdView yandexBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.btnDescription = btnDescription;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.googleBanner = googleBanner;
        this.icRewardDownload = icRewardDownload;
        this.modTitle = modTitle;
        this.pageDots = pageDots;
        this.previewTop = previewTop;
        this.scrollView = scrollView;
        this.textDescription = textDescription;
        this.viewPager = viewPager;
        this.yandexBanner = yandexBanner;
    }
    /**
     * The concrete subclass decides how the entity reaches the views. getEntity only reads
     * mEntity, so an implementation has to store the entity there for getEntity to see it.
     */
    public abstract void setEntity(@Nullable com.pelmenia.addonsstar.data.entity.ModEntity Entity);
    @Nullable
    public com.pelmenia.addonsstar.data.entity.ModEntity getEntity() {
        return mEntity;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The non-deprecated overload above delegates to this explicit-component variant, which passes
     * the component to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static FragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and stays
     * detached.
     */
    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated instead of creating a new one.
     */
    @NonNull
    public static FragmentDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_details layout, because the result of
        // ViewDataBinding's bind is cast to this type.
        return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
    }
}
