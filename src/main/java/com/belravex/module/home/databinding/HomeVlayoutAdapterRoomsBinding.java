/*
 * Wraps the home_vlayout_adapter_rooms layout, rooted in a FrameLayout, and exposes its ImageView
 * and its TableLayout child. Both inflate overloads funnel into bind. bind resolves iv_more and
 * then tabSegment, and either returns a fully populated binding or throws.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeVlayoutAdapterRoomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TableLayout tabSegment;

  private HomeVlayoutAdapterRoomsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMore,
      @NonNull TableLayout tabSegment) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVlayoutAdapterRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVlayoutAdapterRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_vlayout_adapter_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVlayoutAdapterRoomsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // Checked first, so when both iv_more and tabSegment are absent the error names iv_more.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TableLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new HomeVlayoutAdapterRoomsBinding((FrameLayout) rootView, ivMore, tabSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
