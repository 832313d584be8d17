/*
 * Binds the views of the home_activity_gw_restart layout to typed fields: an action bar, a
 * CustomMultipleStatusView, a StatusView and three SuperTextView rows. Inflating goes through
 * inflate, which passes the root to bind. bind looks the six children up by id in declaration
 * order. Any id absent from the layout aborts construction with a NullPointerException carrying
 * that id's resource name. The binding holds only these references and the root returned by
 * getRoot.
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
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityGwRestartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvRestartLater;

  @NonNull
  public final SuperTextView stvRestartNow;

  @NonNull
  public final SuperTextView stvSw;

  private HomeActivityGwRestartBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull StatusView status,
      @NonNull SuperTextView stvRestartLater, @NonNull SuperTextView stvRestartNow,
      @NonNull SuperTextView stvSw) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.stvRestartLater = stvRestartLater;
    this.stvRestartNow = stvRestartNow;
    this.stvSw = stvSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityGwRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: with no parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityGwRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A true attachToParent is handled by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_gw_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityGwRestartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break jumps past the constructor call to the error path, so a partly bound object is never
    // returned.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.status;
      // The lookup uses the plain id status. If the element with that id is not a StatusView, the
      // assignment throws ClassCastException rather than yielding null.
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv_restart_later;
      SuperTextView stvRestartLater = ViewBindings.findChildViewById(rootView, id);
      if (stvRestartLater == null) {
        break missingId;
      }

      id = R.id.stv_restart_now;
      SuperTextView stvRestartNow = ViewBindings.findChildViewById(rootView, id);
      if (stvRestartNow == null) {
        break missingId;
      }

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new HomeActivityGwRestartBinding((LinearLayout) rootView, actionBar, multipleStatusView,
          status, stvRestartLater, stvRestartNow, stvSw);
    }
    // With, for example, stv_restart_now absent, id holds R.id.stv_restart_now and getResourceName
    // gives its package:id/stv_restart_now name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
