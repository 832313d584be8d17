/*
 * Binds the range-edit layout: inflate builds the view tree from the layout resource and hands its
 * root to bind, which finds the action bar, save button and range slider under that root. It then
 * wraps them, with the root, in public final fields. getRoot() returns the top LinearLayout so a
 * host can attach it.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.picker.XRangeSlider;

public final class HomeActivityDeviceTempSetRangeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnSave;

  @NonNull
  public final XRangeSlider xrsBubble;

  private HomeActivityDeviceTempSetRangeEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnSave,
      @NonNull XRangeSlider xrsBubble) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSave = btnSave;
    this.xrsBubble = xrsBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceTempSetRangeEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no layout params, so the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceTempSetRangeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. That means attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_device_temp_set_range_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceTempSetRangeEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.xrs_bubble;
      XRangeSlider xrsBubble = ViewBindings.findChildViewById(rootView, id);
      if (xrsBubble == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new HomeActivityDeviceTempSetRangeEditBinding((LinearLayout) rootView, actionBar,
          btnSave, xrsBubble);
    }
    // Only the first missing id in lookup order is reported, and getResourceName expands it to a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
