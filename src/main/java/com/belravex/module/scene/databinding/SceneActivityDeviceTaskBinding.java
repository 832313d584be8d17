/*
 * Gives typed access to the six id'd views of scene_activity_device_task under a RelativeLayout
 * root: an action bar, an image view, two text views, a RecyclerView and a LinearLayoutCompat. One
 * path is inflate, which inflates detached, optionally attaches to the given parent, then calls
 * bind. The other is bind on an existing view. bind checks each id in declaration order and
 * constructs the holder only if all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

/**
 * Fields are public and final, so code holding a binding reads views directly but cannot replace
 * them.
 */
public final class SceneActivityDeviceTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRoom;

  @NonNull
  public final RecyclerView deviceTaskRv;

  @NonNull
  public final LinearLayoutCompat infoLay;

  private SceneActivityDeviceTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView deviceIcon,
      @NonNull TextView deviceName, @NonNull TextView deviceRoom,
      @NonNull RecyclerView deviceTaskRv, @NonNull LinearLayoutCompat infoLay) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceRoom = deviceRoom;
    this.deviceTaskRv = deviceTaskRv;
    this.infoLay = infoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityDeviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityDeviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the result, while the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.scene_activity_device_task, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so callers attaching must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityDeviceTaskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order matters only for error reporting. With device_name and info_lay both missing,
    // device_name is checked first and is the one reported.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.device_icon;
      AppCompatImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_room;
      TextView deviceRoom = ViewBindings.findChildViewById(rootView, id);
      if (deviceRoom == null) {
        break missingId;
      }

      id = R.id.device_task_rv;
      RecyclerView deviceTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTaskRv == null) {
        break missingId;
      }

      id = R.id.info_lay;
      LinearLayoutCompat infoLay = ViewBindings.findChildViewById(rootView, id);
      if (infoLay == null) {
        break missingId;
      }

      // The cast is not checked against rootView's real type; a non-RelativeLayout root throws
      // ClassCastException rather than the missing-view error.
      return new SceneActivityDeviceTaskBinding((RelativeLayout) rootView, actionBar, deviceIcon,
          deviceName, deviceRoom, deviceTaskRv, infoLay);
    }
    // Converts the failing id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
