/*
 * Gives typed access to a single-button row: an XUIAlphaLinearLayout root wrapping one
 * SuperTextView. The inflate methods build it from the layout resource and pass it to bind. bind
 * returns a binding, or throws naming the stv ID when that child is absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeLayoutDoorLockSignBtnItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final XUIAlphaLinearLayout container;

  @NonNull
  public final SuperTextView stv;

  private HomeLayoutDoorLockSignBtnItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout container, @NonNull SuperTextView stv) {
    this.rootView = rootView;
    this.container = container;
    this.stv = stv;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutDoorLockSignBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDoorLockSignBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_door_lock_sign_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDoorLockSignBtnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast rather than a lookup, so there is no null check. A root of another class
      // throws ClassCastException before stv is searched.
      XUIAlphaLinearLayout container = (XUIAlphaLinearLayout) rootView;

      id = R.id.stv;
      SuperTextView stv = ViewBindings.findChildViewById(rootView, id);
      if (stv == null) {
        break missingId;
      }

      return new HomeLayoutDoorLockSignBtnItemBinding((XUIAlphaLinearLayout) rootView, container,
          stv);
    }
    // Only stv can be missing here, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
