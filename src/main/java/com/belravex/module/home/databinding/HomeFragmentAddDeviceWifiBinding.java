/*
 * Binds the children of a LinearLayout-rooted layout (text views, image views, a password edit
 * text and its image toggle) to typed final fields, so callers look each view up only once. Both
 * inflate overloads end in bind, which finds each required child by id in a fixed order. It either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeFragmentAddDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeWifi;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView passwordEye;

  @NonNull
  public final TextView tvWifiTip;

  @NonNull
  public final TextView wifiSsid;

  private HomeFragmentAddDeviceWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeWifi, @NonNull ImageView ivWifi,
      @NonNull AppCompatEditText passwordEdit, @NonNull AppCompatImageView passwordEye,
      @NonNull TextView tvWifiTip, @NonNull TextView wifiSsid) {
    this.rootView = rootView;
    this.changeWifi = changeWifi;
    this.ivWifi = ivWifi;
    this.passwordEdit = passwordEdit;
    this.passwordEye = passwordEye;
    this.tvWifiTip = tvWifiTip;
    this.wifiSsid = wifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_add_device_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAddDeviceWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks stop at the first absent view. If change_wifi exists but iv_wifi does not, the
    // message names iv_wifi even if later ids are missing too.
    missingId: {
      id = R.id.change_wifi;
      TextView changeWifi = ViewBindings.findChildViewById(rootView, id);
      if (changeWifi == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.password_edit;
      AppCompatEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_eye;
      AppCompatImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tip;
      TextView tvWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTip == null) {
        break missingId;
      }

      id = R.id.wifi_ssid;
      TextView wifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsid == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeFragmentAddDeviceWifiBinding((LinearLayout) rootView, changeWifi, ivWifi,
          passwordEdit, passwordEye, tvWifiTip, wifiSsid);
    }
    // Reached only through a break, because success returns inside the block. getResourceName
    // turns the int id into a readable string of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
