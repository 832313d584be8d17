/*
 * Binds the views of the home_activity_device_gate_way layout to typed public fields, so callers
 * reach the action bar, add button, status view, list and two text views without their own id
 * lookups. Either inflate method builds the view tree and passes its root to bind. Bind finds each
 * required child by id and builds the binding only when all six exist. Otherwise it throws a
 * NullPointerException naming the missing resource id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeActivityDeviceGateWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnAdd;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGwDevNum;

  @NonNull
  public final TextView tvGwName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these fields is
   * ever null.
   */
  private HomeActivityDeviceGateWayBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnAdd,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGwDevNum, @NonNull TextView tvGwName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.tvGwDevNum = tvGwDevNum;
    this.tvGwName = tvGwName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceGateWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and its layout params not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent. The parent still lets it build fitting layout params, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.home_activity_device_gate_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceGateWayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      RoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gw_dev_num;
      TextView tvGwDevNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGwDevNum == null) {
        break missingId;
      }

      id = R.id.tv_gw_name;
      TextView tvGwName = ViewBindings.findChildViewById(rootView, id);
      if (tvGwName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even after all children were found.
      return new HomeActivityDeviceGateWayBinding((RelativeLayout) rootView, actionBar, btnAdd,
          multipleStatusView, recyclerView, tvGwDevNum, tvGwName);
    }
    // Example: with both btn_add and tv_gw_name absent, the search stops at btn_add, so the
    // exception names only that id, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
