/*
 * Binds one item layout whose root is an XUIAlphaLinearLayout holding an XUILinearLayout, a
 * RadioButton and three text views. bind checks five child ids in order and leaves the labelled
 * block at the first null, so the trailing code can name that id. It returns a binding only when
 * every lookup succeeded. The root is exposed both as rootView and as container.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeRecyclerCsModeChooseItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  /**
   * Alias of rootView, taken from the root cast; no id lookup backs it.
   */
  @NonNull
  public final XUIAlphaLinearLayout container;

  @NonNull
  public final XUILinearLayout llContentName;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvSwName;

  @NonNull
  public final TextView tvSwTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private: only bind calls it, after every argument has been checked for null.
   */
  private HomeRecyclerCsModeChooseItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout container, @NonNull XUILinearLayout llContentName,
      @NonNull RadioButton rb, @NonNull TextView tvSwName, @NonNull TextView tvSwTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.container = container;
    this.llContentName = llContentName;
    this.rb = rb;
    this.tvSwName = tvSwName;
    this.tvSwTitle = tvSwTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerCsModeChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerCsModeChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the item's XML layout params be resolved against
    // parent without adding it. Setting attachToParent to true adds the view immediately and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_recycler_cs_mode_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerCsModeChooseItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException and
      // no id is ever reported.
      XUIAlphaLinearLayout container = (XUIAlphaLinearLayout) rootView;

      id = R.id.ll_content_name;
      XUILinearLayout llContentName = ViewBindings.findChildViewById(rootView, id);
      if (llContentName == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_sw_name;
      TextView tvSwName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwName == null) {
        break missingId;
      }

      id = R.id.tv_sw_title;
      TextView tvSwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new HomeRecyclerCsModeChooseItemBinding((XUIAlphaLinearLayout) rootView, container,
          llContentName, rb, tvSwName, tvSwTitle, tvType);
    }
    // For example, if ll_content_name, rb and tv_sw_name are found but tv_sw_title is not, id
    // holds R.id.tv_sw_title and tv_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
