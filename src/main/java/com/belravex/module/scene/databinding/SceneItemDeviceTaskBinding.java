/*
 * Binds the scene_item_device_task layout, a RelativeLayout root with two required TextViews,
 * taskName and taskStatus. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up both children in order and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemDeviceTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskStatus;

  private SceneItemDeviceTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView taskName,
      @NonNull TextView taskStatus) {
    this.rootView = rootView;
    this.taskName = taskName;
    this.taskStatus = taskStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemDeviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemDeviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes layout params, and the addView below
    // attaches the root when requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.scene_item_device_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemDeviceTaskBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if task_name is missing, the message names it and
    // task_status is not searched; if only task_status is missing, the message names task_status.
    missingId: {
      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new SceneItemDeviceTaskBinding((RelativeLayout) rootView, taskName, taskStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
