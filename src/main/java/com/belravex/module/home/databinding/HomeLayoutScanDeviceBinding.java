/*
 * Ties the home_layout_scan_device layout to typed references for a LinearLayout root and six
 * children: a CommonActionBar, a FrameLayout, an AppCompatImageView and three LinearLayouts.
 * Inflation always ends in bind, which looks up the children in a fixed order. It builds the
 * holder only when all six exist, and otherwise throws a NullPointerException with the first
 * missing ID.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;

public final class HomeLayoutScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final AppCompatImageView ivFlashLight;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFlashLight;

  private HomeLayoutScanDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull FrameLayout flMyContainer,
      @NonNull AppCompatImageView ivFlashLight, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFlashLight) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flMyContainer = flMyContainer;
    this.ivFlashLight = ivFlashLight;
    this.llAlbum = llAlbum;
    this.llBottom = llBottom;
    this.llFlashLight = llFlashLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so parent only provides layout parameters; the
    // addView below runs only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutScanDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when several children are missing the exception
      // reports the earliest one, starting with action_bar.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      // The assigned type AppCompatImageView sets what the lookup returns. A view of another class
      // under iv_flash_light throws a ClassCastException here instead of reaching the
      // NullPointerException below.
      AppCompatImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayout llFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashLight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast demands a LinearLayout root.
      return new HomeLayoutScanDeviceBinding((LinearLayout) rootView, actionBar, flMyContainer,
          ivFlashLight, llAlbum, llBottom, llFlashLight);
    }
    // Example: if action_bar through ll_bottom exist but ll_flash_light does not, id holds
    // R.id.ll_flash_light and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
