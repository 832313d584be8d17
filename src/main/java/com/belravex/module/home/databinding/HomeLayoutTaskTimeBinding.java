/*
 * Gives typed access to the RelativeLayout root of home_layout_task_time and its six children: a
 * LinearLayoutCompat, two WheelView widgets and three TextViews. inflate creates the view tree and
 * hands it to bind, while bind alone can wrap a tree inflated elsewhere; either way an instance
 * exists only once every child has been found.
 */
package com.belravex.module.home.databinding;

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
import com.belravex.module.home.R;

public final class HomeLayoutTaskTimeBinding implements ViewBinding {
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
  public final TextView tv;

  /**
   * Reached only from bind, after each of the six lookups has returned a non-null view.
   */
  private HomeLayoutTaskTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLay, @NonNull TextView timeCancle,
      @NonNull TextView timeEnsure, @NonNull WheelView timeHour, @NonNull WheelView timeMin,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.timeCancle = timeCancle;
    this.timeEnsure = timeEnsure;
    this.timeHour = timeHour;
    this.timeMin = timeMin;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutTaskTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutTaskTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, keeping
    // bind's cast valid; attaching happens by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_task_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutTaskTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and set id first; the first null result breaks out with id still
    // holding that view's ID, so a missing time_hour stops the search before time_min and tv are
    // tried.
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
      // findChildViewById is generic, so the result is typed as WheelView at this assignment; a
      // view of another class under this ID fails here with ClassCastException.
      WheelView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_min;
      WheelView timeMin = ViewBindings.findChildViewById(rootView, id);
      if (timeMin == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new HomeLayoutTaskTimeBinding((RelativeLayout) rootView, bottomLay, timeCancle,
          timeEnsure, timeHour, timeMin, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
