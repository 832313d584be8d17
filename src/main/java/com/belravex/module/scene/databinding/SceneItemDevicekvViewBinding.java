/*
 * Binds the scene_item_devicekv_view layout, whose RelativeLayout root must contain one TextView
 * with id device_item_info. The inflate overloads create the root and pass it to bind, which
 * either builds the binding around that TextView or throws.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemDevicekvViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceItemInfo;

  private SceneItemDevicekvViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceItemInfo) {
    this.rootView = rootView;
    this.deviceItemInfo = deviceItemInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemDevicekvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemDevicekvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only provides LayoutParams; addView runs
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_item_devicekv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemDevicekvViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_item_info;
      TextView deviceItemInfo = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, a miss always reports device_item_info; a root that is not a
      // RelativeLayout fails later at the cast with ClassCastException.
      if (deviceItemInfo == null) {
        break missingId;
      }

      return new SceneItemDevicekvViewBinding((RelativeLayout) rootView, deviceItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
