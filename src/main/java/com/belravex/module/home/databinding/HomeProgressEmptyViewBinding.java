/*
 * Binds the larger empty-state layout to five typed views. bind runs its lookups inside a labelled
 * block in a fixed order. The first lookup that returns null breaks out, and the code after the
 * block turns the id recorded at that moment into the exception message. Only when all four child
 * lookups succeed does it return from inside the block, so no binding with a null field can be
 * built.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeProgressEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyStateContentTextView;

  @NonNull
  public final ImageView emptyStateImageView;

  /**
   * Alias of rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout emptyStateRelativeLayout;

  @NonNull
  public final TextView emptyStateTitleTextView;

  @NonNull
  public final RelativeLayout emptyViewRelativeLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private HomeProgressEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyStateContentTextView, @NonNull ImageView emptyStateImageView,
      @NonNull RelativeLayout emptyStateRelativeLayout,
      @NonNull TextView emptyStateTitleTextView,
      @NonNull RelativeLayout emptyViewRelativeLayout) {
    this.rootView = rootView;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateRelativeLayout = emptyStateRelativeLayout;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.emptyViewRelativeLayout = emptyViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProgressEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProgressEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The view is added by hand when attachToParent is
    // set, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_progress_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProgressEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Checks run in field order. If the content text view is found but the image view is not, the
    // break leaves id at R.id.emptyStateImageView and that name is reported. Only the first
    // missing view shows up, even when several are absent.
    missingId: {
      id = R.id.emptyStateContentTextView;
      TextView emptyStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      RelativeLayout emptyStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.emptyStateTitleTextView;
      TextView emptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyViewRelativeLayout;
      RelativeLayout emptyViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewRelativeLayout == null) {
        break missingId;
      }

      return new HomeProgressEmptyViewBinding((RelativeLayout) rootView, emptyStateContentTextView,
          emptyStateImageView, emptyStateRelativeLayout, emptyStateTitleTextView,
          emptyViewRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
