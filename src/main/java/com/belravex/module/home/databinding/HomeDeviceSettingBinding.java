/*
 * Holds typed references to the views of the home_device_setting layout so callers reach them as
 * fields. A caller gets an instance from one of the two inflate methods, which inflate the layout
 * and pass its root to bind, or calls bind directly on a root view it already has. bind looks up
 * the twenty-one child views by id in a fixed order and builds the object only once all are found,
 * so every public field is non-null. getRoot returns the root, which bind requires to be a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class HomeDeviceSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, the one method the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final XUIGroupListView groupListView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final XUILinearLayout llDeviceIcon;

  @NonNull
  public final XUILinearLayout llDeviceName;

  @NonNull
  public final XUILinearLayout llDeviceUpgrade;

  /**
   * Typed as a RoundButton, unlike the XUILinearLayout rows whose names share the ll prefix.
   */
  @NonNull
  public final RoundButton llDevicesDel;

  @NonNull
  public final XUILinearLayout llRoomChoose;

  @NonNull
  public final XUILinearLayout lvDeviceIp;

  @NonNull
  public final XUILinearLayout lvDeviceRestart;

  @NonNull
  public final XUILinearLayout lvDeviceVersion;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final XUIRelativeLayout rvNew;

  @NonNull
  public final TextView tvClientId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to create an instance; bind passes a view for every parameter
   * only after checking each for null, which is what keeps the NonNull annotations true.
   */
  private HomeDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull XUIGroupListView groupListView,
      @NonNull ImageView ivDeviceIcon, @NonNull XUILinearLayout llDeviceIcon,
      @NonNull XUILinearLayout llDeviceName, @NonNull XUILinearLayout llDeviceUpgrade,
      @NonNull RoundButton llDevicesDel, @NonNull XUILinearLayout llRoomChoose,
      @NonNull XUILinearLayout lvDeviceIp, @NonNull XUILinearLayout lvDeviceRestart,
      @NonNull XUILinearLayout lvDeviceVersion, @NonNull MultipleStatusView multipleStatusView,
      @NonNull XUIRelativeLayout rvNew, @NonNull TextView tvClientId,
      @NonNull TextView tvDeviceName, @NonNull TextView tvIp, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvRoomName, @NonNull TextView tvUpgrade,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.groupListView = groupListView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llDeviceIcon = llDeviceIcon;
    this.llDeviceName = llDeviceName;
    this.llDeviceUpgrade = llDeviceUpgrade;
    this.llDevicesDel = llDevicesDel;
    this.llRoomChoose = llRoomChoose;
    this.lvDeviceIp = lvDeviceIp;
    this.lvDeviceRestart = lvDeviceRestart;
    this.lvDeviceVersion = lvDeviceVersion;
    this.multipleStatusView = multipleStatusView;
    this.rvNew = rvNew;
    this.tvClientId = tvClientId;
    this.tvDeviceName = tvDeviceName;
    this.tvIp = tvIp;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvRoomName = tvRoomName;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same view that was passed to bind, already cast to LinearLayout, so callers can
   * set it as a content view or add it to a container without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params that would come from a container are not applied to
   * the root; use the three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static HomeDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToParent false and adds the root by hand afterwards. The
   * inflater still uses parent to build layout params, but it returns the layout root rather than
   * the parent, so bind always receives the right view. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static HomeDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id and throws if any is absent. The labeled block lets every
   * failed check jump to one shared error path. Views later in the order are never looked up once
   * one fails.
   */
  @NonNull
  public static HomeDeviceSettingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this fixed order; for example, if action_bar is found but groupListView is
      // not, the block breaks with id equal to R.id.groupListView and the error names that view,
      // even if later views are missing too.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.groupListView;
      XUIGroupListView groupListView = ViewBindings.findChildViewById(rootView, id);
      if (groupListView == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ll_device_icon;
      XUILinearLayout llDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      XUILinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_device_upgrade;
      XUILinearLayout llDeviceUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_devices_del;
      RoundButton llDevicesDel = ViewBindings.findChildViewById(rootView, id);
      if (llDevicesDel == null) {
        break missingId;
      }

      id = R.id.ll_room_choose;
      XUILinearLayout llRoomChoose = ViewBindings.findChildViewById(rootView, id);
      if (llRoomChoose == null) {
        break missingId;
      }

      id = R.id.lv_device_ip;
      XUILinearLayout lvDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (lvDeviceIp == null) {
        break missingId;
      }

      id = R.id.lv_device_restart;
      XUILinearLayout lvDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (lvDeviceRestart == null) {
        break missingId;
      }

      id = R.id.lv_device_version;
      XUILinearLayout lvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (lvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rv_new;
      XUIRelativeLayout rvNew = ViewBindings.findChildViewById(rootView, id);
      if (rvNew == null) {
        break missingId;
      }

      id = R.id.tv_client_id;
      TextView tvClientId = ViewBindings.findChildViewById(rootView, id);
      if (tvClientId == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // bind was called directly on a root that is not a LinearLayout.
      return new HomeDeviceSettingBinding((LinearLayout) rootView, actionBar, groupListView,
          ivDeviceIcon, llDeviceIcon, llDeviceName, llDeviceUpgrade, llDevicesDel, llRoomChoose,
          lvDeviceIp, lvDeviceRestart, lvDeviceVersion, multipleStatusView, rvNew, tvClientId,
          tvDeviceName, tvIp, tvProductModel, tvProductName, tvRoomName, tvUpgrade, tvVersion);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
