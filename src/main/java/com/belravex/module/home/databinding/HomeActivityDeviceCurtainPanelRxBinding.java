/*
 * Binds the home_activity_device_curtain_panel_rx layout, whose root is a LinearLayout holding an
 * action bar, a device image, a status view, a battery text and two curtain item subtrees. inflate
 * creates the view tree and delegates to bind. bind checks the six required children in a fixed
 * order and turns each of the two curtain subtrees into its own
 * HomeAdapterCurtainPanelItemRxBinding. A child that cannot be found stops binding with a
 * NullPointerException that carries the resource name of its id.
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

public final class HomeActivityDeviceCurtainPanelRxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * curtainOne and curtainTwo share one binding class but are separate instances over different
   * subtrees, so the same child names inside them refer to different views.
   */
  @NonNull
  public final HomeAdapterCurtainPanelItemRxBinding curtainOne;

  @NonNull
  public final HomeAdapterCurtainPanelItemRxBinding curtainTwo;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final SuperTextView stvBattery;

  private HomeActivityDeviceCurtainPanelRxBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull HomeAdapterCurtainPanelItemRxBinding curtainOne,
      @NonNull HomeAdapterCurtainPanelItemRxBinding curtainTwo,
      @NonNull AppCompatImageView ivDeviceImg,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull SuperTextView stvBattery) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.curtainOne = curtainOne;
    this.curtainTwo = curtainTwo;
    this.ivDeviceImg = ivDeviceImg;
    this.multipleStatusView = multipleStatusView;
    this.stvBattery = stvBattery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceCurtainPanelRxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceCurtainPanelRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_device_curtain_panel_rx, parent, false);
    // Adding the root here instead of letting the inflater attach it keeps the inflater's return
    // value equal to the root, not the parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceCurtainPanelRxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still naming the child that was not found.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.curtain_one;
      View curtainOne = ViewBindings.findChildViewById(rootView, id);
      if (curtainOne == null) {
        break missingId;
      }
      // Binding the first curtain subtree can throw on its own missing children before the later
      // lookups here run.
      HomeAdapterCurtainPanelItemRxBinding binding_curtainOne = HomeAdapterCurtainPanelItemRxBinding
          .bind(curtainOne);

      id = R.id.curtain_two;
      View curtainTwo = ViewBindings.findChildViewById(rootView, id);
      if (curtainTwo == null) {
        break missingId;
      }
      // The second subtree is looked up by a distinct id, so the two bindings never point at the
      // same view.
      HomeAdapterCurtainPanelItemRxBinding binding_curtainTwo = HomeAdapterCurtainPanelItemRxBinding
          .bind(curtainTwo);

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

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

      // Only reached when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new HomeActivityDeviceCurtainPanelRxBinding((LinearLayout) rootView, actionBar,
          binding_curtainOne, binding_curtainTwo, ivDeviceImg, multipleStatusView, stvBattery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
