/*
 * Binds the home_device_slot_layout tree. The inflate methods inflate the layout and hand its root
 * to bind, which takes the root itself, resolves five child views by id and stores them all in
 * final fields. The item_device child is not kept as a plain view but wrapped in its own
 * HomeRecyclerSlotViewItemBinding, so its inner views are reached through itemDevice. Any missing
 * required view ends in a NullPointerException naming the first absent id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeDeviceSlotLayoutBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  /**
   * Same object as the private rootView, exposed under a second name; bind takes it from rootView
   * directly rather than by a lookup.
   */
  @NonNull
  public final XUIRelativeLayout container;

  /**
   * Nested binding whose own bind has already checked the views inside item_device.
   */
  @NonNull
  public final HomeRecyclerSlotViewItemBinding itemDevice;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final XUILinearLayout lvAdd;

  @NonNull
  public final TextView tvDeviceNameAdd;

  @NonNull
  public final TextView tvOwn;

  private HomeDeviceSlotLayoutBinding(@NonNull XUIRelativeLayout rootView,
      @NonNull XUIRelativeLayout container, @NonNull HomeRecyclerSlotViewItemBinding itemDevice,
      @NonNull AppCompatImageView ivAdd, @NonNull XUILinearLayout lvAdd,
      @NonNull TextView tvDeviceNameAdd, @NonNull TextView tvOwn) {
    this.rootView = rootView;
    this.container = container;
    this.itemDevice = itemDevice;
    this.ivAdd = ivAdd;
    this.lvAdd = lvAdd;
    this.tvDeviceNameAdd = tvDeviceNameAdd;
    this.tvOwn = tvOwn;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDeviceSlotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so the returned binding wraps
   * the layout root, not the parent.
   */
  @NonNull
  public static HomeDeviceSlotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_device_slot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDeviceSlotLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check.
      XUIRelativeLayout container = (XUIRelativeLayout) rootView;

      id = R.id.item_device;
      View itemDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemDevice == null) {
        break missingId;
      }
      // The nested bind runs inside this block, so a view missing inside item_device throws from
      // that call with its own message, before iv_add and the rest are looked up.
      HomeRecyclerSlotViewItemBinding itemDeviceBinding = HomeRecyclerSlotViewItemBinding.bind(itemDevice);

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.lv_add;
      XUILinearLayout lvAdd = ViewBindings.findChildViewById(rootView, id);
      if (lvAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_name_add;
      TextView tvDeviceNameAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameAdd == null) {
        break missingId;
      }

      id = R.id.tv_own;
      TextView tvOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvOwn == null) {
        break missingId;
      }

      return new HomeDeviceSlotLayoutBinding((XUIRelativeLayout) rootView, container, itemDeviceBinding,
          ivAdd, lvAdd, tvDeviceNameAdd, tvOwn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
