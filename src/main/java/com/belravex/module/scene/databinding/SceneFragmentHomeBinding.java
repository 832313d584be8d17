/*
 * Turns the scene_fragment_home layout into a RelativeLayout root plus ten typed child references,
 * among them a TabLayout, a ViewPager2 and a SmartRefreshLayout. Control flows from either inflate
 * overload into bind, which checks each required id in a fixed order and stops at the first one it
 * cannot find. The constructor is reachable only from bind, so every public field of a returned
 * binding is non-null. The class wires no listeners or adapters; that falls to the code that uses
 * the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belravex.module.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SceneFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final AppCompatImageView sceneHomeAdd;

  @NonNull
  public final LinearLayoutCompat sceneHomeEmpty;

  @NonNull
  public final TextView sceneHomeFamilyname;

  @NonNull
  public final TextView sceneHomeInfo;

  @NonNull
  public final RelativeLayout sceneHomeLay;

  @NonNull
  public final AppCompatImageView sceneSet;

  @NonNull
  public final TabLayout sceneTab;

  @NonNull
  public final ViewPager2 sceneVp;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, and only after all ten lookups have succeeded.
   */
  private SceneFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emptyImg, @NonNull AppCompatImageView sceneHomeAdd,
      @NonNull LinearLayoutCompat sceneHomeEmpty, @NonNull TextView sceneHomeFamilyname,
      @NonNull TextView sceneHomeInfo, @NonNull RelativeLayout sceneHomeLay,
      @NonNull AppCompatImageView sceneSet, @NonNull TabLayout sceneTab,
      @NonNull ViewPager2 sceneVp, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.sceneHomeAdd = sceneHomeAdd;
    this.sceneHomeEmpty = sceneHomeEmpty;
    this.sceneHomeFamilyname = sceneHomeFamilyname;
    this.sceneHomeInfo = sceneHomeInfo;
    this.sceneHomeLay = sceneHomeLay;
    this.sceneSet = sceneSet;
    this.sceneTab = sceneTab;
    this.sceneVp = sceneVp;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: parent is used only to resolve the root's
    // layout params, and the manual addView below does the attaching. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.scene_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and a null result breaks out of the block, so the
    // exception reports the first missing view in this order. With the first eight found and
    // scene_vp missing, id is R.id.scene_vp, swipe_refresh_layout is never searched, and the
    // message reads "Missing required view with ID: " followed by the package name and
    // ":id/scene_vp".
    missingId: {
      id = R.id.empty_img;
      // findChildViewById returns the generic type inferred from the variable, so a view of a
      // different class under this id fails with ClassCastException here, not with the
      // missing-view message.
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.scene_home_add;
      AppCompatImageView sceneHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (sceneHomeAdd == null) {
        break missingId;
      }

      id = R.id.scene_home_empty;
      LinearLayoutCompat sceneHomeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sceneHomeEmpty == null) {
        break missingId;
      }

      id = R.id.scene_home_familyname;
      TextView sceneHomeFamilyname = ViewBindings.findChildViewById(rootView, id);
      if (sceneHomeFamilyname == null) {
        break missingId;
      }

      id = R.id.scene_home_info;
      TextView sceneHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (sceneHomeInfo == null) {
        break missingId;
      }

      id = R.id.scene_home_lay;
      RelativeLayout sceneHomeLay = ViewBindings.findChildViewById(rootView, id);
      if (sceneHomeLay == null) {
        break missingId;
      }

      id = R.id.scene_set;
      AppCompatImageView sceneSet = ViewBindings.findChildViewById(rootView, id);
      if (sceneSet == null) {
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

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new SceneFragmentHomeBinding((RelativeLayout) rootView, emptyImg, sceneHomeAdd,
          sceneHomeEmpty, sceneHomeFamilyname, sceneHomeInfo, sceneHomeLay, sceneSet, sceneTab,
          sceneVp, swipeRefreshLayout);
    }
    // getResourceName gives the full "package:type/entry" form of the failed id, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
