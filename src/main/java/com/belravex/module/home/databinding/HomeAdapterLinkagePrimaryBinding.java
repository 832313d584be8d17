/*
 * Binds the home_adapter_linkage_primary layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and returns a holder of direct
 * references. The root is a RelativeLayout that doubles as layoutGroup, so both fields point at
 * the same view. If a required child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeAdapterLinkagePrimaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final TextView tvGroup;

  private HomeAdapterLinkagePrimaryBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout layoutGroup, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutGroup = layoutGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately with addView, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.home_adapter_linkage_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterLinkagePrimaryBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // layoutGroup is not looked up: it is the root view itself, cast to RelativeLayout. A layout
      // whose root is another type fails here with a ClassCastException.
      RelativeLayout layoutGroup = (RelativeLayout) rootView;

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new HomeAdapterLinkagePrimaryBinding((RelativeLayout) rootView, divider, layoutGroup,
          tvGroup);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
