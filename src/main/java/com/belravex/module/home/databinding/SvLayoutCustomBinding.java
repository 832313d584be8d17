/*
 * Wraps sv_layout_custom, a LinearLayout root with one required AppCompatImageView, iconError.
 * Every path goes through bind, which looks up that child and either builds the binding or throws
 * NullPointerException carrying the child's resource name.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class SvLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconError;

  private SvLayoutCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconError) {
    this.rootView = rootView;
    this.iconError = iconError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added to the
    // parent by addView, after inflation and before bind.
    View root = inflater.inflate(R.layout.sv_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvLayoutCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so the break below can only leave id set to R.id.iconError.
      id = R.id.iconError;
      AppCompatImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after iconError was found. A root of another type
      // then throws ClassCastException instead of NullPointerException.
      return new SvLayoutCustomBinding((LinearLayout) rootView, iconError);
    }
    // Example: a layout whose image lacks the iconError id makes the message end with its resource
    // name, in the package:id/iconError form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
