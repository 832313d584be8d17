/*
 * Binds a layout whose only required view is the action bar inside a RelativeLayout root: inflate
 * builds the tree, and bind checks for the bar and wraps both views.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;

public final class HomeActivityDeviceVoiceTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * Private, so instances come only from bind, which has already checked that both references are
   * non-null.
   */
  private HomeActivityDeviceVoiceTipBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceVoiceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceVoiceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand, so true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.home_activity_device_voice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceVoiceTipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when the action
      // bar was found.
      return new HomeActivityDeviceVoiceTipBinding((RelativeLayout) rootView, actionBar);
    }
    // Reached only when the action bar lookup returned null. The message carries the full resource
    // name, for example package:id/action_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
