/*
 * Binds home_msv_layout_empty_view_infrared, a LinearLayout root that is also exposed as
 * emptyView, to its image and text views. inflate produces the tree and hands it to bind, which
 * resolves the two children in order and builds the binding only if both exist.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeMsvLayoutEmptyViewInfraredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  /**
   * Same view as rootView; bind sets it by casting the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  private HomeMsvLayoutEmptyViewInfraredBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emptyImg, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMsvLayoutEmptyViewInfraredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMsvLayoutEmptyViewInfraredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_msv_layout_empty_view_infrared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMsvLayoutEmptyViewInfraredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both the image and the text view are missing the exception names
      // empty_img.
      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      return new HomeMsvLayoutEmptyViewInfraredBinding((LinearLayout) rootView, emptyImg, emptyView,
          emptyViewTv);
    }
    // getResourceName turns the last ID tried into its package:type/name form for the message; an
    // ID absent from the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
