/*
 * Gives typed, ready-found references to the views of the scene_item_devicekv layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up twelve child views by id
 * in a fixed order and hands them, with the root, to the private constructor, so bind is the only
 * way an instance is made. The root has to be a RelativeLayout, and every field is assigned once
 * and never changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SceneItemDevicekvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delayTime;

  @NonNull
  public final RecyclerView delayWeekRv;

  @NonNull
  public final CircleImageView sceneIcon;

  @NonNull
  public final TextView sceneInfo;

  @NonNull
  public final RelativeLayout sceneItemDelay;

  @NonNull
  public final RelativeLayout sceneItemNomal;

  @NonNull
  public final AppCompatImageView sceneMore;

  @NonNull
  public final FlowTagLayout sceneRv;

  @NonNull
  public final TextView sceneTip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private SceneItemDevicekvBinding(@NonNull RelativeLayout rootView, @NonNull TextView delayTime,
      @NonNull RecyclerView delayWeekRv, @NonNull CircleImageView sceneIcon,
      @NonNull TextView sceneInfo, @NonNull RelativeLayout sceneItemDelay,
      @NonNull RelativeLayout sceneItemNomal, @NonNull AppCompatImageView sceneMore,
      @NonNull FlowTagLayout sceneRv, @NonNull TextView sceneTip, @NonNull TextView tv1,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.delayTime = delayTime;
    this.delayWeekRv = delayWeekRv;
    this.sceneIcon = sceneIcon;
    this.sceneInfo = sceneInfo;
    this.sceneItemDelay = sceneItemDelay;
    this.sceneItemNomal = sceneItemNomal;
    this.sceneMore = sceneMore;
    this.sceneRv = sceneRv;
    this.sceneTip = sceneTip;
    this.tv1 = tv1;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemDevicekvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no LayoutParams from a parent and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemDevicekvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams, and
    // attaching is done by addView below, so asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.scene_item_devicekv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemDevicekvBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a break leaves the block it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.delay_time;
      // Lookups run in a fixed order and stop at the first miss; for example, if delay_time and
      // delay_week_rv exist but scene_icon does not, the break fires with id equal to
      // R.id.scene_icon and no later id is tried.
      TextView delayTime = ViewBindings.findChildViewById(rootView, id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.delay_week_rv;
      RecyclerView delayWeekRv = ViewBindings.findChildViewById(rootView, id);
      if (delayWeekRv == null) {
        break missingId;
      }

      id = R.id.scene_icon;
      CircleImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.scene_info;
      TextView sceneInfo = ViewBindings.findChildViewById(rootView, id);
      if (sceneInfo == null) {
        break missingId;
      }

      id = R.id.scene_item_delay;
      RelativeLayout sceneItemDelay = ViewBindings.findChildViewById(rootView, id);
      if (sceneItemDelay == null) {
        break missingId;
      }

      id = R.id.scene_item_nomal;
      RelativeLayout sceneItemNomal = ViewBindings.findChildViewById(rootView, id);
      if (sceneItemNomal == null) {
        break missingId;
      }

      id = R.id.scene_more;
      AppCompatImageView sceneMore = ViewBindings.findChildViewById(rootView, id);
      if (sceneMore == null) {
        break missingId;
      }

      id = R.id.scene_rv;
      FlowTagLayout sceneRv = ViewBindings.findChildViewById(rootView, id);
      if (sceneRv == null) {
        break missingId;
      }

      id = R.id.scene_tip;
      TextView sceneTip = ViewBindings.findChildViewById(rootView, id);
      if (sceneTip == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new SceneItemDevicekvBinding((RelativeLayout) rootView, delayTime, delayWeekRv,
          sceneIcon, sceneInfo, sceneItemDelay, sceneItemNomal, sceneMore, sceneRv, sceneTip, tv1,
          v1, v2);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so in the
    // scene_icon case above the message ends in id/scene_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
