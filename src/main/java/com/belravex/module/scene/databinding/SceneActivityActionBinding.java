/*
 * Wraps the scene_activity_action layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind resolves every required child by ID in a fixed order and builds the binding only
 * when all fifteen are found: one action bar, seven RelativeLayouts and seven TextViews. A missing
 * child aborts bind with a NullPointerException naming that ID, so the layout XML and this class
 * must keep the same IDs and view types. getRoot returns the top-level RelativeLayout.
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

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

/**
 * All references are final and set once in bind, so a view swapped into the hierarchy later is not
 * seen through these fields.
 */
public final class SceneActivityActionBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field maps to the child whose ID is the snake_case form of its name, e.g.
   * autoConditionDevice to R.id.auto_condition_device, and is resolved in bind.
   */
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RelativeLayout autoConditionDevice;

  @NonNull
  public final RelativeLayout autoConditionTime;

  @NonNull
  public final RelativeLayout autoTriggerDevice;

  @NonNull
  public final RelativeLayout autoTriggerTime;

  @NonNull
  public final RelativeLayout handActionDevice;

  @NonNull
  public final RelativeLayout handActionTime;

  @NonNull
  public final RelativeLayout taskScene;

  /**
   * Bound to R.id.tv1 through R.id.tv7 in order; because each local is typed TextView, a view of
   * another class under one of these IDs throws ClassCastException in bind.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SceneActivityActionBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RelativeLayout autoConditionDevice,
      @NonNull RelativeLayout autoConditionTime, @NonNull RelativeLayout autoTriggerDevice,
      @NonNull RelativeLayout autoTriggerTime, @NonNull RelativeLayout handActionDevice,
      @NonNull RelativeLayout handActionTime, @NonNull RelativeLayout taskScene,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.autoConditionDevice = autoConditionDevice;
    this.autoConditionTime = autoConditionTime;
    this.autoTriggerDevice = autoTriggerDevice;
    this.autoTriggerTime = autoTriggerTime;
    this.handActionDevice = handActionDevice;
    this.handActionTime = handActionTime;
    this.taskScene = taskScene;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, nothing is attached and the root's
   * layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static SceneActivityActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which bind needs for its RelativeLayout cast; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.scene_activity_action, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups only search beneath root, so other children of
    // parent are never matched.
    return bind(root);
  }

  /**
   * Usable on any already-inflated copy of this layout; the cast in the return statement requires
   * rootView itself to be a RelativeLayout.
   */
  @NonNull
  public static SceneActivityActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the most recently tried ID, so breaking out of this block leaves the failing
    // ID for the error message below.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches beneath rootView; null means no view with this ID exists in
      // that subtree.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.auto_condition_device;
      RelativeLayout autoConditionDevice = ViewBindings.findChildViewById(rootView, id);
      if (autoConditionDevice == null) {
        break missingId;
      }

      id = R.id.auto_condition_time;
      RelativeLayout autoConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (autoConditionTime == null) {
        break missingId;
      }

      id = R.id.auto_trigger_device;
      RelativeLayout autoTriggerDevice = ViewBindings.findChildViewById(rootView, id);
      if (autoTriggerDevice == null) {
        break missingId;
      }

      id = R.id.auto_trigger_time;
      RelativeLayout autoTriggerTime = ViewBindings.findChildViewById(rootView, id);
      if (autoTriggerTime == null) {
        break missingId;
      }

      id = R.id.hand_action_device;
      RelativeLayout handActionDevice = ViewBindings.findChildViewById(rootView, id);
      if (handActionDevice == null) {
        break missingId;
      }

      id = R.id.hand_action_time;
      RelativeLayout handActionTime = ViewBindings.findChildViewById(rootView, id);
      if (handActionTime == null) {
        break missingId;
      }

      id = R.id.task_scene;
      RelativeLayout taskScene = ViewBindings.findChildViewById(rootView, id);
      if (taskScene == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure, e.g. if tv1 and tv5 are both
      // absent, the message names tv1 and tv5 is never checked.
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new SceneActivityActionBinding((RelativeLayout) rootView, actionBar,
          autoConditionDevice, autoConditionTime, autoTriggerDevice, autoTriggerTime,
          handActionDevice, handActionTime, taskScene, tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // getResourceName turns the numeric ID into a package:id/name string, such as one ending in
    // id/task_scene, so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
