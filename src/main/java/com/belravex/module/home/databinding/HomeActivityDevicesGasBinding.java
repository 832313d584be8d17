/*
 * Binds the views of the home_activity_devices_gas layout to final fields. Either inflate method
 * inflates the layout and hands its root to bind. bind finds each required child in turn, wraps
 * the history section in a nested HomeSensorPropHisLayoutBinding, and returns a new instance once
 * all six children are found. The first missing child ends bind with a NullPointerException that
 * names it.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDevicesGasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivPir;

  /**
   * A nested binding for the included history section, holding that section's own views, not a
   * single View.
   */
  @NonNull
  public final HomeSensorPropHisLayoutBinding lvHis;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final SuperTextView stvBattery;

  @NonNull
  public final SuperTextView stvState;

  private HomeActivityDevicesGasBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivPir,
      @NonNull HomeSensorPropHisLayoutBinding lvHis,
      @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull SuperTextView stvBattery, @NonNull SuperTextView stvState) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivPir = ivPir;
    this.lvHis = lvHis;
    this.multipleStatusView = multipleStatusView;
    this.stvBattery = stvBattery;
    this.stvState = stvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDevicesGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDevicesGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attachment is done separately with addView
    // so that the inflater returns the layout root, which is the view bind searches.
    View root = inflater.inflate(R.layout.home_activity_devices_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDevicesGasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. This lets the lines after the block report the exact missing id.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_pir;
      AppCompatImageView ivPir = ViewBindings.findChildViewById(rootView, id);
      if (ivPir == null) {
        break missingId;
      }

      id = R.id.lv_his;
      View lvHis = ViewBindings.findChildViewById(rootView, id);
      if (lvHis == null) {
        break missingId;
      }
      // Binding the nested section here means a malformed history layout fails inside that
      // binding's own bind before the remaining views are checked.
      HomeSensorPropHisLayoutBinding binding_lvHis = HomeSensorPropHisLayoutBinding.bind(lvHis);

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.stv_battery;
      SuperTextView stvBattery = ViewBindings.findChildViewById(rootView, id);
      if (stvBattery == null) {
        break missingId;
      }

      id = R.id.stv_state;
      SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      // Only reached once every lookup above has returned a view.
      return new HomeActivityDevicesGasBinding((LinearLayout) rootView, actionBar, ivPir,
          binding_lvHis, multipleStatusView, stvBattery, stvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking stv_state gives a message ending in package:id/stv_state,
    // pointing to the layout file that needs the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
