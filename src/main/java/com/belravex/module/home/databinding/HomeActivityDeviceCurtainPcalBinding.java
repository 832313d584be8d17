/*
 * Binds the home_activity_device_curtain_pcal layout, a LinearLayout root whose seven required
 * children include a round button, two step containers, a device image, a MultipleStatusView and a
 * StatusView. Both inflate overloads build the view tree and hand its root to bind. bind searches
 * the root's descendants for each id in turn. It returns a binding whose final fields hold the
 * found views, or throws a NullPointerException naming the first id with no matching view.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeActivityDeviceCurtainPcalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnCal;

  /**
   * Both step fields are typed LinearLayout, so bind also requires the views with these ids to be
   * LinearLayouts; it does not look inside them.
   */
  @NonNull
  public final LinearLayout calStep1;

  @NonNull
  public final LinearLayout calStep2;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  /**
   * This field uses the MultipleStatusView from the xui library, not the module's own
   * CustomMultipleStatusView used by other bindings here.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  private HomeActivityDeviceCurtainPcalBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnCal,
      @NonNull LinearLayout calStep1, @NonNull LinearLayout calStep2,
      @NonNull AppCompatImageView ivDeviceImg, @NonNull MultipleStatusView multipleStatusView,
      @NonNull StatusView status) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnCal = btnCal;
    this.calStep1 = calStep1;
    this.calStep2 = calStep2;
    this.ivDeviceImg = ivDeviceImg;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceCurtainPcalBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceCurtainPcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false the inflater returns the
    // inflated root itself.
    View root = inflater.inflate(R.layout.home_activity_device_curtain_pcal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceCurtainPcalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, so if several ids are absent only the first of them is
    // reported.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_cal;
      RoundButton btnCal = ViewBindings.findChildViewById(rootView, id);
      if (btnCal == null) {
        break missingId;
      }

      id = R.id.cal_step_1;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another type throws ClassCastException, not the missing-view error.
      LinearLayout calStep1 = ViewBindings.findChildViewById(rootView, id);
      if (calStep1 == null) {
        break missingId;
      }

      id = R.id.cal_step_2;
      LinearLayout calStep2 = ViewBindings.findChildViewById(rootView, id);
      if (calStep2 == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All seven views exist at this point, and the root is cast to LinearLayout to match
      // getRoot's return type.
      return new HomeActivityDeviceCurtainPcalBinding((LinearLayout) rootView, actionBar, btnCal,
          calStep1, calStep2, ivDeviceImg, multipleStatusView, status);
    }
    // The full resource name makes the message point at the layout entry to look for, rather than
    // a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
