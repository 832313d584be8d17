/*
 * Exposes one grid item of the me_adapter_select_image_grid_item layout: a RelativeLayout root
 * with two image views and a LinearLayout, as typed fields. The inflate overloads, which a grid
 * adapter would typically call per item, create the layout and delegate to bind. bind finds the
 * three children and either returns a complete binding or throws for the first missing one.
 */
package com.belravex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.me.R;

public final class MeAdapterSelectImageGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelectPic;

  @NonNull
  public final LinearLayout llDelete;

  private MeAdapterSelectImageGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivSelectPic,
      @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectPic = ivSelectPic;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeAdapterSelectImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's layout_* sizes from XML are dropped. Passing the grid as parent
    // through the other overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAdapterSelectImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the item root is returned. Adding it to parent happens
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.me_adapter_select_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAdapterSelectImageGridItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Checks iv_delete, then iv_select_pic, then ll_delete. If both image views exist but
    // ll_delete does not, id holds R.id.ll_delete when the block is left.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      AppCompatImageView ivSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException.
      return new MeAdapterSelectImageGridItemBinding((RelativeLayout) rootView, ivDelete,
          ivSelectPic, llDelete);
    }
    // Looks up the name of whichever ID was last assigned, which is always the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
