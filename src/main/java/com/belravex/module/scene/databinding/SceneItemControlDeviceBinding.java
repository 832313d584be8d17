/*
 * Binds the scene_item_control_device layout to a RelativeLayout root holding a CheckBox, an icon
 * and two TextViews. Inflation goes through either inflate overload into bind, which looks up the
 * four children in a fixed order and builds the binding only when all exist. A missing child ends
 * in a NullPointerException naming the first id that was not found.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemControlDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemDeviceCheck;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOffline;

  /**
   * Private, so only bind constructs it, and only once all four children are found.
   */
  private SceneItemControlDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemDeviceCheck, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemName, @NonNull TextView itemOffline) {
    this.rootView = rootView;
    this.itemDeviceCheck = itemDeviceCheck;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemOffline = itemOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout params, and the
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_item_control_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemControlDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so on a break it names the failed view. If
    // item_device_check and item_icon are found but item_name is not, the message names item_name
    // and item_offline is never searched.
    missingId: {
      id = R.id.item_device_check;
      CheckBox itemDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceCheck == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_offline;
      TextView itemOffline = ViewBindings.findChildViewById(rootView, id);
      if (itemOffline == null) {
        break missingId;
      }

      // Casting the root comes last; a root that is not a RelativeLayout throws ClassCastException
      // after all children were found.
      return new SceneItemControlDeviceBinding((RelativeLayout) rootView, itemDeviceCheck, itemIcon,
          itemName, itemOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
