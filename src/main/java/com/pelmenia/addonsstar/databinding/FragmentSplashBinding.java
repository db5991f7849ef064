/*
 * Plain view binding for the splash layout: inflate builds the view tree, and bind looks up the
 * one app_ic image view and returns a binding that holds it and the root.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenia.addonsstar.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appIc;

  private FragmentSplashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appIc) {
    this.rootView = rootView;
    this.appIc = appIc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path; the root must be a
    // LinearLayoutCompat or the cast fails.
    missingId: {
      id = R.id.app_ic;
      AppCompatImageView appIc = ViewBindings.findChildViewById(rootView, id);
      if (appIc == null) {
        break missingId;
      }

      return new FragmentSplashBinding((LinearLayoutCompat) rootView, appIc);
    }
    // The error names the missing view by its resource name, here the name of R.id.app_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
