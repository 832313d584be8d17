/*
 * Gives typed access to the views of layout_light_bright_set: an XUIAlphaLinearLayout root with
 * add and reduce image buttons, a title, a value text and an HSeekBar. Both inflate overloads end
 * in bind, and callers that already hold the inflated view can call bind directly. bind looks up
 * each required child by id and builds the binding only when every one is found. The fields are
 * final, so a binding keeps pointing at the same views for as long as it is held.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.HSeekBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowImageView;

public final class LayoutLightBrightSetBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final ShadowImageView ivBrightAdd;

  @NonNull
  public final ShadowImageView ivBrightReduce;

  @NonNull
  public final XUIAlphaLinearLayout llBrightSet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBrightSet;

  @NonNull
  public final HSeekBar xsbBrightSet;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null.
   */
  private LayoutLightBrightSetBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull ShadowImageView ivBrightAdd, @NonNull ShadowImageView ivBrightReduce,
      @NonNull XUIAlphaLinearLayout llBrightSet, @NonNull TextView title,
      @NonNull TextView tvBrightSet, @NonNull HSeekBar xsbBrightSet) {
    this.rootView = rootView;
    this.ivBrightAdd = ivBrightAdd;
    this.ivBrightReduce = ivBrightReduce;
    this.llBrightSet = llBrightSet;
    this.title = title;
    this.tvBrightSet = tvBrightSet;
    this.xsbBrightSet = xsbBrightSet;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightBrightSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightBrightSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build layout params for the root, but attaching is
    // left false here. Attaching is done by the addView below, and only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.layout_light_bright_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightBrightSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching and breaks out of this block on the first null,
    // so later views are never searched. The block can only be left by that break or by the return
    // at its end.
    missingId: {
      id = R.id.iv_bright_add;
      ShadowImageView ivBrightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightAdd == null) {
        break missingId;
      }

      id = R.id.iv_bright_reduce;
      ShadowImageView ivBrightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightReduce == null) {
        break missingId;
      }

      // llBrightSet is the root view itself, so no lookup is needed. The cast throws
      // ClassCastException if the root is not an XUIAlphaLinearLayout, but only after both image
      // buttons have been found.
      XUIAlphaLinearLayout llBrightSet = (XUIAlphaLinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bright_set;
      TextView tvBrightSet = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightSet == null) {
        break missingId;
      }

      id = R.id.xsb_bright_set;
      HSeekBar xsbBrightSet = ViewBindings.findChildViewById(rootView, id);
      if (xsbBrightSet == null) {
        break missingId;
      }

      return new LayoutLightBrightSetBinding((XUIAlphaLinearLayout) rootView, ivBrightAdd,
          ivBrightReduce, llBrightSet, title, tvBrightSet, xsbBrightSet);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, a layout without tv_bright_set breaks at that check, and the message ends with that
    // id's full resource name, in the package:id/tv_bright_set form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
