/*
 * Binds the views of the home_activity_gw_restart_time_set layout to typed fields: an action bar,
 * a LinearLayoutCompat, a StatusView and three SuperTextView rows. The inflate overloads load the
 * layout and call bind with its root. bind finds the six children by id, one after another, and
 * constructs the binding only when every one is present. The first id it cannot find is turned
 * into a resource name and thrown in a NullPointerException, so layout and binding must keep the
 * same ids and view types.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityGwRestartTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayoutCompat llTimeSet;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvRestartTime;

  @NonNull
  public final SuperTextView stvRestartWeek;

  @NonNull
  public final SuperTextView stvSw;

  private HomeActivityGwRestartTimeSetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayoutCompat llTimeSet,
      @NonNull StatusView status, @NonNull SuperTextView stvRestartTime,
      @NonNull SuperTextView stvRestartWeek, @NonNull SuperTextView stvSw) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llTimeSet = llTimeSet;
    this.status = status;
    this.stvRestartTime = stvRestartTime;
    this.stvRestartWeek = stvRestartWeek;
    this.stvSw = stvSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityGwRestartTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityGwRestartTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to compute layout params. The addView call below does any attaching,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_gw_restart_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityGwRestartTimeSetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in declaration order, and the first failure breaks out before any later view is
    // searched.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_time_set;
      // The result type comes from the variable, so ll_time_set must be a LinearLayoutCompat or
      // its subclass, otherwise ClassCastException is thrown here.
      LinearLayoutCompat llTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSet == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv_restart_time;
      SuperTextView stvRestartTime = ViewBindings.findChildViewById(rootView, id);
      if (stvRestartTime == null) {
        break missingId;
      }

      id = R.id.stv_restart_week;
      SuperTextView stvRestartWeek = ViewBindings.findChildViewById(rootView, id);
      if (stvRestartWeek == null) {
        break missingId;
      }

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails with ClassCastException for any other root
      // element.
      return new HomeActivityGwRestartTimeSetBinding((LinearLayout) rootView, actionBar, llTimeSet,
          status, stvRestartTime, stvRestartWeek, stvSw);
    }
    // id is left at the first missing view; for an absent stv_sw the message ends in id/stv_sw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
