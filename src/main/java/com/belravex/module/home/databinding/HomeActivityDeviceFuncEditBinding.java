/*
 * Binds the home_activity_device_func_edit layout to seven typed child views and its LinearLayout
 * root. Callers either inflate the layout through one of the inflate overloads or pass an existing
 * view tree to bind. Both paths meet in bind, which checks each id in a fixed order and throws on
 * the first one that is absent, so a half-filled instance is never returned.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceFuncEditBinding implements ViewBinding {
  /**
   * The top-level view; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * Typed as ImageView, so bind accepts any ImageView subclass at iv_icon, and a view of an
   * unrelated class there fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvIcon;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvSw;

  /**
   * Private: bind is the only caller, and it passes only views that it has found.
   */
  private HomeActivityDeviceFuncEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull ImageView ivIcon,
      @NonNull MultipleStatusView multipleStatusView, @NonNull StatusView status,
      @NonNull SuperTextView stvIcon, @NonNull SuperTextView stvName, @NonNull SuperTextView stvSw) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivIcon = ivIcon;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.stvIcon = stvIcon;
    this.stvName = stvName;
    this.stvSw = stvSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceFuncEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() somewhere before
    // the views are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceFuncEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; passing
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.home_activity_device_func_edit, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceFuncEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The id of each step overwrites the previous one, so at a break id names the first missing
      // child; with iv_icon and stv_name both absent, iv_icon is reported.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv_icon;
      SuperTextView stvIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvIcon == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = ViewBindings.findChildViewById(rootView, id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      // Every one of the seven lookups succeeded; the cast throws if the root is not a
      // LinearLayout.
      return new HomeActivityDeviceFuncEditBinding((LinearLayout) rootView, actionBar, ivIcon,
          multipleStatusView, status, stvIcon, stvName, stvSw);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
