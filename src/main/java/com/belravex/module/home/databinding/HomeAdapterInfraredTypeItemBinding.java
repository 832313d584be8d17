/*
 * Wraps the home_adapter_infrared_type_item layout, binding an image, a text view and the root
 * itself to typed fields. inflate creates the layout detached and defers to bind, which fails fast
 * with the resource name of the first required child it cannot find.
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

public final class HomeAdapterInfraredTypeItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  /**
   * Same object as rootView; despite its prefix it is the root layout, taken by cast in bind.
   */
  @NonNull
  public final XUIAlphaLinearLayout ivDeviceItem;

  @NonNull
  public final TextView tvTypeName;

  private HomeAdapterInfraredTypeItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceImg, @NonNull XUIAlphaLinearLayout ivDeviceItem,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.ivDeviceItem = ivDeviceItem;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterInfraredTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInfraredTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is its own root; attaching, if
    // requested, happens by hand next.
    View root = inflater.inflate(R.layout.home_adapter_infrared_type_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInfraredTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order iv_device_img then tv_type_name; id is set before each so the message
    // after the block names whichever failed first.
    missingId: {
      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      // Not looked up because findChildViewById searches only the root's descendants; a root of
      // another type throws ClassCastException here.
      XUIAlphaLinearLayout ivDeviceItem = (XUIAlphaLinearLayout) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new HomeAdapterInfraredTypeItemBinding((XUIAlphaLinearLayout) rootView, ivDeviceImg,
          ivDeviceItem, tvTypeName);
    }
    // Only reached when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
