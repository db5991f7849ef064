/*
 * Binds the details layout: it maps the layout's views into numbered slots, hands them to the
 * parent binding, and copies a mod entity's title and description into two text views. setEntity
 * or invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, and rewrites both texts when either bit is set. The entity is
 * the only variable, and no observable fields are watched.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmenia.addonsstar.R;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes for views that have IDs; slot 0 is the root, and slots 1 and 2 hold
        // modTitle and textDescription, which get no ID entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_top, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.btn_description, 5);
        sViewsWithIds.put(R.id.btn_download, 6);
        sViewsWithIds.put(R.id.ic_reward_download, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.banner_view, 10);
        sViewsWithIds.put(R.id.google_banner, 11);
        sViewsWithIds.put(R.id.yandex_banner, 12);
        sViewsWithIds.put(R.id.page_dots, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.btn_back, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index, 15, used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, then the slots in the order the parent constructor declares its
        // view parameters, not in slot order; for example, slot 14 goes first as the app bar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.yandex.mobile.ads.banner.BannerAdView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the two text views that executeBindings writes;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.modTitle.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts even before an entity is set,
        // leaving them null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind all; it replaces any pending bits rather than OR-ing, which
                // loses nothing because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the entity, and any other id returns false; a value of another type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setEntity((com.pelmenia.addonsstar.data.entity.ModEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.pelmenia.addonsstar.data.entity.ModEntity Entity) {
        // A null entity is accepted and clears both texts on the next pass; bit 0x1 plus
        // notifyPropertyChanged(1) tell listeners and the rebind which variable changed.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmenia.addonsstar.data.entity.ModEntity Entity = mEntity;
        java.lang.String entityTitle = null;
        java.lang.String entityDescription = null;

        // Mask 0x3 covers both bits: after setEntity the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll, 0x2 & 0x3 = 2; so either case reads the entity.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Entity != null) {
                    // read Entity.title
                    entityTitle = Entity.getTitle();
                    // read Entity.description
                    entityDescription = Entity.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity both strings stay null and are passed to the adapter as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, entityDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
