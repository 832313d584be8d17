/*
 * Holds fixed references to the FrameLayout root and five TextViews of the home_layout_sos layout.
 * Both inflate overloads end in bind, which finds each child by ID under the root and throws if
 * any is absent, so a built instance always has every field set.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeLayoutSosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView createTitle;

  @NonNull
  public final TextView tvCancelSos;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvSosTime;

  /**
   * Private so every instance comes from bind, after all five lookups have succeeded.
   */
  private HomeLayoutSosBinding(@NonNull FrameLayout rootView, @NonNull TextView createTitle,
      @NonNull TextView tvCancelSos, @NonNull TextView tvDeviceName,
      @NonNull TextView tvFamilyName, @NonNull TextView tvSosTime) {
    this.rootView = rootView;
    this.createTitle = createTitle;
    this.tvCancelSos = tvCancelSos;
    this.tvDeviceName = tvDeviceName;
    this.tvFamilyName = tvFamilyName;
    this.tvSosTime = tvSosTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the layout's own root rather than
    // parent, which bind then casts, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_layout_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view; if
    // tv_cancel_sos is absent, the exception text carries that resource's name and later IDs are
    // never searched.
    missingId: {
      id = R.id.create_title;
      TextView createTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_sos;
      TextView tvCancelSos = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSos == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_sos_time;
      TextView tvSosTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSosTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new HomeLayoutSosBinding((FrameLayout) rootView, createTitle, tvCancelSos,
          tvDeviceName, tvFamilyName, tvSosTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
