/*
 * Binds the views of the home_activity_infrared_device_fan layout to typed, final fields so
 * callers do not have to look each one up again. Both inflate overloads create the layout and pass
 * its root to bind. bind finds each of the 13 required children by id and wraps the nested pairing
 * layout in its own binding. Only after all of that does it call the private constructor, so an
 * instance never holds a null view. A caller that already has the inflated tree can call bind
 * directly.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * 风扇遥控器设备控制页面
 */
public final class HomeActivityInfraredDeviceFanBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot, which narrows the type to
   * XUILinearLayout.
   */
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final ImageView ivFanShake;

  @NonNull
  public final XUIAlphaImageView ivFanSpeedMinus;

  @NonNull
  public final XUIAlphaImageView ivFanSpeedPlus;

  @NonNull
  public final XUIAlphaImageView ivFanSwitch;

  /**
   * Holds a binding object, not a view, so the views inside the included pairing layout are
   * reached through this field.
   */
  @NonNull
  public final HomeLayoutInfraredBottomPairingBinding layoutBottomPairing;

  @NonNull
  public final XUILinearLayout llFanShake;

  @NonNull
  public final XUILinearLayout llFanSpeed;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final XUIRelativeLayout rvTip;

  @NonNull
  public final TextView tvFanShake;

  @NonNull
  public final TextView tvFanSpeed;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private HomeActivityInfraredDeviceFanBinding(@NonNull XUILinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull ImageView ivFanShake, @NonNull XUIAlphaImageView ivFanSpeedMinus,
      @NonNull XUIAlphaImageView ivFanSpeedPlus, @NonNull XUIAlphaImageView ivFanSwitch,
      @NonNull HomeLayoutInfraredBottomPairingBinding layoutBottomPairing,
      @NonNull XUILinearLayout llFanShake, @NonNull XUILinearLayout llFanSpeed,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull XUIRelativeLayout rvTip,
      @NonNull TextView tvFanShake, @NonNull TextView tvFanSpeed) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivDeviceImg = ivDeviceImg;
    this.ivFanShake = ivFanShake;
    this.ivFanSpeedMinus = ivFanSpeedMinus;
    this.ivFanSpeedPlus = ivFanSpeedPlus;
    this.ivFanSwitch = ivFanSwitch;
    this.layoutBottomPairing = layoutBottomPairing;
    this.llFanShake = llFanShake;
    this.llFanSpeed = llFanSpeed;
    this.multipleStatusView = multipleStatusView;
    this.rvTip = rvTip;
    this.tvFanShake = tvFanShake;
    this.tvFanSpeed = tvFanSpeed;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInfraredDeviceFanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller must
    // attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityInfraredDeviceFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, and that root is what bind needs. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.home_activity_infrared_device_fan, parent, false);
    // parent must be non-null when attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInfraredDeviceFanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // rv_tip and tv_fan_shake are both missing, the exception names rv_tip.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches beneath rootView and returns null when no view has the id,
      // which every check below relies on. The generic return type means a view whose type doesn't
      // match its field fails with ClassCastException on assignment.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_fan_shake;
      ImageView ivFanShake = ViewBindings.findChildViewById(rootView, id);
      if (ivFanShake == null) {
        break missingId;
      }

      id = R.id.iv_fan_speed_minus;
      XUIAlphaImageView ivFanSpeedMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivFanSpeedMinus == null) {
        break missingId;
      }

      id = R.id.iv_fan_speed_plus;
      XUIAlphaImageView ivFanSpeedPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivFanSpeedPlus == null) {
        break missingId;
      }

      id = R.id.iv_fan_switch;
      XUIAlphaImageView ivFanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFanSwitch == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pairing;
      // Fetched as a plain View because the included layout is typed by its own binding class,
      // which takes this view below.
      View layoutBottomPairing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPairing == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is never given null.
      HomeLayoutInfraredBottomPairingBinding binding_layoutBottomPairing = HomeLayoutInfraredBottomPairingBinding.bind(layoutBottomPairing);

      id = R.id.ll_fan_shake;
      XUILinearLayout llFanShake = ViewBindings.findChildViewById(rootView, id);
      if (llFanShake == null) {
        break missingId;
      }

      id = R.id.ll_fan_speed;
      XUILinearLayout llFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llFanSpeed == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_tip;
      XUIRelativeLayout rvTip = ViewBindings.findChildViewById(rootView, id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tv_fan_shake;
      TextView tvFanShake = ViewBindings.findChildViewById(rootView, id);
      if (tvFanShake == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed;
      TextView tvFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an XUILinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new HomeActivityInfraredDeviceFanBinding((XUILinearLayout) rootView, actionBar,
          ivDeviceImg, ivFanShake, ivFanSpeedMinus, ivFanSpeedPlus, ivFanSwitch,
          binding_layoutBottomPairing, llFanShake, llFanSpeed, multipleStatusView, rvTip, tvFanShake,
          tvFanSpeed);
    }
    // Reached only through a break. getResourceName returns the full package:id/entry name, so a
    // missing ll_fan_speed produces a message ending in id/ll_fan_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
