/*
 * Binds a device row from home_recycler_slot_view_item, holding its icon, room block, selection
 * radio button and three text views. The inflate overloads inflate the layout without attaching,
 * optionally add the row to the parent, then call bind. bind casts the root, resolves six children
 * in order, and throws NullPointerException naming the first ID that is not found. The same root
 * object is exposed both through getRoot() and as container.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

public final class HomeRecyclerSlotViewItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaRelativeLayout rootView;

  /**
   * This is the root view itself, not a nested layout, so listeners or state set here apply to the
   * whole row.
   */
  @NonNull
  public final XUIAlphaRelativeLayout container;

  @NonNull
  public final ImageView ivDeviceIcon;

  /**
   * This is the container that groups the room text; tvDeviceRoom is looked up separately and is
   * not reached through this field.
   */
  @NonNull
  public final LinearLayoutCompat llRoom;

  @NonNull
  public final RadioButton rbDeviceChoose;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOnline;

  @NonNull
  public final TextView tvDeviceRoom;

  private HomeRecyclerSlotViewItemBinding(@NonNull XUIAlphaRelativeLayout rootView,
      @NonNull XUIAlphaRelativeLayout container, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayoutCompat llRoom, @NonNull RadioButton rbDeviceChoose,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceOnline,
      @NonNull TextView tvDeviceRoom) {
    this.rootView = rootView;
    this.container = container;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llRoom = llRoom;
    this.rbDeviceChoose = rbDeviceChoose;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOnline = tvDeviceOnline;
    this.tvDeviceRoom = tvDeviceRoom;
  }

  @Override
  @NonNull
  public XUIAlphaRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerSlotViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerSlotViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false so that parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_recycler_slot_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerSlotViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root must already be this layout type; any other class throws ClassCastException here
      // before the child lookups start.
      XUIAlphaRelativeLayout container = (XUIAlphaRelativeLayout) rootView;

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ll_room;
      // The found view is cast to the declared type on assignment, so a view with the ll_room ID
      // but of another class throws ClassCastException rather than the missing-view exception.
      LinearLayoutCompat llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.rb_device_choose;
      RadioButton rbDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (rbDeviceChoose == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_online;
      TextView tvDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOnline == null) {
        break missingId;
      }

      id = R.id.tv_device_room;
      TextView tvDeviceRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRoom == null) {
        break missingId;
      }

      // Only reached after all six lookups are non-null; every @NonNull field of the binding is
      // thus filled.
      return new HomeRecyclerSlotViewItemBinding((XUIAlphaRelativeLayout) rootView, container,
          ivDeviceIcon, llRoom, rbDeviceChoose, tvDeviceName, tvDeviceOnline, tvDeviceRoom);
    }
    // id keeps the value from the failing step. If both tv_device_online and tv_device_room were
    // absent, only tv_device_online would be named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
