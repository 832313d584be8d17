/*
 * Binds a device row from home_recycler_view_item that carries a check box, an on/off switch,
 * group and device icons, an inner content layout, a room block and three text views. inflate
 * builds the row and calls bind. bind resolves nine children one by one, reports the first absent
 * ID through NullPointerException, and otherwise constructs the binding with the root stored
 * twice, as the private root and as container. Fields are assigned once and never replaced, so a
 * binding stays tied to the view tree it was built from.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaRelativeLayout rootView;

  @NonNull
  public final CheckBox ckDeviceChoose;

  /**
   * This is the same object as the root returned by getRoot(); content is the separate inner
   * layout found by ID.
   */
  @NonNull
  public final XUIAlphaRelativeLayout container;

  @NonNull
  public final XUILinearLayout content;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceIsGroup;

  /**
   * Despite its prefix, this holds a SwitchButton, not an ImageView; bind resolves it from the
   * iv_device_sw ID.
   */
  @NonNull
  public final SwitchButton ivDeviceSw;

  @NonNull
  public final LinearLayoutCompat llRoom;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOnline;

  @NonNull
  public final TextView tvDeviceRoom;

  private HomeRecyclerViewItemBinding(@NonNull XUIAlphaRelativeLayout rootView,
      @NonNull CheckBox ckDeviceChoose, @NonNull XUIAlphaRelativeLayout container,
      @NonNull XUILinearLayout content, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceIsGroup, @NonNull SwitchButton ivDeviceSw,
      @NonNull LinearLayoutCompat llRoom, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceOnline, @NonNull TextView tvDeviceRoom) {
    this.rootView = rootView;
    this.ckDeviceChoose = ckDeviceChoose;
    this.container = container;
    this.content = content;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceIsGroup = ivDeviceIsGroup;
    this.ivDeviceSw = ivDeviceSw;
    this.llRoom = llRoom;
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
  public static HomeRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout parameters. A true attachToParent
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.home_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup comes before the root cast, so a missing ck_device_choose is reported even
      // when the root is of the wrong class. That is unlike the other rows, which cast first.
      id = R.id.ck_device_choose;
      CheckBox ckDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (ckDeviceChoose == null) {
        break missingId;
      }

      // A root that is not this layout type throws ClassCastException here, after the check-box
      // lookup has succeeded.
      XUIAlphaRelativeLayout container = (XUIAlphaRelativeLayout) rootView;

      id = R.id.content;
      // The assignment casts the found view to the declared type, so a view with this ID but
      // another class raises ClassCastException, not the missing-view error.
      XUILinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_isGroup;
      ImageView ivDeviceIsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIsGroup == null) {
        break missingId;
      }

      id = R.id.iv_device_sw;
      SwitchButton ivDeviceSw = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSw == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayoutCompat llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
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

      // Only reached once all nine lookups returned non-null. The argument order must match the
      // constructor's parameter list, which starts with the root, then the check box, then the
      // root again as container.
      return new HomeRecyclerViewItemBinding((XUIAlphaRelativeLayout) rootView, ckDeviceChoose,
          container, content, ivDeviceIcon, ivDeviceIsGroup, ivDeviceSw, llRoom, tvDeviceName,
          tvDeviceOnline, tvDeviceRoom);
    }
    // id is the last value assigned before the break. If iv_device_icon alone is missing, the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
