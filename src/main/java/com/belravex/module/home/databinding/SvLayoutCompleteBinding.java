/*
 * Binds sv_layout_complete, a LinearLayout root holding a single required AppCompatImageView,
 * iconSuccess. The inflate overloads inflate the layout and pass the root to bind. bind checks for
 * that one child and either wraps both views or throws NullPointerException naming the missing id.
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

public final class SvLayoutCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconSuccess;

  private SvLayoutCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconSuccess) {
    this.rootView = rootView;
    this.iconSuccess = iconSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvLayoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvLayoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it is left to the addView
    // below.
    View root = inflater.inflate(R.layout.sv_layout_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvLayoutCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, this lookup is the only way into the break path, so any
      // exception from bind names iconSuccess.
      id = R.id.iconSuccess;
      AppCompatImageView iconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise. This
      // cast runs only after iconSuccess was found.
      return new SvLayoutCompleteBinding((LinearLayout) rootView, iconSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
