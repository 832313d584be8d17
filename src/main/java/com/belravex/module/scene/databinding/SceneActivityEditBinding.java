/*
 * Holds typed references to the six views of scene_activity_edit, all under a RelativeLayout root:
 * an action bar, a TabLayout with a ViewPager2, and a RelativeLayout and a LinearLayoutCompat with
 * an image view. inflate creates the root and passes it to bind, and bind may also be called on an
 * already inflated view. bind performs every lookup before the private constructor runs, so a
 * returned binding never has a null field.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

public final class SceneActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final LinearLayoutCompat sceneHomeEmpty;

  @NonNull
  public final RelativeLayout sceneHomeLay;

  @NonNull
  public final TabLayout sceneTab;

  @NonNull
  public final ViewPager2 sceneVp;

  /**
   * Private, so the checks in bind cannot be bypassed; every argument is already non-null when it
   * arrives.
   */
  private SceneActivityEditBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView emptyImg,
      @NonNull LinearLayoutCompat sceneHomeEmpty, @NonNull RelativeLayout sceneHomeLay,
      @NonNull TabLayout sceneTab, @NonNull ViewPager2 sceneVp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.emptyImg = emptyImg;
    this.sceneHomeEmpty = sceneHomeEmpty;
    this.sceneHomeLay = sceneHomeLay;
    this.sceneTab = sceneTab;
    this.sceneVp = sceneVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, which the caller is responsible for placing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method gets the inflated root back instead of the parent,
    // even when it will attach.
    View root = inflater.inflate(R.layout.scene_activity_edit, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If only scene_tab is missing, the first four lookups succeed, id becomes R.id.scene_tab, and
    // the break jumps past the return to the throw.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.scene_home_empty;
      LinearLayoutCompat sceneHomeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sceneHomeEmpty == null) {
        break missingId;
      }

      id = R.id.scene_home_lay;
      RelativeLayout sceneHomeLay = ViewBindings.findChildViewById(rootView, id);
      if (sceneHomeLay == null) {
        break missingId;
      }

      id = R.id.scene_tab;
      TabLayout sceneTab = ViewBindings.findChildViewById(rootView, id);
      if (sceneTab == null) {
        break missingId;
      }

      id = R.id.scene_vp;
      ViewPager2 sceneVp = ViewBindings.findChildViewById(rootView, id);
      if (sceneVp == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException here.
      return new SceneActivityEditBinding((RelativeLayout) rootView, actionBar, emptyImg,
          sceneHomeEmpty, sceneHomeLay, sceneTab, sceneVp);
    }
    // Builds the readable resource name for the id that failed, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
