/*
 * Ties the home_layout_select_device layout to typed references for a LinearLayout root and four
 * children: a CommonActionBar, a LinearLayoutCompat, a LinkageRecyclerView and a
 * MultipleStatusView. Inflation always ends in bind, which checks the children in a fixed order.
 * It returns the holder only when all four are found, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.kunminx.linkage.LinkageRecyclerView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeLayoutSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayoutCompat homeLlSearch;

  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  private HomeLayoutSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayoutCompat homeLlSearch,
      @NonNull LinkageRecyclerView linkage, @NonNull MultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.homeLlSearch = homeLlSearch;
    this.linkage = linkage;
    this.multipleStatusView = multipleStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept away from the inflater so parent only lends layout parameters; addView
    // attaches on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.home_layout_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these four IDs are required; any other views in the tree are left untouched by bind.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.home_ll_search;
      LinearLayoutCompat homeLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeLlSearch == null) {
        break missingId;
      }

      // The assigned type LinkageRecyclerView sets what the lookup returns; a view of another
      // class under linkage would throw a ClassCastException here.
      id = R.id.linkage;
      LinkageRecyclerView linkage = ViewBindings.findChildViewById(rootView, id);
      if (linkage == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a LinearLayout root.
      return new HomeLayoutSelectDeviceBinding((LinearLayout) rootView, actionBar, homeLlSearch,
          linkage, multipleStatusView);
    }
    // Example: with action_bar and home_ll_search found but linkage missing, id stays R.id.linkage
    // and the message names it, even if multiple_status_view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
