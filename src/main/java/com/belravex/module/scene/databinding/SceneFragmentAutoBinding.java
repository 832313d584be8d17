/*
 * Binds eleven views of the scene_fragment_auto layout under a LinearLayoutCompat root: three
 * RelativeLayout sections, five text views and three RecyclerViews. The holder is created in one
 * of two ways. inflate builds the view tree detached, optionally adds it to the given parent, then
 * hands the root to bind; or bind is called on an existing view. bind looks up the ids in
 * declaration order, stopping at the first one missing. The instance exists only when all eleven
 * are found, and getRoot then exposes the root container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneFragmentAutoBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that type before constructing.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout autoCondition;

  @NonNull
  public final TextView autoConditionTv;

  @NonNull
  public final RelativeLayout autoStatus;

  @NonNull
  public final TextView autoStatusJudge;

  @NonNull
  public final RecyclerView autoStatusRv;

  @NonNull
  public final TextView autoStatusTv;

  @NonNull
  public final RelativeLayout autoTask;

  @NonNull
  public final TextView autoTaskTv;

  @NonNull
  public final RecyclerView conditionRv;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView title1;

  /**
   * Private and reached only from bind, after every argument has been checked non-null, so callers
   * can use any field without null checks.
   */
  private SceneFragmentAutoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout autoCondition, @NonNull TextView autoConditionTv,
      @NonNull RelativeLayout autoStatus, @NonNull TextView autoStatusJudge,
      @NonNull RecyclerView autoStatusRv, @NonNull TextView autoStatusTv,
      @NonNull RelativeLayout autoTask, @NonNull TextView autoTaskTv,
      @NonNull RecyclerView conditionRv, @NonNull RecyclerView taskRv, @NonNull TextView title1) {
    this.rootView = rootView;
    this.autoCondition = autoCondition;
    this.autoConditionTv = autoConditionTv;
    this.autoStatus = autoStatus;
    this.autoStatusJudge = autoStatusJudge;
    this.autoStatusRv = autoStatusRv;
    this.autoStatusTv = autoStatusTv;
    this.autoTask = autoTask;
    this.autoTaskTv = autoTaskTv;
    this.conditionRv = conditionRv;
    this.taskRv = taskRv;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that was inflated or passed to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static SceneFragmentAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a root with no parent, which the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneFragmentAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the inflated root rather than the parent; the
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.scene_fragment_auto, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is added as its last child
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneFragmentAutoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each failure leaves id at the view that was not found. For example, if auto_status_rv is
    // absent, the four earlier lookups succeed, id becomes R.id.auto_status_rv, and the break
    // skips the remaining six lookups and the return.
    missingId: {
      id = R.id.auto_condition;
      RelativeLayout autoCondition = ViewBindings.findChildViewById(rootView, id);
      if (autoCondition == null) {
        break missingId;
      }

      id = R.id.auto_condition_tv;
      TextView autoConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (autoConditionTv == null) {
        break missingId;
      }

      id = R.id.auto_status;
      RelativeLayout autoStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoStatus == null) {
        break missingId;
      }

      id = R.id.auto_status_judge;
      TextView autoStatusJudge = ViewBindings.findChildViewById(rootView, id);
      if (autoStatusJudge == null) {
        break missingId;
      }

      id = R.id.auto_status_rv;
      RecyclerView autoStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (autoStatusRv == null) {
        break missingId;
      }

      id = R.id.auto_status_tv;
      TextView autoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (autoStatusTv == null) {
        break missingId;
      }

      id = R.id.auto_task;
      RelativeLayout autoTask = ViewBindings.findChildViewById(rootView, id);
      if (autoTask == null) {
        break missingId;
      }

      id = R.id.auto_task_tv;
      TextView autoTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTaskTv == null) {
        break missingId;
      }

      id = R.id.condition_rv;
      RecyclerView conditionRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionRv == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      // title1 is checked last, so it is reported only when all ten earlier views exist.
      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a LinearLayoutCompat
      // throws ClassCastException here rather than the missing-view error.
      return new SceneFragmentAutoBinding((LinearLayoutCompat) rootView, autoCondition,
          autoConditionTv, autoStatus, autoStatusJudge, autoStatusRv, autoStatusTv, autoTask,
          autoTaskTv, conditionRv, taskRv, title1);
    }
    // getResourceName yields the package:type/entry form of id for the message; the exception type
    // is NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
