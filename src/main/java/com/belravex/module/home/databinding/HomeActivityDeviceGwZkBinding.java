/*
 * Holds typed references to the views of the home_activity_device_gw_zk layout: a LinearLayout
 * root plus five required children, namely an action bar, a multiple-status view, a RecyclerView,
 * an XUIRelativeLayout and a TextView. Both inflate overloads end in bind, which looks up every
 * child by id. It then either builds the holder or throws, naming the first id it could not find.
 * The constructor is private, so these static methods are the only way to get an instance, after
 * which callers read the public final fields or getRoot.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeActivityDeviceGwZkBinding implements ViewBinding {
  /**
   * Private, and set only from the LinearLayout cast made in bind; getRoot hands out this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XUIRelativeLayout rvVoiceTip;

  @NonNull
  public final TextView tvStretch;

  private HomeActivityDeviceGwZkBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull XUIRelativeLayout rvVoiceTip,
      @NonNull TextView tvStretch) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.rvVoiceTip = rvVoiceTip;
    this.tvStretch = tvStretch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceGwZkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceGwZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent, while addView below does the actual attaching. parent must therefore be non-null
    // whenever attachToParent is true, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_device_gw_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceGwZkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out of the
    // block, id still holds that view's id. The checks run in a fixed order, so only the first
    // absent view is reported.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_voice_tip;
      XUIRelativeLayout rvVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceTip == null) {
        break missingId;
      }

      id = R.id.tv_stretch;
      TextView tvStretch = ViewBindings.findChildViewById(rootView, id);
      if (tvStretch == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout; otherwise this cast throws ClassCastException even
      // after every child was found.
      return new HomeActivityDeviceGwZkBinding((LinearLayout) rootView, actionBar,
          multipleStatusView, recyclerView, rvVoiceTip, tvStretch);
    }
    // getResourceName turns the int id into a readable name. For example, if only the RecyclerView
    // is absent, the message ends with ":id/recyclerView" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
