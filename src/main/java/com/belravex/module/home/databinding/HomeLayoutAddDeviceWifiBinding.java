/*
 * Gives typed access to the views of home_layout_add_device_wifi: an action bar, a next button and
 * a frame for content, under a LinearLayout root. inflate inflates the layout and passes its root
 * to bind. bind finds the three children in order and throws with the missing one's name if any is
 * absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeLayoutAddDeviceWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it gets to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final FrameLayout frameContent;

  private HomeLayoutAddDeviceWifiBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull RoundButton btnNext, @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnNext = btnNext;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens in the
    // explicit addView, so bind still sees the inflated root.
    View root = inflater.inflate(R.layout.home_layout_add_device_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAddDeviceWifiBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      id = R.id.btn_next;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }
      // Only reached when all three lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new HomeLayoutAddDeviceWifiBinding((LinearLayout) rootView, actionBar, btnNext, frameContent);
    }
    // For example, a layout lacking btn_next breaks with id = R.id.btn_next, and the message ends
    // with its package:id/btn_next name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
