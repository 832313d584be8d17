/*
 * Holds the views of layout_temp_set: an XUIAlphaLinearLayout root, which is also exposed as
 * llTempSet, plus add and reduce image buttons, a value text and an HSeekBar. Both inflate
 * overloads end in bind. bind searches for four children by id in order and only constructs the
 * binding if all four are present. Otherwise it throws NullPointerException with the resource name
 * of the first absent one.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.HSeekBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowImageView;

public final class LayoutTempSetBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final ShadowImageView ivTempAdd;

  @NonNull
  public final ShadowImageView ivTempReduce;

  @NonNull
  public final XUIAlphaLinearLayout llTempSet;

  @NonNull
  public final TextView tvTempSet;

  @NonNull
  public final HSeekBar xsbTempSet;

  private LayoutTempSetBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull ShadowImageView ivTempAdd, @NonNull ShadowImageView ivTempReduce,
      @NonNull XUIAlphaLinearLayout llTempSet, @NonNull TextView tvTempSet,
      @NonNull HSeekBar xsbTempSet) {
    this.rootView = rootView;
    this.ivTempAdd = ivTempAdd;
    this.ivTempReduce = ivTempReduce;
    this.llTempSet = llTempSet;
    this.tvTempSet = tvTempSet;
    this.xsbTempSet = xsbTempSet;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does the attaching only when
    // attachToParent is true, so the default overload leaves the root detached.
    View root = inflater.inflate(R.layout.layout_temp_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempSetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the code after this block can name whichever child was
    // missing.
    missingId: {
      id = R.id.iv_temp_add;
      ShadowImageView ivTempAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTempAdd == null) {
        break missingId;
      }

      id = R.id.iv_temp_reduce;
      ShadowImageView ivTempReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivTempReduce == null) {
        break missingId;
      }

      // llTempSet is not searched for; it is the root cast to XUIAlphaLinearLayout. A root of
      // another type throws ClassCastException here, after the two image buttons have been found.
      XUIAlphaLinearLayout llTempSet = (XUIAlphaLinearLayout) rootView;

      id = R.id.tv_temp_set;
      TextView tvTempSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTempSet == null) {
        break missingId;
      }

      id = R.id.xsb_temp_set;
      HSeekBar xsbTempSet = ViewBindings.findChildViewById(rootView, id);
      if (xsbTempSet == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and llTempSet end up as the
      // same object.
      return new LayoutTempSetBinding((XUIAlphaLinearLayout) rootView, ivTempAdd, ivTempReduce,
          llTempSet, tvTempSet, xsbTempSet);
    }
    // For example, a layout that lacks xsb_temp_set passes the first three checks and breaks at
    // the last one. The message then names xsb_temp_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
