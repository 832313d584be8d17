/*
 * Exposes the action bar, delete button, grouped list, status view and two text rows of the
 * home_activity_device_group_setting layout as final fields. Inflate builds that layout,
 * optionally adds it to a parent, and calls bind; bind can also wrap a tree that is already
 * inflated. It checks six ids in a fixed sequence. It either returns a complete binding or throws
 * with the name of the first id it could not find.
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
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceGroupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnGroupDel;

  @NonNull
  public final XUIGroupListView groupListView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvGroupDetail;

  @NonNull
  public final SuperTextView stvGroupDevices;

  /**
   * Private, so every instance comes from bind with all six views confirmed non-null.
   */
  private HomeActivityDeviceGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnGroupDel,
      @NonNull XUIGroupListView groupListView, @NonNull StatusView status,
      @NonNull SuperTextView stvGroupDetail, @NonNull SuperTextView stvGroupDevices) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnGroupDel = btnGroupDel;
    this.groupListView = groupListView;
    this.status = status;
    this.stvGroupDetail = stvGroupDetail;
    this.stvGroupDevices = stvGroupDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceGroupSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied against any container
    // and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because with true the inflater would return parent instead
    // of the layout root that bind needs. The addView below does the attaching.
    View root = inflater.inflate(R.layout.home_activity_device_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order action_bar, btn_group_del, groupListView, status,
   * stv_group_detail, stv_group_devices. That order decides which id an error reports.
   */
  @NonNull
  public static HomeActivityDeviceGroupSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_group_del;
      RoundButton btnGroupDel = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupDel == null) {
        break missingId;
      }

      id = R.id.groupListView;
      XUIGroupListView groupListView = ViewBindings.findChildViewById(rootView, id);
      if (groupListView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv_group_detail;
      SuperTextView stvGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (stvGroupDetail == null) {
        break missingId;
      }

      id = R.id.stv_group_devices;
      SuperTextView stvGroupDevices = ViewBindings.findChildViewById(rootView, id);
      if (stvGroupDevices == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to LinearLayout, which fails
      // with ClassCastException if the layout root is another type.
      return new HomeActivityDeviceGroupSettingBinding((LinearLayout) rootView, actionBar,
          btnGroupDel, groupListView, status, stvGroupDetail, stvGroupDevices);
    }
    // Example: if status and stv_group_devices are both missing, id was last set to R.id.status
    // before the break, so only status is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
