/*
 * Wraps the home_adapter_item_nine_grid_grid_style layout, holding a NineGridImageView and a text
 * view found under a LinearLayout root. inflate builds the layout without attaching it and passes
 * the root to bind, which returns a binding only once both children are found.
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
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;

public final class HomeAdapterItemNineGridGridStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridImageView nglImages;

  @NonNull
  public final TextView tvContent;

  private HomeAdapterItemNineGridGridStyleBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridImageView nglImages, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.nglImages = nglImages;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterItemNineGridGridStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterItemNineGridGridStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.home_adapter_item_nine_grid_grid_style, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterItemNineGridGridStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ngl_images is checked before tv_content; if both are missing, only ngl_images is named.
    missingId: {
      id = R.id.ngl_images;
      NineGridImageView nglImages = ViewBindings.findChildViewById(rootView, id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type fails here
      // with ClassCastException rather than a missing-view error.
      return new HomeAdapterItemNineGridGridStyleBinding((LinearLayout) rootView, nglImages,
          tvContent);
    }
    // Turns the id left by the failing lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
