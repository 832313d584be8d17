/*
 * Ties the home_layout_scene_bind_item layout to a holder for its RelativeLayout root, a CustomMSV
 * and a RecyclerView. Inflation ends in bind, which finds both children in order and wraps them
 * with the root, or throws a NullPointerException naming the first one absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMSV;

public final class HomeLayoutSceneBindItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomMSV homeMultiStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeLayoutSceneBindItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMSV homeMultiStatusView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeMultiStatusView = homeMultiStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSceneBindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSceneBindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout parameters; attachment happens through addView
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_scene_bind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSceneBindItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names home_multi_status_view
      // rather than recyclerView.
      id = R.id.home_multi_status_view;
      CustomMSV homeMultiStatusView = ViewBindings.findChildViewById(rootView, id);
      if (homeMultiStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with both children found; the cast needs a RelativeLayout root or throws a
      // ClassCastException.
      return new HomeLayoutSceneBindItemBinding((RelativeLayout) rootView, homeMultiStatusView,
          recyclerView);
    }
    // Example: a tree with home_multi_status_view but no recyclerView leaves id at
    // R.id.recyclerView, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
