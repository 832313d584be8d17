/*
 * Binds the home_adapter_recycler_view_banner_image_item layout, a CardView root holding one
 * required image view, ivItem. inflate builds the tree and passes it to bind, which finds the
 * image by id and wraps both views in a holder, or throws if the image is absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeAdapterRecyclerViewBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  private HomeAdapterRecyclerViewBannerImageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterRecyclerViewBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterRecyclerViewBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below with addView, so bind
    // always receives the new root.
    View root = inflater.inflate(R.layout.home_adapter_recycler_view_banner_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterRecyclerViewBannerImageItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.iv_item;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout with another root type fails with a
      // ClassCastException.
      return new HomeAdapterRecyclerViewBannerImageItemBinding((CardView) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
