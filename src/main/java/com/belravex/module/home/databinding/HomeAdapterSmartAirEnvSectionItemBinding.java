/*
 * Binds the home_adapter_smart_air_env_section_item layout, whose root is an XUILinearLayout, to a
 * section title and a RecyclerView. inflate builds the tree and calls bind, which requires
 * recycler_view_metrics and then tv_section_title under the root. The binding only exposes the
 * RecyclerView and does not set its adapter or layout manager.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeAdapterSmartAirEnvSectionItemBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMetrics;

  @NonNull
  public final TextView tvSectionTitle;

  private HomeAdapterSmartAirEnvSectionItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull RecyclerView recyclerViewMetrics, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.recyclerViewMetrics = recyclerViewMetrics;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterSmartAirEnvSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterSmartAirEnvSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_smart_air_env_section_item, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is accepted with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterSmartAirEnvSectionItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view_metrics;
      RecyclerView recyclerViewMetrics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMetrics == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The XUILinearLayout cast runs last, after both children are found, so a differently typed
      // root throws ClassCastException here.
      return new HomeAdapterSmartAirEnvSectionItemBinding((XUILinearLayout) rootView,
          recyclerViewMetrics, tvSectionTitle);
    }
    // With two lookups, the message names recycler_view_metrics if it is absent and otherwise
    // tv_section_title, because id holds whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
