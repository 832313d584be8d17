/*
 * Exposes the three required children of the scene_activity_control_device layout: an action bar,
 * a TabLayout and a ViewPager2. inflate builds the view hierarchy, and bind resolves the children
 * by ID, throwing a NullPointerException that names the first missing ID. getRoot returns the
 * enclosing RelativeLayout. The binding only holds references and does not connect the TabLayout
 * to the ViewPager2.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

public final class SceneActivityControlDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * Comes from R.id.control_device_tab; the XML view must be a Material TabLayout or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout controlDeviceTab;

  @NonNull
  public final ViewPager2 controlDeviceVp;

  private SceneActivityControlDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull TabLayout controlDeviceTab,
      @NonNull ViewPager2 controlDeviceVp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.controlDeviceTab = controlDeviceTab;
    this.controlDeviceVp = controlDeviceVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root, which bind casts to
    // RelativeLayout; parent still supplies layout params.
    View root = inflater.inflate(R.layout.scene_activity_control_device, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityControlDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the ID being looked up, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.control_device_tab;
      TabLayout controlDeviceTab = ViewBindings.findChildViewById(rootView, id);
      if (controlDeviceTab == null) {
        break missingId;
      }

      // If control_device_vp is absent after the other two lookups succeed, id still holds it when
      // the block is left, so the message names control_device_vp.
      id = R.id.control_device_vp;
      ViewPager2 controlDeviceVp = ViewBindings.findChildViewById(rootView, id);
      if (controlDeviceVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SceneActivityControlDeviceBinding((RelativeLayout) rootView, actionBar,
          controlDeviceTab, controlDeviceVp);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
