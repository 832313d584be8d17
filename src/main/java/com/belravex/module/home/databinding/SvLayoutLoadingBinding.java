/*
 * Binds sv_layout_loading, a LinearLayout root with one required MiniLoadingView, progress.
 * Inflating through either overload, or calling bind on an existing view, runs the same single
 * lookup. The result is either a binding holding both views or a NullPointerException naming the
 * progress id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public final class SvLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiniLoadingView progress;

  private SvLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull MiniLoadingView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach. The check below
    // does the attaching only when requested.
    View root = inflater.inflate(R.layout.sv_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the break path can only report R.id.progress.
      id = R.id.progress;
      MiniLoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once progress was found. A root of another type throws
      // ClassCastException at this point.
      return new SvLayoutLoadingBinding((LinearLayout) rootView, progress);
    }
    // getResourceName turns the integer id into its package:id/progress name, so the message
    // points to the layout entry rather than to a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
