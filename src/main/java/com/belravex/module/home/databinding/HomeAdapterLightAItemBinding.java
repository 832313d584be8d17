/*
 * Wraps the home_adapter_light_a_item layout, exposing two image views, a text view and the root
 * as typed fields. inflate creates the layout detached and hands it to bind, which checks iv_sw,
 * sw_indicator and sw_name in that order and throws for the first one absent. llSw and getRoot
 * both return the root.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeAdapterLightAItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSw;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final XUIAlphaLinearLayout llSw;

  @NonNull
  public final AppCompatImageView swIndicator;

  @NonNull
  public final TextView swName;

  private HomeAdapterLightAItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView ivSw, @NonNull XUIAlphaLinearLayout llSw,
      @NonNull AppCompatImageView swIndicator, @NonNull TextView swName) {
    this.rootView = rootView;
    this.ivSw = ivSw;
    this.llSw = llSw;
    this.swIndicator = swIndicator;
    this.swName = swName;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterLightAItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterLightAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.home_adapter_light_a_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterLightAItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so after a break id identifies the view that was not
    // found; if sw_indicator is absent, sw_name is never looked up.
    missingId: {
      id = R.id.iv_sw;
      AppCompatImageView ivSw = ViewBindings.findChildViewById(rootView, id);
      if (ivSw == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root-level field is obtained by
      // cast; a root of another type throws ClassCastException.
      XUIAlphaLinearLayout llSw = (XUIAlphaLinearLayout) rootView;

      id = R.id.sw_indicator;
      AppCompatImageView swIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swIndicator == null) {
        break missingId;
      }

      id = R.id.sw_name;
      TextView swName = ViewBindings.findChildViewById(rootView, id);
      if (swName == null) {
        break missingId;
      }

      return new HomeAdapterLightAItemBinding((XUIAlphaLinearLayout) rootView, ivSw, llSw,
          swIndicator, swName);
    }
    // Only reached through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
