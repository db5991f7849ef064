/*
 * Concrete binding for the mods layout: it maps views into thirteen slots, binds the two included
 * menus through their own binding classes, and writes the settings text into settingText. Only
 * setSettingsText and invalidateAll mark the binding dirty; setModViewModel and setIsLoading store
 * their values without notifying or rebinding. executeBindings copies and clears the dirty bits
 * under the lock, and updates the text when bit 0x2 or 0x8 is set.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmenia.addonsstar.R;

public class FragmentModsBindingImpl extends FragmentModsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes for views with IDs; slot 0 is the root, and slot 1 is settingText, which
        // gets no ID entry here.
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.search_menu, 3);
        sViewsWithIds.put(R.id.recycler_mods, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.google_banner, 6);
        sViewsWithIds.put(R.id.yandex_banner, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.btn_premium, 11);
        sViewsWithIds.put(R.id.btn_search, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentModsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentModsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 2 and 3 are wrapped by their own bind call, or passed as
        // null when the slot is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.gms.ads.AdView) bindings[6]
            , bindings[2] != null ? com.pelmenia.addonsstar.databinding.CategoriesMenuBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , bindings[3] != null ? com.pelmenia.addonsstar.databinding.SearchMenuBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.yandex.mobile.ads.banner.BannerAdView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass writes settingText even if no text was set, which gives
        // it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit; the only other bit this class sets is 0x2 for the
                // settings text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 4 and 2 select the view model, the settings text and the loading flag, and any
        // other id returns false; for id 2 the value is unboxed, so a null or non-Boolean argument
        // throws.
        if (3 == variableId) {
            setModViewModel((com.pelmenia.addonsstar.ui.mods.ModsViewModel) variable);
        }
        else if (4 == variableId) {
            setSettingsText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModViewModel(@Nullable com.pelmenia.addonsstar.ui.mods.ModsViewModel ModViewModel) {
        // Only stored: no dirty bit, notification or rebind follows, so a new view model alone
        // does not update the views.
        this.mModViewModel = ModViewModel;
    }

    @Override
    public void setSettingsText(@Nullable String SettingsText) {
        this.mSettingsText = SettingsText;
        synchronized(this) {
            // Bit 0x2 marks the text; notifyPropertyChanged(4) reports variable id 4 to listeners
            // before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Like setModViewModel, this only stores the flag, and executeBindings does not read it.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsText = mSettingsText;

        // 0xa is 0x8 | 0x2: after setSettingsText the flags are 0x2, and 0x2 & 0xa = 2, so the
        // text is written; with no bit set, nothing changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.settingText.setText(settingsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
