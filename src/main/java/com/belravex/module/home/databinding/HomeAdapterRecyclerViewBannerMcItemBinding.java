/*
 * Binds the home_adapter_recycler_view_banner_mc_item layout, a CardView root wrapping one
 * required RelativeLayout named container. inflate builds the tree and passes it to bind, which
 * finds container by id and returns a holder, or throws a NullPointerException naming the id when
 * it is absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeAdapterRecyclerViewBannerMcItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as a RelativeLayout, so callers can add or replace its children directly.
   */
  @NonNull
  public final RelativeLayout container;

  private HomeAdapterRecyclerViewBannerMcItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterRecyclerViewBannerMcItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterRecyclerViewBannerMcItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_recycler_view_banner_mc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterRecyclerViewBannerMcItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window is not found.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new HomeAdapterRecyclerViewBannerMcItemBinding((CardView) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
