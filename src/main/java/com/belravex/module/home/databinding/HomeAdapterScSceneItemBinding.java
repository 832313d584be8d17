/*
 * Binds the home_adapter_sc_scene_item layout to typed fields. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up four required children by id
 * in a fixed order and hands them, with the LinearLayout root, to the private constructor. The
 * fields are set once there, so a returned binding always holds every child. A layout lacking any
 * of them makes bind throw instead.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeAdapterScSceneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivSw;

  @NonNull
  public final XUIRelativeLayout llSw;

  @NonNull
  public final TextView swName;

  private HomeAdapterScSceneItemBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView ivEdit, @NonNull AppCompatImageView ivSw,
      @NonNull XUIRelativeLayout llSw, @NonNull TextView swName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSw = ivSw;
    this.llSw = llSw;
    this.swName = swName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterScSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterScSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout parameters
    // suited to that parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.home_adapter_sc_scene_item, parent, false);
    if (attachToParent) {
      // A true attachToParent dereferences parent here, so it then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterScSceneItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_edit;
      XUIAlphaImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_sw;
      AppCompatImageView ivSw = ViewBindings.findChildViewById(rootView, id);
      if (ivSw == null) {
        break missingId;
      }

      id = R.id.ll_sw;
      XUIRelativeLayout llSw = ViewBindings.findChildViewById(rootView, id);
      if (llSw == null) {
        break missingId;
      }

      id = R.id.sw_name;
      TextView swName = ViewBindings.findChildViewById(rootView, id);
      if (swName == null) {
        break missingId;
      }

      return new HomeAdapterScSceneItemBinding((LinearLayout) rootView, ivEdit, ivSw, llSw,
          swName);
    }
    // Example: with iv_edit present but iv_sw absent, id still holds R.id.iv_sw at the break, so
    // the message names iv_sw and the lookups for ll_sw and sw_name never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
