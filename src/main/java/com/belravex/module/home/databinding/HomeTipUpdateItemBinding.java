/*
 * Gives typed access to the home_tip_update_item layout, a LinearLayout root holding a device-name
 * text view and an OTA-version text view. inflate creates the views and passes the root to bind.
 * bind checks that both children exist and builds the binding, or throws naming the missing id.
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

public final class HomeTipUpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOtaVersion;

  private HomeTipUpdateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull TextView tvOtaVersion) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvOtaVersion = tvOtaVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTipUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTipUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used at this step only for layout parameters; the root joins
    // the parent only through the addView below.
    View root = inflater.inflate(R.layout.home_tip_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTipUpdateItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tv_device_name is looked up first; if it is missing, the version view is never searched and
    // the exception names tv_device_name.
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_ota_version;
      TextView tvOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaVersion == null) {
        break missingId;
      }

      // Casts to LinearLayout, so bind must be handed the layout's root and not one of its text
      // views.
      return new HomeTipUpdateItemBinding((LinearLayout) rootView, tvDeviceName, tvOtaVersion);
    }
    // id still holds the failed lookup here, because each assignment to it comes before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
