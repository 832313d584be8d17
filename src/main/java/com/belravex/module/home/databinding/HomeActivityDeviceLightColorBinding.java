/*
 * Wraps the home_activity_device_light_color layout, whose LinearLayout root has eleven required
 * children. They include an action bar, the device image, two XUIAlphaLinearLayout rows, mode icon
 * and text, a multiple-status view, a StatusView, a SuperTextView and a title TextView. The
 * inflate overloads build the tree, optionally attach it, and hand it to bind. bind resolves each
 * child by id and returns a holder whose public fields stay fixed for its lifetime. If any id is
 * absent, bind throws instead, naming the first missing one. The private constructor leaves
 * inflate and bind as the only entry points.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceLightColorBinding implements ViewBinding {
  /**
   * Private and never reassigned; it is the object getRoot returns, taken from the LinearLayout
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final XUILinearLayout ivIconLight;

  @NonNull
  public final ImageView ivMode;

  /**
   * lvLightColor and lvLightMode share one type, so only their ids in bind tell them apart;
   * swapping the ids would bind each field to the other row without any error.
   */
  @NonNull
  public final XUIAlphaLinearLayout lvLightColor;

  @NonNull
  public final XUIAlphaLinearLayout lvLightMode;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final TextView tvLightTitle;

  @NonNull
  public final TextView tvMode;

  private HomeActivityDeviceLightColorBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull XUILinearLayout ivIconLight, @NonNull ImageView ivMode,
      @NonNull XUIAlphaLinearLayout lvLightColor, @NonNull XUIAlphaLinearLayout lvLightMode,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull StatusView status,
      @NonNull SuperTextView stvSw, @NonNull TextView tvLightTitle, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivDeviceImg = ivDeviceImg;
    this.ivIconLight = ivIconLight;
    this.ivMode = ivMode;
    this.lvLightColor = lvLightColor;
    this.lvLightMode = lvLightMode;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.stvSw = stvSw;
    this.tvLightTitle = tvLightTitle;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceLightColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceLightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false gives the root parent's layout params;
    // attaching is left to addView below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_activity_device_light_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceLightColorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Every step writes id first and breaks on a null result, so after the block id identifies the
    // first missing view. Checks after that point never run, so a layout missing several views
    // reports only the earliest in this order.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_icon_light;
      XUILinearLayout ivIconLight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLight == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.lv_light_color;
      XUIAlphaLinearLayout lvLightColor = ViewBindings.findChildViewById(rootView, id);
      if (lvLightColor == null) {
        break missingId;
      }

      id = R.id.lv_light_mode;
      XUIAlphaLinearLayout lvLightMode = ViewBindings.findChildViewById(rootView, id);
      if (lvLightMode == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The field is named status but holds a StatusView, separate from the
      // CustomMultipleStatusView found just above.
      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      id = R.id.tv_light_title;
      TextView tvLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTitle == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the LinearLayout cast still throws
      // ClassCastException if the root is some other type.
      return new HomeActivityDeviceLightColorBinding((LinearLayout) rootView, actionBar, ivDeviceImg,
          ivIconLight, ivMode, lvLightColor, lvLightMode, multipleStatusView, status, stvSw,
          tvLightTitle, tvMode);
    }
    // getResourceName converts the numeric id for the message. For example, if tv_mode is the
    // first view missing, the exception text ends with ":id/tv_mode" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
