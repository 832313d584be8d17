/*
 * Binds the views of the scene_activity_delay_time layout to typed final fields, so callers reach
 * them without repeated lookups. An instance comes from either inflate overload, which inflates
 * the layout and hands the new root to bind, or from calling bind directly on a view the caller
 * already holds. bind resolves seven child ids in a fixed order and constructs the object only
 * when every one is found. Otherwise it throws, naming the first id that failed. getRoot returns
 * the RelativeLayout that contains them all.
 */
package com.belravex.module.scene.databinding;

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
import com.belravex.module.scene.R;

/**
 * Instances are immutable: every field is set once in the private constructor, so bind is the only
 * way to create one.
 */
public final class SceneActivityDelayTimeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; typed as RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final TextView delayTime;

  @NonNull
  public final RelativeLayout delayTimeLay;

  @NonNull
  public final RelativeLayout delayWeekLay;

  @NonNull
  public final RecyclerView delayWeekRv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private SceneActivityDelayTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull TextView delayTime,
      @NonNull RelativeLayout delayTimeLay, @NonNull RelativeLayout delayWeekLay,
      @NonNull RecyclerView delayWeekRv, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.delayTime = delayTime;
    this.delayTimeLay = delayTimeLay;
    this.delayWeekLay = delayWeekLay;
    this.delayWeekRv = delayWeekRv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root comes back detached, with no parent-derived layout
    // params, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root rather than the
    // parent, so bind always receives the layout's own root. The parent is still used to build its
    // layout params.
    View root = inflater.inflate(R.layout.scene_activity_delay_time, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as that parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityDelayTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup searches rootView's descendants, not rootView itself. When delay_time is absent,
    // action_bar has already matched, id holds R.id.delay_time, and the break skips the return.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.delay_time;
      TextView delayTime = ViewBindings.findChildViewById(rootView, id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.delay_time_lay;
      RelativeLayout delayTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeLay == null) {
        break missingId;
      }

      id = R.id.delay_week_lay;
      RelativeLayout delayWeekLay = ViewBindings.findChildViewById(rootView, id);
      if (delayWeekLay == null) {
        break missingId;
      }

      id = R.id.delay_week_rv;
      RecyclerView delayWeekRv = ViewBindings.findChildViewById(rootView, id);
      if (delayWeekRv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new SceneActivityDelayTimeBinding((RelativeLayout) rootView, actionBar, delayTime,
          delayTimeLay, delayWeekLay, delayWeekRv, tv1, tv2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
