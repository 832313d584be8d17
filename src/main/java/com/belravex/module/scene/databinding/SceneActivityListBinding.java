/*
 * Binds the scene_activity_list layout's action bar, RecyclerView and SwipeRefreshLayout to typed
 * fields under a RelativeLayout root. inflate creates the root, optionally attaches it, and
 * delegates to bind. bind resolves the three ids in order and returns an immutable holder, or
 * throws naming the first id not found.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

public final class SceneActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RecyclerView sceneRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SceneActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView sceneRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.sceneRv = sceneRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, which bind needs.
    // Attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups search rootView's whole subtree, so a view nested inside another, such as the list
    // inside the refresh layout, is still found by its id alone.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.scene_rv;
      RecyclerView sceneRv = ViewBindings.findChildViewById(rootView, id);
      if (sceneRv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must also be a RelativeLayout, or the
      // cast throws.
      return new SceneActivityListBinding((RelativeLayout) rootView, actionBar, sceneRv,
          swipeRefreshLayout);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
