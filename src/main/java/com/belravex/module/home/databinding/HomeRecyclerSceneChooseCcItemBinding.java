/*
 * Binds a list row from home_recycler_scene_choose_cc_item, holding its icon, radio button and
 * name text along with the root, which also serves as container. inflate creates the row and
 * forwards its root to bind. bind checks the three children in a fixed order and either builds the
 * binding or throws on the first missing one.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeRecyclerSceneChooseCcItemBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final XUILinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvName;

  private HomeRecyclerSceneChooseCcItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull XUILinearLayout container, @NonNull ImageView ivIcon, @NonNull RadioButton rb,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.rb = rb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerSceneChooseCcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerSceneChooseCcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the parent only supplies layout parameters
    // during inflation. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.home_recycler_scene_choose_cc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerSceneChooseCcItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is cast to the row's layout type, with no lookup, so a root of another
      // class throws ClassCastException before any ID is checked.
      XUILinearLayout container = (XUILinearLayout) rootView;

      id = R.id.iv_icon;
      // Lookups run in the order iv_icon, rb, tv_name, and that order decides which ID is reported
      // when several are missing.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root returned by getRoot() and once as the
      // public container field.
      return new HomeRecyclerSceneChooseCcItemBinding((XUILinearLayout) rootView, container, ivIcon,
          rb, tvName);
    }
    // For example, if only rb is absent, id is R.id.rb here and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
