/*
 * Binds the scene_layout_choose_time_hms layout to public final fields: a RelativeLayout root with
 * three WheelViews, three TextViews and a LinearLayoutCompat. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child id in a fixed order. It either
 * builds an instance from all seven views or throws, naming the first id it could not find.
 * Callers then read the views from the fields and get the whole tree from getRoot.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belravex.module.scene.R;

public final class SceneLayoutChooseTimeHmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLay;

  @NonNull
  public final TextView timeCancle;

  @NonNull
  public final TextView timeEnsure;

  @NonNull
  public final WheelView timeHour;

  @NonNull
  public final WheelView timeMin;

  @NonNull
  public final WheelView timeSec;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind, and only after every lookup has returned a view.
   */
  private SceneLayoutChooseTimeHmsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLay, @NonNull TextView timeCancle,
      @NonNull TextView timeEnsure, @NonNull WheelView timeHour, @NonNull WheelView timeMin,
      @NonNull WheelView timeSec, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.timeCancle = timeCancle;
    this.timeEnsure = timeEnsure;
    this.timeHour = timeHour;
    this.timeMin = timeMin;
    this.timeSec = timeSec;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutChooseTimeHmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLayoutChooseTimeHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent, and
    // bind needs that root; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.scene_layout_choose_time_hms, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLayoutChooseTimeHmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, if bottom_lay through time_min are present and time_sec is absent, tv is never
    // looked up and time_sec is reported.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayoutCompat bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.time_cancle;
      TextView timeCancle = ViewBindings.findChildViewById(rootView, id);
      if (timeCancle == null) {
        break missingId;
      }

      id = R.id.time_ensure;
      TextView timeEnsure = ViewBindings.findChildViewById(rootView, id);
      if (timeEnsure == null) {
        break missingId;
      }

      id = R.id.time_hour;
      WheelView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_min;
      WheelView timeMin = ViewBindings.findChildViewById(rootView, id);
      if (timeMin == null) {
        break missingId;
      }

      id = R.id.time_sec;
      WheelView timeSec = ViewBindings.findChildViewById(rootView, id);
      if (timeSec == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new SceneLayoutChooseTimeHmsBinding((RelativeLayout) rootView, bottomLay, timeCancle,
          timeEnsure, timeHour, timeMin, timeSec, tv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
