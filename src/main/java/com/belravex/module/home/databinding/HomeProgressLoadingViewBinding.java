/*
 * Binds the loading layout: a MetaballView and a text view under a RelativeLayout root. bind looks
 * up the two children in order and leaves the labelled block at the first null, so the trailing
 * code can report that view's id. It returns the binding only when both views were found.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.adlibrary.view.MetaballView;

public final class HomeProgressLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MetaballView loadingStateProgressBar;

  /**
   * Same object as rootView; it is the cast root, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout loadingStateRelativeLayout;

  @NonNull
  public final TextView loadingText;

  private HomeProgressLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MetaballView loadingStateProgressBar,
      @NonNull RelativeLayout loadingStateRelativeLayout, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingStateProgressBar = loadingStateProgressBar;
    this.loadingStateRelativeLayout = loadingStateRelativeLayout;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProgressLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProgressLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_progress_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProgressLoadingViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = R.id.loadingStateProgressBar;
      // Typed as MetaballView, so the view under this id must be that class, or the assignment
      // fails with ClassCastException.
      MetaballView loadingStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateProgressBar == null) {
        break missingId;
      }

      RelativeLayout loadingStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new HomeProgressLoadingViewBinding((RelativeLayout) rootView, loadingStateProgressBar,
          loadingStateRelativeLayout, loadingText);
    }
    // If the progress view exists but loading_text does not, id was last set to R.id.loading_text,
    // so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
