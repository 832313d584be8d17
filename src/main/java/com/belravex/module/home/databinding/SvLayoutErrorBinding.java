/*
 * Gives typed access to sv_layout_error: a LinearLayout root holding an AppCompatImageView,
 * iconError, and a TextView, tvError. The inflate overloads hand the inflated root to bind. bind
 * searches for iconError and then tvError, and builds the binding only when both are present. If
 * either is absent, it throws NullPointerException naming the first one missing.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class SvLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconError;

  @NonNull
  public final TextView tvError;

  private SvLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.iconError = iconError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to the parent is done just below,
    // and only when attachToParent is set.
    View root = inflater.inflate(R.layout.sv_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If iconError is absent, tvError is
    // never searched for.
    missingId: {
      id = R.id.iconError;
      AppCompatImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children were found. A wrong root type surfaces
      // as ClassCastException here rather than in the message path.
      return new SvLayoutErrorBinding((LinearLayout) rootView, iconError, tvError);
    }
    // For example, with iconError present and tv_error absent, id was last set to R.id.tv_error,
    // so the message names tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
