/*
 * Finds the AppCompatImageView inside trial_pager_item and keeps it with the LinearLayout root.
 * Every inflate path ends in bind, which throws a NullPointerException naming the image_view id if
 * that child is missing.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenia.addonsstar.R;

/**
 * View binding for trial_pager_item.
 */
public final class TrialPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private TrialPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the view its parent's layout
    // parameters in both cases. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trial_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new TrialPagerItemBinding((LinearLayout) rootView, imageView);
    }
    // Reached only through the break above. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
