/*
 * Wraps the home_activity_scene_switch8_tab layout in a typed holder for its LinearLayout root,
 * action bar, multiple-status view, status view, tab strip and ViewPager2. The inflate overloads
 * create the root and delegate to bind. bind is the only place an instance is built; it finds each
 * of the five children by ID and throws if one is absent. As a result, no field of a constructed
 * binding is null.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;

public final class HomeActivitySceneSwitch8TabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpage;

  private HomeActivitySceneSwitch8TabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull StatusView status, @NonNull TabLayout tab, @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.tab = tab;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySceneSwitch8TabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySceneSwitch8TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params apply while deferring
    // attachment to the addView call, which fails if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_scene_switch8_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySceneSwitch8TabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing ID in the
    // order action_bar, multiple_status_view, status, tab, viewpage. For example, if only status
    // is missing, the exception names status.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager2 viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new HomeActivitySceneSwitch8TabBinding((LinearLayout) rootView, actionBar,
          multipleStatusView, status, tab, viewpage);
    }
    // The message carries the missing view's full resource name, which getResourceName builds from
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
