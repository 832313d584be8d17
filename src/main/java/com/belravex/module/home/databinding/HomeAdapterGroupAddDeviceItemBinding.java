/*
 * Wraps the home_adapter_group_add_device_item layout so callers get its child views as typed
 * fields instead of repeated id lookups. Both inflate overloads build the layout and pass its root
 * to bind, and a caller holding an already inflated root may call bind directly. bind resolves
 * each required child in a fixed order and either returns a fully populated binding or throws, so
 * no field of a returned instance is null.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeAdapterGroupAddDeviceItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceAdd;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching
   * for it.
   */
  @NonNull
  public final XUIAlphaLinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat lvContent;

  @NonNull
  public final TextView tvDeviceContent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOnline;

  private HomeAdapterGroupAddDeviceItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceAdd, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull XUIAlphaLinearLayout llContent, @NonNull LinearLayoutCompat lvContent,
      @NonNull TextView tvDeviceContent, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceOnline) {
    this.rootView = rootView;
    this.ivDeviceAdd = ivDeviceAdd;
    this.ivDeviceImg = ivDeviceImg;
    this.llContent = llContent;
    this.lvContent = lvContent;
    this.tvDeviceContent = tvDeviceContent;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOnline = tvDeviceOnline;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterGroupAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterGroupAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.home_adapter_group_add_device_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterGroupAddDeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the failing view;
    // with iv_device_add found but iv_device_img absent, the error names iv_device_img, and later
    // views are never checked.
    missingId: {
      id = R.id.iv_device_add;
      AppCompatImageView ivDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceAdd == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a field for the root itself has to come
      // from this cast.
      XUIAlphaLinearLayout llContent = (XUIAlphaLinearLayout) rootView;

      id = R.id.lv_content;
      LinearLayoutCompat lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      TextView tvDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceContent == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_online;
      TextView tvDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOnline == null) {
        break missingId;
      }

      return new HomeAdapterGroupAddDeviceItemBinding((XUIAlphaLinearLayout) rootView, ivDeviceAdd,
          ivDeviceImg, llContent, lvContent, tvDeviceContent, tvDeviceName, tvDeviceOnline);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
