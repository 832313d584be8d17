/*
 * Binds the views of the home_activity_infrared_device_tv layout (power, volume, a direction pad,
 * an OK button and back, home and menu keys) to final, typed fields. It follows the same flow as
 * the fan binding: both inflate overloads hand the new root to bind, and bind can also be called
 * on an existing tree. bind looks up 19 required ids in a fixed order and turns the pairing
 * include into its own binding. It then builds the instance through a 20-argument private
 * constructor. Any absent view stops the process with an exception, so a returned binding never
 * contains null fields.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.layout.XUIButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * 电视遥控器设备控制页面
 */
public final class HomeActivityInfraredDeviceTvBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot exposes it as an XUILinearLayout, matching the cast in bind.
   */
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * The OK button in the middle of the direction pad is an XUIButton, unlike the surrounding rv*
   * pads, which are XUIAlphaRelativeLayouts.
   */
  @NonNull
  public final XUIButton btnTvOk;

  @NonNull
  public final ImageView ivTvBack;

  @NonNull
  public final ImageView ivTvHome;

  @NonNull
  public final ImageView ivTvMenu;

  @NonNull
  public final XUIAlphaImageView ivTvMinus;

  @NonNull
  public final XUIAlphaImageView ivTvPlus;

  @NonNull
  public final XUIAlphaImageView ivTvSwitch;

  /**
   * A nested binding rather than a view; the views inside the pairing include are reached through
   * it.
   */
  @NonNull
  public final HomeLayoutInfraredBottomPairingBinding layoutBottomPairing;

  /**
   * Back, home and menu containers are XUIRelativeLayouts while llTvVolume is an XUILinearLayout.
   * Each declared type must match its tag in the layout, because a mismatch only shows up at
   * runtime.
   */
  @NonNull
  public final XUIRelativeLayout llTvBack;

  @NonNull
  public final XUIRelativeLayout llTvHome;

  @NonNull
  public final XUIRelativeLayout llTvMenu;

  @NonNull
  public final XUILinearLayout llTvVolume;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final XUIAlphaRelativeLayout rvDown;

  @NonNull
  public final XUIAlphaRelativeLayout rvLeft;

  @NonNull
  public final XUIAlphaRelativeLayout rvRight;

  @NonNull
  public final XUIRelativeLayout rvTip;

  @NonNull
  public final XUIAlphaRelativeLayout rvUp;

  /**
   * Only bind calls this, and only after all 19 lookups have returned non-null views. The
   * parameter order follows the field order, so adding a view means changing the fields, this
   * signature and the call in bind together.
   */
  private HomeActivityInfraredDeviceTvBinding(@NonNull XUILinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull XUIButton btnTvOk,
      @NonNull ImageView ivTvBack, @NonNull ImageView ivTvHome, @NonNull ImageView ivTvMenu,
      @NonNull XUIAlphaImageView ivTvMinus, @NonNull XUIAlphaImageView ivTvPlus,
      @NonNull XUIAlphaImageView ivTvSwitch,
      @NonNull HomeLayoutInfraredBottomPairingBinding layoutBottomPairing,
      @NonNull XUIRelativeLayout llTvBack, @NonNull XUIRelativeLayout llTvHome,
      @NonNull XUIRelativeLayout llTvMenu, @NonNull XUILinearLayout llTvVolume,
      @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull XUIAlphaRelativeLayout rvDown, @NonNull XUIAlphaRelativeLayout rvLeft,
      @NonNull XUIAlphaRelativeLayout rvRight, @NonNull XUIRelativeLayout rvTip,
      @NonNull XUIAlphaRelativeLayout rvUp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnTvOk = btnTvOk;
    this.ivTvBack = ivTvBack;
    this.ivTvHome = ivTvHome;
    this.ivTvMenu = ivTvMenu;
    this.ivTvMinus = ivTvMinus;
    this.ivTvPlus = ivTvPlus;
    this.ivTvSwitch = ivTvSwitch;
    this.layoutBottomPairing = layoutBottomPairing;
    this.llTvBack = llTvBack;
    this.llTvHome = llTvHome;
    this.llTvMenu = llTvMenu;
    this.llTvVolume = llTvVolume;
    this.multipleStatusView = multipleStatusView;
    this.rvDown = rvDown;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvTip = rvTip;
    this.rvUp = rvUp;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInfraredDeviceTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are dropped until the caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityInfraredDeviceTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs. The parent,
    // when given, is used only to generate layout params.
    View root = inflater.inflate(R.layout.home_activity_infrared_device_tv, parent, false);
    // A true attachToParent requires a non-null parent, since parent is used here without a check.
    // The root is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInfraredDeviceTvBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The 19 lookups run in field order, and the first null ends the block. For example, if
    // rv_left and rv_up are both missing, only rv_left is reported.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById looks beneath rootView and returns null when no view has the id. Its
      // generic result is cast to the declared type on assignment, so a type mismatch throws
      // ClassCastException rather than reaching the null check.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_tv_ok;
      XUIButton btnTvOk = ViewBindings.findChildViewById(rootView, id);
      if (btnTvOk == null) {
        break missingId;
      }

      id = R.id.iv_tv_back;
      ImageView ivTvBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTvBack == null) {
        break missingId;
      }

      id = R.id.iv_tv_home;
      ImageView ivTvHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTvHome == null) {
        break missingId;
      }

      id = R.id.iv_tv_menu;
      ImageView ivTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTvMenu == null) {
        break missingId;
      }

      id = R.id.iv_tv_minus;
      XUIAlphaImageView ivTvMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTvMinus == null) {
        break missingId;
      }

      id = R.id.iv_tv_plus;
      XUIAlphaImageView ivTvPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTvPlus == null) {
        break missingId;
      }

      id = R.id.iv_tv_switch;
      XUIAlphaImageView ivTvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTvSwitch == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pairing;
      // Looked up as a plain View; the include is typed by its own binding class, which receives
      // this view below.
      View layoutBottomPairing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPairing == null) {
        break missingId;
      }
      // Placed after the null check so the nested binding never receives null; it is built before
      // the remaining lookups finish.
      HomeLayoutInfraredBottomPairingBinding binding_layoutBottomPairing = HomeLayoutInfraredBottomPairingBinding.bind(layoutBottomPairing);

      id = R.id.ll_tv_back;
      XUIRelativeLayout llTvBack = ViewBindings.findChildViewById(rootView, id);
      if (llTvBack == null) {
        break missingId;
      }

      id = R.id.ll_tv_home;
      XUIRelativeLayout llTvHome = ViewBindings.findChildViewById(rootView, id);
      if (llTvHome == null) {
        break missingId;
      }

      id = R.id.ll_tv_menu;
      XUIRelativeLayout llTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTvMenu == null) {
        break missingId;
      }

      id = R.id.ll_tv_volume;
      XUILinearLayout llTvVolume = ViewBindings.findChildViewById(rootView, id);
      if (llTvVolume == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_down;
      XUIAlphaRelativeLayout rvDown = ViewBindings.findChildViewById(rootView, id);
      if (rvDown == null) {
        break missingId;
      }

      id = R.id.rv_left;
      XUIAlphaRelativeLayout rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      XUIAlphaRelativeLayout rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rv_tip;
      XUIRelativeLayout rvTip = ViewBindings.findChildViewById(rootView, id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.rv_up;
      XUIAlphaRelativeLayout rvUp = ViewBindings.findChildViewById(rootView, id);
      if (rvUp == null) {
        break missingId;
      }

      // Casts the root to XUILinearLayout, so a layout whose root has another type fails here even
      // though every child was found.
      return new HomeActivityInfraredDeviceTvBinding((XUILinearLayout) rootView, actionBar,
          btnTvOk, ivTvBack, ivTvHome, ivTvMenu, ivTvMinus, ivTvPlus, ivTvSwitch,
          binding_layoutBottomPairing, llTvBack, llTvHome, llTvMenu, llTvVolume, multipleStatusView,
          rvDown, rvLeft, rvRight, rvTip, rvUp);
    }
    // Only reachable through a break, with id holding the missing view's id. getResourceName gives
    // package:id/entry, so a missing rv_down produces a message ending in id/rv_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
