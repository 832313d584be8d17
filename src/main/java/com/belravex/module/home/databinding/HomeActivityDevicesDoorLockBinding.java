/*
 * Collects the views of the home_activity_devices_door_lock layout into final fields, so callers
 * reach them without looking each one up again. Both inflate methods inflate the layout and pass
 * its root to bind. bind finds each required child by id, wraps the history section in its own
 * HomeDoorLockRecordHisLayoutBinding, and builds an instance only if every view is present. If any
 * view is missing, bind throws a NullPointerException instead of returning a partly filled
 * binding.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDevicesDoorLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RecyclerView btnRecyclerView;

  @NonNull
  public final AppCompatImageView ivSos;

  /**
   * A nested binding for the included history layout, not a plain View, so its children are
   * reached through this object.
   */
  @NonNull
  public final HomeDoorLockRecordHisLayoutBinding lvHis;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvBattery;

  private HomeActivityDevicesDoorLockBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView btnRecyclerView,
      @NonNull AppCompatImageView ivSos, @NonNull HomeDoorLockRecordHisLayoutBinding lvHis,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull StatusView status,
      @NonNull SuperTextView stvBattery) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnRecyclerView = btnRecyclerView;
    this.ivSos = ivSos;
    this.lvHis = lvHis;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.stvBattery = stvBattery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDevicesDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDevicesDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment set to false and adds the view by hand afterwards. Inflating with
    // attachment would return the parent instead of the layout root, and bind needs the root. The
    // parent is still passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.home_activity_devices_door_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDevicesDoorLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, its id is stored in id. When a check breaks out of this block, id
    // therefore names the first view that was not found, in the order below.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_recyclerView;
      RecyclerView btnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_sos;
      AppCompatImageView ivSos = ViewBindings.findChildViewById(rootView, id);
      if (ivSos == null) {
        break missingId;
      }

      id = R.id.lv_his;
      View lvHis = ViewBindings.findChildViewById(rootView, id);
      if (lvHis == null) {
        break missingId;
      }
      // This nested binding is created before the later views are checked. If one of those is
      // missing, the binding is discarded along with the exception.
      HomeDoorLockRecordHisLayoutBinding binding_lvHis = HomeDoorLockRecordHisLayoutBinding.bind(lvHis);

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv_battery;
      SuperTextView stvBattery = ViewBindings.findChildViewById(rootView, id);
      if (stvBattery == null) {
        break missingId;
      }

      return new HomeActivityDevicesDoorLockBinding((LinearLayout) rootView, actionBar,
          btnRecyclerView, ivSos, binding_lvHis, multipleStatusView, status, stvBattery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_sos is absent, the message ends with its resource name in
    // package:id/iv_sos form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
