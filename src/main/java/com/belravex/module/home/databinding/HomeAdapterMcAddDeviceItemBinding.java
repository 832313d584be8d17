/*
 * Binds the home_adapter_mc_add_device_item layout, rooted at an XUILinearLayout with eight
 * required children: one image view, three containers and four text views. inflate creates the
 * tree from the layout and passes the root to bind, which resolves the children one at a time in a
 * fixed order and builds a holder of direct references. Callers set content through the public
 * fields and reach the whole tree through getRoot. The first child not found stops the lookups and
 * becomes a NullPointerException naming that id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Instances come only from bind, which returns only after every lookup succeeded, so each field is
 * non-null once an instance exists.
 */
public final class HomeAdapterMcAddDeviceItemBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final XUILinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat lvCenter;

  @NonNull
  public final LinearLayoutCompat lvContent;

  @NonNull
  public final TextView tvDeviceContent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOutlineTip;

  @NonNull
  public final TextView tvSwName;

  private HomeAdapterMcAddDeviceItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceImg, @NonNull XUILinearLayout llContent,
      @NonNull LinearLayoutCompat lvCenter, @NonNull LinearLayoutCompat lvContent,
      @NonNull TextView tvDeviceContent, @NonNull TextView tvDeviceName,
      @NonNull TextView tvOutlineTip, @NonNull TextView tvSwName) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.llContent = llContent;
    this.lvCenter = lvCenter;
    this.lvContent = lvContent;
    this.tvDeviceContent = tvDeviceContent;
    this.tvDeviceName = tvDeviceName;
    this.tvOutlineTip = tvOutlineTip;
    this.tvSwName = tvSwName;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterMcAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterMcAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_mc_add_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterMcAddDeviceItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups run in this order. If two children are absent, for example lv_center and
      // tv_sw_name, only lv_center is reported, because the break skips the remaining checks.
      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is assigned to the declared type, and a view of another type
      // there throws ClassCastException.
      XUILinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_center;
      LinearLayoutCompat lvCenter = ViewBindings.findChildViewById(rootView, id);
      if (lvCenter == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LinearLayoutCompat lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      TextView tvDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceContent == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_outline_tip;
      TextView tvOutlineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineTip == null) {
        break missingId;
      }

      id = R.id.tv_sw_name;
      TextView tvSwName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwName == null) {
        break missingId;
      }

      // All eight children were found, so the only check left is the cast of the root to
      // XUILinearLayout.
      return new HomeAdapterMcAddDeviceItemBinding((XUILinearLayout) rootView, ivDeviceImg,
          llContent, lvCenter, lvContent, tvDeviceContent, tvDeviceName, tvOutlineTip, tvSwName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
