/*
 * Gives typed access to a list row: an XUIAlphaLinearLayout root holding a divider and three
 * labels for a user name, a finger name and a tip. The inflate methods build the row from the
 * layout resource and pass it to bind. bind finds the four children by ID in the order divider,
 * finger name, tip, user name. It throws naming the first one absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeLayoutDoorLockSignListItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final XUIAlphaLinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFingerName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  private HomeLayoutDoorLockSignListItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout container, @NonNull View divider,
      @NonNull TextView tvFingerName, @NonNull TextView tvTip, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.tvFingerName = tvFingerName;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutDoorLockSignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDoorLockSignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_door_lock_sign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDoorLockSignListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, taken by a cast rather than a lookup. A root of another
      // class throws ClassCastException before any ID is searched.
      XUIAlphaLinearLayout container = (XUIAlphaLinearLayout) rootView;

      // id is set before each search so that a break leaves it on the missing view. For example,
      // with the divider present but tv_finger_name absent, the message names tv_finger_name, and
      // tv_tip and tv_user_name are never looked up.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_finger_name;
      TextView tvFingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new HomeLayoutDoorLockSignListItemBinding((XUIAlphaLinearLayout) rootView, container,
          divider, tvFingerName, tvTip, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
