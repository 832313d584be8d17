/*
 * Gives typed access to the views of the home_activity_device_curtain_motor_v layout, so callers
 * reach them without repeated lookups by id. Either inflate overload inflates that layout and
 * passes its root to bind. bind finds each required child by id, wraps the layout_item subtree in
 * a HomeAdapterCurtainItemBinding, and builds an instance only when all five children are found. A
 * missing child ends binding with a NullPointerException naming its id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CurtainView;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceCurtainMotorVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final HomeAdapterCurtainItemBinding layoutItem;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final CurtainView securityCv;

  @NonNull
  public final SuperTextView stvBattery;

  private HomeActivityDeviceCurtainMotorVBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull HomeAdapterCurtainItemBinding layoutItem,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull CurtainView securityCv,
      @NonNull SuperTextView stvBattery) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.layoutItem = layoutItem;
    this.multipleStatusView = multipleStatusView;
    this.securityCv = securityCv;
    this.stvBattery = stvBattery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceCurtainMotorVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceCurtainMotorVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while still returning the inflated root, which bind then searches.
    View root = inflater.inflate(R.layout.home_activity_device_curtain_motor_v, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceCurtainMotorVBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id at the first
    // child missing in this order.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.layout_item;
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }
      // The included view is checked by its own binding class, which looks up its own children and
      // can throw the same way.
      HomeAdapterCurtainItemBinding binding_layoutItem = HomeAdapterCurtainItemBinding.bind(layoutItem);

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.security_cv;
      CurtainView securityCv = ViewBindings.findChildViewById(rootView, id);
      if (securityCv == null) {
        break missingId;
      }

      id = R.id.stv_battery;
      SuperTextView stvBattery = ViewBindings.findChildViewById(rootView, id);
      if (stvBattery == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeActivityDeviceCurtainMotorVBinding((LinearLayout) rootView, actionBar,
          binding_layoutItem, multipleStatusView, securityCv, stvBattery);
    }
    // getResourceName turns the integer id into its full name, of the form package:id/action_bar,
    // so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
