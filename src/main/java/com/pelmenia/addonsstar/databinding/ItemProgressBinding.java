/*
 * Looks up the single ProgressBar inside item_progress and keeps it with the FrameLayout root.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the missing id
 * when the child is absent.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenia.addonsstar.R;

/**
 * View binding for item_progress.
 */
public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressCircularItem;

  private ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressCircularItem) {
    this.rootView = rootView;
    this.progressCircularItem = progressCircularItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only provides layout parameters. When
    // attachToParent is true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.progress_circular_item;
      ProgressBar progressCircularItem = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularItem == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a FrameLayout.
      return new ItemProgressBinding((FrameLayout) rootView, progressCircularItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
