/*
 * Binds the scene_fragment_hand layout to typed view references. Either inflate overload inflates
 * the layout and passes its root to bind, which looks up three required child views by id and
 * builds the binding only when all are found. A missing view ends in a NullPointerException, so a
 * finished binding never holds a null view.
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

public final class SceneFragmentHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout handAction;

  @NonNull
  public final TextView handActionTv;

  @NonNull
  public final RecyclerView taskRv;

  /**
   * Private, so bind is the only caller; bind calls it only after every lookup has succeeded.
   */
  private SceneFragmentHandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout handAction, @NonNull TextView handActionTv,
      @NonNull RecyclerView taskRv) {
    this.rootView = rootView;
    this.handAction = handAction;
    this.handActionTv = handActionTv;
    this.taskRv = taskRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneFragmentHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneFragmentHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root;
    // attaching, if asked for, happens just below, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.scene_fragment_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneFragmentHandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. With hand_action
    // found and hand_action_tv missing, the message names hand_action_tv and task_rv is never
    // searched.
    missingId: {
      id = R.id.hand_action;
      RelativeLayout handAction = ViewBindings.findChildViewById(rootView, id);
      if (handAction == null) {
        break missingId;
      }

      id = R.id.hand_action_tv;
      TextView handActionTv = ViewBindings.findChildViewById(rootView, id);
      if (handActionTv == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new SceneFragmentHandBinding((LinearLayoutCompat) rootView, handAction, handActionTv,
          taskRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
