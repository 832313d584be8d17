/*
 * Binds the home_msv_layout_empty_view layout: its LinearLayout root, exposed both through getRoot
 * and as emptyView, plus an image, a RoundButton and a TextView found by ID. Whether the tree
 * comes from inflate or from elsewhere, bind checks each child and throws if one is missing, so
 * the public fields are never null.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeMsvLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  /**
   * Holds the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RoundButton emptyViewBtn;

  @NonNull
  public final TextView emptyViewTv;

  private HomeMsvLayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emptyImg, @NonNull LinearLayout emptyView,
      @NonNull RoundButton emptyViewBtn, @NonNull TextView emptyViewTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyView = emptyView;
    this.emptyViewBtn = emptyViewBtn;
    this.emptyViewTv = emptyViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMsvLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMsvLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attachToParent true then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.home_msv_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMsvLayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view, e.g.
    // empty_view_btn when the image was found but the button is absent.
    missingId: {
      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup, so id is not updated; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.empty_view_btn;
      RoundButton emptyViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewBtn == null) {
        break missingId;
      }

      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      return new HomeMsvLayoutEmptyViewBinding((LinearLayout) rootView, emptyImg, emptyView,
          emptyViewBtn, emptyViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
