/*
 * Turns an inflated root view into its data-binding object for this module's four bound layouts,
 * and maps tags and variable ids back to names. getDataBinder looks the layout up in a local index
 * table, checks that the root carries the matching tag and constructs the binding. getLayoutId and
 * convertBrIdToString answer the reverse lookups from two lazily loaded tables.
 */
package com.pelmenia.addonsstar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmenia.addonsstar.databinding.FragmentDetailsBindingImpl;
import com.pelmenia.addonsstar.databinding.FragmentModsBindingImpl;
import com.pelmenia.addonsstar.databinding.FragmentTrialBindingImpl;
import com.pelmenia.addonsstar.databinding.ItemModBindingImpl;

import java.util.HashMap;

/**
 * Maps each data-bound layout to its binding class, checked by the tag on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout that is not in this table.
   */
  private static final int LAYOUT_FRAGMENTDETAILS = 1;

  private static final int LAYOUT_FRAGMENTMODS = 2;

  private static final int LAYOUT_FRAGMENTTRIAL = 3;

  private static final int LAYOUT_ITEMMOD = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mods, LAYOUT_FRAGMENTMODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trial, LAYOUT_FRAGMENTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod, LAYOUT_ITEMMOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table gives 0 here, so the method returns null and the merged
    // mapper can try its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The expected tag is the layout's name with a _0 suffix; for example, item_mod must be
      // tagged layout/item_mod_0, and a root with no tag cannot be bound.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          // A known layout whose root carries a different tag throws here; it does not fall
          // through to null.
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMODS: {
          if ("layout/fragment_mods_0".equals(tag)) {
            return new FragmentModsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mods is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRIAL: {
          if ("layout/fragment_trial_0".equals(tag)) {
            return new FragmentTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMOD: {
          if ("layout/item_mod_0".equals(tag)) {
            return new ItemModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mod is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check: layout/fragment_mods_0 gives R.layout.fragment_mods, and an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 4, since SparseArray.get finds no entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder classes, so each table is filled only when its lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.entity, "entity");
      sKeys.put(BR.isLoading, "isLoading");
      sKeys.put(BR.modViewModel, "modViewModel");
      sKeys.put(BR.settingsText, "settingsText");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_mods_0", R.layout.fragment_mods);
      sKeys.put("layout/fragment_trial_0", R.layout.fragment_trial);
      sKeys.put("layout/item_mod_0", R.layout.item_mod);
    }
  }
}
