/*
 * Binds categories_menu: inflate loads the layout under an optional parent, and bind finds five
 * required descendants of the root, stopping at the first one that is absent. The binding keeps
 * them as final fields, so callers reach each view without their own lookups.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenia.addonsstar.R;

/**
 * View binding for categories_menu.
 */
public final class CategoriesMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView subscription;

  @NonNull
  public final AppCompatTextView terms;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private CategoriesMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView crown,
      @NonNull LinearLayout premium,
      @NonNull AppCompatTextView privacy,
      @NonNull AppCompatTextView subscription,
      @NonNull AppCompatTextView terms) {
    this.rootView = rootView;
    this.crown = crown;
    this.premium = premium;
    this.privacy = privacy;
    this.subscription = subscription;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.categories_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesMenuBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order listed, so if two are missing the exception names the earlier
    // one, crown before premium and so on.
    missingId: {
      id = R.id.crown;
      AppCompatImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.premium;
      // findChildViewById searches the root's descendants, so premium may sit anywhere under it,
      // not only as a direct child.
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.subscription;
      AppCompatTextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's root element is another type.
      return new CategoriesMenuBinding((LinearLayout) rootView, crown, premium, privacy, subscription, terms);
    }
    // getResourceName turns the id into its package:type/name form for the message; it throws if
    // the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
