/*
 * Binds the home_activity_device_func_curtain_control_back layout to four typed child views plus
 * its LinearLayout root. Both inflate overloads lead to bind, which resolves action_bar,
 * multiple_status_view, status and stv_cb in that order and throws on the first one that is
 * absent. A returned instance therefore always carries all four views.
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
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceFuncCurtainControlBackBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvCb;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private HomeActivityDeviceFuncCurtainControlBackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull MultipleStatusView multipleStatusView,
      @NonNull StatusView status, @NonNull SuperTextView stvCb) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.stvCb = stvCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceFuncCurtainControlBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceFuncCurtainControlBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself; attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_device_func_curtain_control_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceFuncCurtainControlBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both action_bar and stv_cb reports action_bar.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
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

      id = R.id.stv_cb;
      SuperTextView stvCb = ViewBindings.findChildViewById(rootView, id);
      if (stvCb == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new HomeActivityDeviceFuncCurtainControlBackBinding((LinearLayout) rootView, actionBar,
          multipleStatusView, status, stvCb);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
