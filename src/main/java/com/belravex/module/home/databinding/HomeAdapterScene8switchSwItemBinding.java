/*
 * Binds the home_adapter_scene_8switch_sw_item layout. The inflate overloads create the tree and
 * defer to bind, which resolves iv_edit, ll_sw, tv_name and tv_title under the root in that order.
 * It stores them, with the LinearLayout root, in public final fields set by the private
 * constructor. getRoot returns that root for the caller to place in its hierarchy.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeAdapterScene8switchSwItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivEdit;

  @NonNull
  public final XUIRelativeLayout llSw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private HomeAdapterScene8switchSwItemBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView ivEdit, @NonNull XUIRelativeLayout llSw, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llSw = llSw;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterScene8switchSwItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout parameters and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterScene8switchSwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_scene_8switch_sw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterScene8switchSwItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_edit;
      XUIAlphaImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_sw;
      XUIRelativeLayout llSw = ViewBindings.findChildViewById(rootView, id);
      if (llSw == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new HomeAdapterScene8switchSwItemBinding((LinearLayout) rootView, ivEdit, llSw, tvName,
          tvTitle);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its resource name, so
    // the message names the absent view, for example tv_title when the first three lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
