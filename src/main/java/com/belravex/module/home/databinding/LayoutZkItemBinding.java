/*
 * Binds layout_zk_item, an XUILinearLayout root that is also exposed as container, to an image
 * view and a name text. Inflating through either overload or calling bind on an existing view
 * yields the same checks. The root is cast first, then the image and the text are searched in that
 * order, and a binding is returned only if both are found.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class LayoutZkItemBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final XUILinearLayout container;

  @NonNull
  public final AppCompatImageView ivFunc;

  @NonNull
  public final TextView tvName;

  private LayoutZkItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull XUILinearLayout container, @NonNull AppCompatImageView ivFunc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivFunc = ivFunc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens after inflation via addView, so bind always receives the
    // inflated item root.
    View root = inflater.inflate(R.layout.layout_zk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not an XUILinearLayout fails with
      // ClassCastException even if iv_func and tv_name exist.
      XUILinearLayout container = (XUILinearLayout) rootView;

      id = R.id.iv_func;
      AppCompatImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot() and container can be used
      // interchangeably.
      return new LayoutZkItemBinding((XUILinearLayout) rootView, container, ivFunc, tvName);
    }
    // id holds the first child found missing. For example, if iv_func is absent, tv_name is never
    // searched and the message names iv_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
