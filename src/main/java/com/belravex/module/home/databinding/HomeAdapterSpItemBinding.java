/*
 * Binds the home_adapter_sp_item layout, where ll_sw is the XUIAlphaLinearLayout root itself
 * rather than a child, so llSw and getRoot return the same object. inflate builds the tree and
 * calls bind. bind requires iv_sw and sw_name below the root and stores them with the root in the
 * private constructor.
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

public final class HomeAdapterSpItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSw;

  @NonNull
  public final XUIAlphaLinearLayout llSw;

  @NonNull
  public final TextView swName;

  private HomeAdapterSpItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView ivSw, @NonNull XUIAlphaLinearLayout llSw,
      @NonNull TextView swName) {
    this.rootView = rootView;
    this.ivSw = ivSw;
    this.llSw = llSw;
    this.swName = swName;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterSpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterSpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_sp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterSpItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Only two ids are looked up; ll_sw never reaches ViewBindings, so its absence cannot
      // produce the missing-view error.
      id = R.id.iv_sw;
      AppCompatImageView ivSw = ViewBindings.findChildViewById(rootView, id);
      if (ivSw == null) {
        break missingId;
      }

      // ll_sw is the root view itself.
      XUIAlphaLinearLayout llSw = (XUIAlphaLinearLayout) rootView;

      // Because llSw was cast before this lookup, a root of another type fails with
      // ClassCastException before sw_name is checked.
      id = R.id.sw_name;
      TextView swName = ViewBindings.findChildViewById(rootView, id);
      if (swName == null) {
        break missingId;
      }

      // The rootView and llSw passed here are the same instance, so anything done through either
      // field acts on the same view.
      return new HomeAdapterSpItemBinding((XUIAlphaLinearLayout) rootView, ivSw, llSw, swName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
