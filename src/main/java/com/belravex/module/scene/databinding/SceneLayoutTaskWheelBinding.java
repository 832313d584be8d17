package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belravex.module.scene.R;

/**
 * Binds the scene_layout_task_wheel layout to public final fields: a LinearLayoutCompat root with
 * two WheelViews and two TextViews. inflate builds the tree, and bind checks choose_title, ensure,
 * task_judge and task_wheel in that order. bind either returns an instance with all four or
 * throws, naming the first absent id. The id names choose_title and ensure also appear in other
 * bindings here, and bind checks only that each id exists under the given root, not which layout
 * it came from.
 */
public final class SceneLayoutTaskWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final WheelView taskJudge;

  @NonNull
  public final WheelView taskWheel;

  private SceneLayoutTaskWheelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView chooseTitle, @NonNull TextView ensure, @NonNull WheelView taskJudge,
      @NonNull WheelView taskWheel) {
    this.rootView = rootView;
    this.chooseTitle = chooseTitle;
    this.ensure = ensure;
    this.taskJudge = taskJudge;
    this.taskWheel = taskWheel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutTaskWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLayoutTaskWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this layout's root; parent, when non-null,
    // only provides layout params.
    View root = inflater.inflate(R.layout.scene_layout_task_wheel, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLayoutTaskWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id first, so a break reports the first missing view. If task_judge is absent,
    // task_wheel is not looked up and task_judge is named.
    missingId: {
      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.task_judge;
      WheelView taskJudge = ViewBindings.findChildViewById(rootView, id);
      if (taskJudge == null) {
        break missingId;
      }

      id = R.id.task_wheel;
      WheelView taskWheel = ViewBindings.findChildViewById(rootView, id);
      if (taskWheel == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new SceneLayoutTaskWheelBinding((LinearLayoutCompat) rootView, chooseTitle, ensure,
          taskJudge, taskWheel);
    }
    // Only reached after a break; getResourceName turns id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
