/*
 * Keeps typed references to the four item_mod views and to the ModEntity shown in one list item,
 * with static inflate and bind methods. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.item_mod, and bind calls ViewDataBinding's bind with the same id. When no
 * component is given, both take the default one from DataBindingUtil. ItemModBindingImpl supplies
 * the views through the constructor and implements setEntity, which stores mEntity and schedules
 * the title update.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmenia.addonsstar.R;

/**
 * Base binding for item_mod: one field per view with an id, and the bindable entity.
 */
public abstract class ItemModBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView itemEntity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final android.widget.ProgressBar itemProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemTitle;
    /**
     * Only the subclass's setEntity sets this field, so it stays null until then. getEntity
     * returns it unchanged.
     */
    @Bindable
    protected com.pelmenia.addonsstar.data.entity.ModEntity mEntity;

    /**
     * ItemModBindingImpl passes in the views taken from its bindings array, in parameter order.
     */
    protected ItemModBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.cardview.widget.CardView itemEntity
        , @NonNull androidx.appcompat.widget.AppCompatImageView itemImage
        , @NonNull android.widget.ProgressBar itemProgress
        , @NonNull androidx.appcompat.widget.AppCompatTextView itemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemEntity = itemEntity;
        this.itemImage = itemImage;
        this.itemProgress = itemProgress;
        this.itemTitle = itemTitle;
    }
    public abstract void setEntity(@Nullable com.pelmenia.addonsstar.data.entity.ModEntity Entity);
    @Nullable
    public com.pelmenia.addonsstar.data.entity.ModEntity getEntity() {
        return mEntity;
    }
    /**
     * With attachToRoot false, the parent only provides layout parameters and the item root is
     * returned unattached.
     */
    @NonNull
    public static ItemModBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, root, attachToRoot, component);
    }
    @NonNull
    public static ItemModBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item root is inflated without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, null, false, component);
    }
    @NonNull
    public static ItemModBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works only for a view inflated from item_mod, because the general result is cast to
        // ItemModBinding.
        return (ItemModBinding)bind(component, view, R.layout.item_mod);
    }
}
