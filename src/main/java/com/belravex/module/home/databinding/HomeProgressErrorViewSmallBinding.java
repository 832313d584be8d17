/*
 * Binds the compact error layout to typed fields: a button, a text view, an image view and an
 * inner RelativeLayout. inflate creates the tree and defers to bind, which looks up each child by
 * id in turn and leaves a labelled block at the first one missing. The exception raised after the
 * block names that id. The root is cast to RelativeLayout and exposed twice, as rootView and as
 * errorStateRelativeLayout.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeProgressErrorViewSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button errorStateButton;

  @NonNull
  public final TextView errorStateContentTextView;

  @NonNull
  public final ImageView errorStateImageView;

  /**
   * Same object as rootView, obtained by casting rather than by id.
   */
  @NonNull
  public final RelativeLayout errorStateRelativeLayout;

  @NonNull
  public final RelativeLayout errorViewRelativeLayout;

  private HomeProgressErrorViewSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull Button errorStateButton, @NonNull TextView errorStateContentTextView,
      @NonNull ImageView errorStateImageView, @NonNull RelativeLayout errorStateRelativeLayout,
      @NonNull RelativeLayout errorViewRelativeLayout) {
    this.rootView = rootView;
    this.errorStateButton = errorStateButton;
    this.errorStateContentTextView = errorStateContentTextView;
    this.errorStateImageView = errorStateImageView;
    this.errorStateRelativeLayout = errorStateRelativeLayout;
    this.errorViewRelativeLayout = errorViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProgressErrorViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProgressErrorViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than parent, and the
    // binding is always built on that root.
    View root = inflater.inflate(R.layout.home_progress_error_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProgressErrorViewSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = R.id.errorStateButton;
      Button errorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateContentTextView;
      TextView errorStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContentTextView == null) {
        break missingId;
      }

      id = R.id.errorStateImageView;
      ImageView errorStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // first three lookups have passed. id is not reassigned by this cast.
      RelativeLayout errorStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.errorViewRelativeLayout;
      RelativeLayout errorViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewRelativeLayout == null) {
        break missingId;
      }

      return new HomeProgressErrorViewSmallBinding((RelativeLayout) rootView, errorStateButton,
          errorStateContentTextView, errorStateImageView, errorStateRelativeLayout,
          errorViewRelativeLayout);
    }
    // Reached only through a break. With the button and content text found but the image view
    // missing, id is R.id.errorStateImageView and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
