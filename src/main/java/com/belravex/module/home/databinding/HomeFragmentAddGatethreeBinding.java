/*
 * Holds typed references to the image view and two text views of a LinearLayout-rooted layout,
 * found once so callers need no further lookups. Inflating with or without a parent funnels into
 * bind. It checks the three ids in order and throws NullPointerException with the resource name of
 * the first absent one.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeFragmentAddGatethreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView tvBackTip;

  @NonNull
  public final TextView tvConnectWifiTip;

  private HomeFragmentAddGatethreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWifi,
      @NonNull TextView tvBackTip, @NonNull TextView tvConnectWifiTip) {
    this.rootView = rootView;
    this.ivWifi = ivWifi;
    this.tvBackTip = tvBackTip;
    this.tvConnectWifiTip = tvConnectWifiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAddGatethreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent means no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAddGatethreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterward keeps root pointing at the
    // layout rather than at parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_fragment_add_gatethree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAddGatethreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id variable always holds the id being checked, so whichever lookup breaks out leaves its
    // own id behind for the message.
    missingId: {
      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tv_back_tip;
      TextView tvBackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTip == null) {
        break missingId;
      }

      id = R.id.tv_connect_wifi_tip;
      TextView tvConnectWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWifiTip == null) {
        break missingId;
      }

      // Returned only when all three lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new HomeFragmentAddGatethreeBinding((LinearLayout) rootView, ivWifi, tvBackTip,
          tvConnectWifiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
