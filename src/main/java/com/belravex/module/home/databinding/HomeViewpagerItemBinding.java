/*
 * Binds the home_viewpager_item layout, a FrameLayout root holding an error view, a loading view
 * and a SimpleDraweeView image. Two of the children are included layouts: bind finds each of their
 * roots by id and passes it to that binding class's own bind, so their inner views are checked
 * too, and a failure there throws from the nested call. The frameLayout field is the root itself,
 * not a separate child, so it and getRoot return the same object.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belravex.module.home.R;

public final class HomeViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included error layout; its inner views are reached through this object
   * rather than by lookups on the root.
   */
  @NonNull
  public final HomeProgressErrorViewBinding errorView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HomeProgressLoadingViewBinding loadingView;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  private HomeViewpagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull HomeProgressErrorViewBinding errorView, @NonNull FrameLayout frameLayout,
      @NonNull HomeProgressLoadingViewBinding loadingView,
      @NonNull SimpleDraweeView simpleDraweeView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.simpleDraweeView = simpleDraweeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewpagerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // This nested bind runs before loading_view is looked up, so a fault inside the error layout
      // surfaces before any of the later views is checked.
      HomeProgressErrorViewBinding binding_errorView = HomeProgressErrorViewBinding.bind(errorView);

      // No lookup here: the root is reused as this field, so this step cannot fail for a missing
      // view and leaves id unchanged.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same pattern as the error view: the included root is checked for null first, then bound
      // with its own class.
      HomeProgressLoadingViewBinding binding_loadingView = HomeProgressLoadingViewBinding.bind(loadingView);

      // Looked up last; if it is missing, both nested bindings have already been built and are
      // discarded when the exception is thrown.
      id = R.id.simpleDraweeView;
      SimpleDraweeView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      // rootView is cast twice, here and for frameLayout, and both casts yield the same object.
      return new HomeViewpagerItemBinding((FrameLayout) rootView, binding_errorView, frameLayout,
          binding_loadingView, simpleDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
