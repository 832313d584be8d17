/*
 * Binds the action bar and list of the scene_activity_device_task_asb layout to typed fields under
 * a RelativeLayout root. Both inflate overloads funnel into bind. bind looks up the two ids in
 * order and either builds the immutable holder or throws, naming the first one missing.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

public final class SceneActivityDeviceTaskAsbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RecyclerView deviceTaskRv;

  private SceneActivityDeviceTaskAsbBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView deviceTaskRv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.deviceTaskRv = deviceTaskRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityDeviceTaskAsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityDeviceTaskAsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value. Attaching happens afterwards and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scene_activity_device_task_asb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityDeviceTaskAsbBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run action_bar, then device_task_rv, so if both are missing the message names
    // action_bar.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.device_task_rv;
      RecyclerView deviceTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTaskRv == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null; the root must also be a RelativeLayout,
      // or the cast fails.
      return new SceneActivityDeviceTaskAsbBinding((RelativeLayout) rootView, actionBar,
          deviceTaskRv);
    }
    // id still holds the value of the lookup that failed when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
