/*
 * Wraps the inflated error layout in typed fields. inflate builds the view tree and passes it to
 * bind, which casts the root to LinearLayout and looks up its one required child. bind throws if
 * that child is absent, so a binding exists only once every view it exposes has been found.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeMsvLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  private HomeMsvLayoutErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorView, @NonNull TextView errorViewTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMsvLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMsvLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new layout itself; parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_msv_layout_error_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMsvLayoutErrorViewBinding bind(@NonNull View rootView) {
    LinearLayout errorView = (LinearLayout) rootView;

    int id = R.id.error_view_tv;
    TextView errorViewTv = ViewBindings.findChildViewById(rootView, id);
    if (errorViewTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeMsvLayoutErrorViewBinding((LinearLayout) rootView, errorView, errorViewTv);
  }
}
