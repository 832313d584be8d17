/*
 * Binds a LinearLayout-rooted layout holding an action bar, three image views, two alpha relative
 * layouts, a SuperTextView, five text views, a status view and an included layout that is bound
 * through its own binding class. inflate builds the tree and passes the root to bind, which looks
 * up fourteen views in a fixed order and stops at the first one missing. The included layout is
 * wrapped in a nested binding, so its children are reached through lvHis. Once built, every field
 * is a final reference into that one tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDevicesAsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ImageView ivIconMode;

  @NonNull
  public final ImageView ivIconSensitivity;

  @NonNull
  public final AppCompatImageView ivPir;

  /**
   * Holds the nested binding rather than the raw View found under lv_his.
   */
  @NonNull
  public final HomeSensorPropHisLayoutBinding lvHis;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final XUIAlphaRelativeLayout rlMode;

  @NonNull
  public final XUIAlphaRelativeLayout rlSensitivity;

  @NonNull
  public final SuperTextView stvTop;

  @NonNull
  public final TextView tvLightIntensity;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMoveCount;

  @NonNull
  public final TextView tvMoveDirection;

  @NonNull
  public final TextView tvSensitivity;

  /**
   * Takes the root plus fourteen views by position. Several share a type, so swapping arguments
   * such as tvMode and tvSensitivity would still compile but bind the wrong views.
   */
  private HomeActivityDevicesAsbBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull ImageView ivIconMode,
      @NonNull ImageView ivIconSensitivity, @NonNull AppCompatImageView ivPir,
      @NonNull HomeSensorPropHisLayoutBinding lvHis,
      @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull XUIAlphaRelativeLayout rlMode, @NonNull XUIAlphaRelativeLayout rlSensitivity,
      @NonNull SuperTextView stvTop, @NonNull TextView tvLightIntensity, @NonNull TextView tvMode,
      @NonNull TextView tvMoveCount, @NonNull TextView tvMoveDirection,
      @NonNull TextView tvSensitivity) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivIconMode = ivIconMode;
    this.ivIconSensitivity = ivIconSensitivity;
    this.ivPir = ivPir;
    this.lvHis = lvHis;
    this.multipleStatusView = multipleStatusView;
    this.rlMode = rlMode;
    this.rlSensitivity = rlSensitivity;
    this.stvTop = stvTop;
    this.tvLightIntensity = tvLightIntensity;
    this.tvMode = tvMode;
    this.tvMoveCount = tvMoveCount;
    this.tvMoveDirection = tvMoveDirection;
    this.tvSensitivity = tvSensitivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDevicesAsbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDevicesAsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the addView below is the only attachment, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_devices_asb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDevicesAsbBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any break skips construction, so a partly bound object is never created or returned.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_icon_mode;
      ImageView ivIconMode = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMode == null) {
        break missingId;
      }

      id = R.id.iv_icon_sensitivity;
      ImageView ivIconSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSensitivity == null) {
        break missingId;
      }

      id = R.id.iv_pir;
      AppCompatImageView ivPir = ViewBindings.findChildViewById(rootView, id);
      if (ivPir == null) {
        break missingId;
      }

      id = R.id.lv_his;
      // Found as a plain View and handed to the nested binding below, which binds the included
      // layout's own children.
      View lvHis = ViewBindings.findChildViewById(rootView, id);
      if (lvHis == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence, before multiple_status_view and the
      // later views are checked.
      HomeSensorPropHisLayoutBinding binding_lvHis = HomeSensorPropHisLayoutBinding.bind(lvHis);

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rl_mode;
      XUIAlphaRelativeLayout rlMode = ViewBindings.findChildViewById(rootView, id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.rl_sensitivity;
      XUIAlphaRelativeLayout rlSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (rlSensitivity == null) {
        break missingId;
      }

      id = R.id.stv_top;
      SuperTextView stvTop = ViewBindings.findChildViewById(rootView, id);
      if (stvTop == null) {
        break missingId;
      }

      id = R.id.tv_light_intensity;
      TextView tvLightIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvLightIntensity == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_move_count;
      TextView tvMoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCount == null) {
        break missingId;
      }

      id = R.id.tv_move_direction;
      TextView tvMoveDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDirection == null) {
        break missingId;
      }

      id = R.id.tv_sensitivity;
      TextView tvSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivity == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new HomeActivityDevicesAsbBinding((LinearLayout) rootView, actionBar, ivIconMode,
          ivIconSensitivity, ivPir, binding_lvHis, multipleStatusView, rlMode, rlSensitivity, stvTop,
          tvLightIntensity, tvMode, tvMoveCount, tvMoveDirection, tvSensitivity);
    }
    // id still holds the first view not found; for example, if every lookup before tv_mode
    // succeeded, it is tv_mode. getResourceName then expands it to package:id/tv_mode for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
