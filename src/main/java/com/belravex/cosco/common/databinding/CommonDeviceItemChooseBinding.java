/*
 * Binds the common_device_item_choose layout, whose root is an XUIAlphaRelativeLayout holding a
 * single chooseIcon image. inflate always creates the tree detached, adds it to the parent when
 * asked, and then passes the root to bind, which finds the icon by id or throws.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

public final class CommonDeviceItemChooseBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaRelativeLayout rootView;

  @NonNull
  public final ImageView chooseIcon;

  private CommonDeviceItemChooseBinding(@NonNull XUIAlphaRelativeLayout rootView,
      @NonNull ImageView chooseIcon) {
    this.rootView = rootView;
    this.chooseIcon = chooseIcon;
  }

  @Override
  @NonNull
  public XUIAlphaRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDeviceItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDeviceItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_device_item_choose, parent, false);
    // A true attachToParent needs a non-null parent; the inflater call above never attaches, so
    // the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDeviceItemChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.choose_icon;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      // Casting to XUIAlphaRelativeLayout makes bind reject a root of another type with
      // ClassCastException.
      return new CommonDeviceItemChooseBinding((XUIAlphaRelativeLayout) rootView, chooseIcon);
    }
    // With only one lookup, reaching here always means choose_icon was absent, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
