/*
 * Wraps the home_adapter_light_scene_item layout under an XUILinearLayout root, binding two
 * children by id and the root itself as llSw. inflate inflates detached and calls bind, which
 * returns only when both lookups succeed and otherwise throws naming the first absent id.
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
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeAdapterLightSceneItemBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final XUILinearLayout llSw;

  @NonNull
  public final TextView tv;

  private HomeAdapterLightSceneItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull XUILinearLayout llSw, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.llSw = llSw;
    this.tv = tv;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterLightSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterLightSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root that bind searches.
    View root = inflater.inflate(R.layout.home_adapter_light_scene_item, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterLightSceneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The R.id.iv lookup runs first, so if it and R.id.tv are both absent the error names iv.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken by cast, because findChildViewById does not match the root itself.
      XUILinearLayout llSw = (XUILinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new HomeAdapterLightSceneItemBinding((XUILinearLayout) rootView, iv, llSw, tv);
    }
    // Only reached when one of the lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
