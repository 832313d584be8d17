/*
 * Gives typed access to the views of the scene_activity_choose layout: an action bar, two
 * RelativeLayout containers, two image views and two text views. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up each of the seven children by ID and throws a
 * NullPointerException naming the first one that is absent. getRoot exposes the RelativeLayout
 * root that contains them all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

public final class SceneActivityChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * autoLay and handLay come from R.id.auto_lay and R.id.hand_lay; both must be RelativeLayouts in
   * the XML or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout autoLay;

  @NonNull
  public final RelativeLayout handLay;

  /**
   * pic1 and pic2 are typed AppCompatImageView, so the views found under R.id.pic1 and R.id.pic2
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView pic1;

  @NonNull
  public final AppCompatImageView pic2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private SceneActivityChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RelativeLayout autoLay,
      @NonNull RelativeLayout handLay, @NonNull AppCompatImageView pic1,
      @NonNull AppCompatImageView pic2, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.autoLay = autoLay;
    this.handLay = handLay;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout's own root, not parent, which keeps
    // the RelativeLayout cast in bind valid; parent only supplies layout params.
    View root = inflater.inflate(R.layout.scene_activity_choose, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the ID that was not found.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.auto_lay;
      RelativeLayout autoLay = ViewBindings.findChildViewById(rootView, id);
      if (autoLay == null) {
        break missingId;
      }

      id = R.id.hand_lay;
      RelativeLayout handLay = ViewBindings.findChildViewById(rootView, id);
      if (handLay == null) {
        break missingId;
      }

      id = R.id.pic1;
      AppCompatImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      AppCompatImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Views are checked in the order listed, e.g. with pic2 and tv2 both missing, only pic2 is
      // reported.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new SceneActivityChooseBinding((RelativeLayout) rootView, actionBar, autoLay, handLay,
          pic1, pic2, tv1, tv2);
    }
    // Converts the numeric ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
