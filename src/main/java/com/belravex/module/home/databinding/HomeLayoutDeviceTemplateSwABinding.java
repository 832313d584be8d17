/*
 * Gives typed access to the views of a LinearLayout screen holding an action bar, a status view, a
 * RecyclerView and an included bottom layout. Both inflate methods build the tree from the layout
 * resource and pass it to bind. bind finds each child by ID and fails with the name of the first
 * one missing.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;

public final class HomeLayoutDeviceTemplateSwABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final HomeLightBottomLayoutBinding layoutBottom;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeLayoutDeviceTemplateSwABinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull HomeLightBottomLayoutBinding layoutBottom,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.layoutBottom = layoutBottom;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutDeviceTemplateSwABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDeviceTemplateSwABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true needs a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.home_layout_device_template_sw_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDeviceTemplateSwABinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the first view not
    // found. For example, with action_bar found but layout_bottom absent, the error names
    // layout_bottom and the later IDs are never checked.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      HomeLightBottomLayoutBinding binding_layoutBottom = HomeLightBottomLayoutBinding.bind(layoutBottom);

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type fails with ClassCastException
      // rather than with the missing-ID error.
      return new HomeLayoutDeviceTemplateSwABinding((LinearLayout) rootView, actionBar, binding_layoutBottom,
          multipleStatusView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
