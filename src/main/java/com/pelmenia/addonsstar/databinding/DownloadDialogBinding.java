/*
 * Binds download_dialog, whose root is a FrameLayout: inflate loads the layout, and bind resolves
 * eight required descendants before building the binding. A missing view ends binding with an
 * exception that names it, so no field of a returned binding is null.
 */
package com.pelmenia.addonsstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenia.addonsstar.R;

/**
 * View binding for download_dialog.
 */
public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ProgressBar linearProgress;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so a binding only comes from bind, which passes in views already checked non-null.
   */
  private DownloadDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatTextView description,
      @NonNull LinearLayout dialog,
      @NonNull ProgressBar linearProgress,
      @NonNull AppCompatTextView percentage,
      @NonNull LinearLayout progress,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.description = description;
    this.dialog = dialog;
    this.linearProgress = linearProgress;
    this.percentage = percentage;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the call returns the dialog's root and not the
    // parent; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, btn_close first and title last; the first absent id stops
    // the search and is the one reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      // The resource id is linear_progress while the field is linearProgress; the lookup uses the
      // resource id, so renaming the field does not affect binding.
      ProgressBar linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout throws ClassCastException if the layout's root element
      // changes type.
      return new DownloadDialogBinding((FrameLayout) rootView, btnClose, btnDone, description, dialog, linearProgress, percentage, progress, title);
    }
    // Reached only by break. id still holds the missing view's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
