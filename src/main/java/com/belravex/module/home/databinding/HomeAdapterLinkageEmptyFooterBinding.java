/*
 * Wraps the home_adapter_linkage_empty_footer layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate inflates detached, optionally attaches to the parent,
 * and passes the root to bind.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belravex.module.home.R;

public final class HomeAdapterLinkageEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeAdapterLinkageEmptyFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so that the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.home_adapter_linkage_empty_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterLinkageEmptyFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new HomeAdapterLinkageEmptyFooterBinding((LinearLayout) rootView);
  }
}
