/*
 * Gives typed access to one alarm row whose root is an XUIAlphaLinearLayout holding an icon, a
 * title and a time label. The inflate methods build the row from the layout resource and pass it
 * to bind. bind finds the three children by ID and throws naming the first one absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeLayoutDoorLockAlarmItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final XUIAlphaLinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private HomeLayoutDoorLockAlarmItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout container, @NonNull ImageView ivIcon, @NonNull TextView title,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutDoorLockAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDoorLockAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching happens below, so attachToParent true
    // needs a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.home_layout_door_lock_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDoorLockAlarmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container comes from casting the root rather than from a lookup, so it needs no null
      // check. A root of another class throws ClassCastException here, before any ID is searched.
      XUIAlphaLinearLayout container = (XUIAlphaLinearLayout) rootView;

      // id is set before each search so that a break leaves it on the first missing view, for
      // example tv_time when only that one is absent.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeLayoutDoorLockAlarmItemBinding((XUIAlphaLinearLayout) rootView, container,
          ivIcon, title, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
