/*
 * Gives typed access to the empty-state layout. inflate produces the tree and hands it to bind,
 * which casts the root to RelativeLayout and requires one TextView beneath it. If that view is
 * missing, bind fails with a NullPointerException that names the missing id.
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

public final class HomeProgressEmptyCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view, not a separate child, so changes made through it apply to the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout emptyStateRelativeLayout;

  @NonNull
  public final TextView emptyTextview;

  private HomeProgressEmptyCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyStateRelativeLayout, @NonNull TextView emptyTextview) {
    this.rootView = rootView;
    this.emptyStateRelativeLayout = emptyStateRelativeLayout;
    this.emptyTextview = emptyTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProgressEmptyCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the XML
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProgressEmptyCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_progress_empty_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProgressEmptyCustomViewBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or this cast throws ClassCastException before any lookup
    // happens.
    RelativeLayout emptyStateRelativeLayout = (RelativeLayout) rootView;

    int id = R.id.empty_textview;
    TextView emptyTextview = ViewBindings.findChildViewById(rootView, id);
    if (emptyTextview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeProgressEmptyCustomViewBinding((RelativeLayout) rootView,
        emptyStateRelativeLayout, emptyTextview);
  }
}
