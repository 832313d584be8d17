/*
 * Wraps the home_custom_group_item_title layout, which exposes only its RelativeLayout root, so
 * bind does no child lookups and only checks and casts the view it is given.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belravex.module.home.R;

public final class HomeCustomGroupItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeCustomGroupItemTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_custom_group_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomGroupItemTitleBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard, so a null view throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new HomeCustomGroupItemTitleBinding((RelativeLayout) rootView);
  }
}
