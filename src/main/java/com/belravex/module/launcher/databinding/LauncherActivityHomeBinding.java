/*
 * Holds typed references to the views of launcher_activity_home. inflate builds the layout and
 * hands the root to bind, which finds the tab layout, the ViewPager2 and the back image by id, in
 * that order. The first missing view stops binding with a NullPointerException that names its
 * resource.
 */
package com.belravex.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.belravex.module.launcher.R;
import com.google.android.material.tabs.TabLayout;

public final class LauncherActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager2 homeViewpage;

  @NonNull
  public final ImageView ivBack;

  private LauncherActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout homeTab, @NonNull ViewPager2 homeViewpage, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.homeViewpage = homeViewpage;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind receives the layout's own
    // root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.launcher_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id.
    missingId: {
      id = R.id.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_viewpage;
      ViewPager2 homeViewpage = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new LauncherActivityHomeBinding((ConstraintLayout) rootView, homeTab, homeViewpage, ivBack);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
