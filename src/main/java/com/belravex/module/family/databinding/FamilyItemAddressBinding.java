/*
 * Binds the address list item, exposing its info and name text views as final fields. inflate
 * creates the tree and bind looks up address_info, then address_name. bind constructs the binding
 * only when both exist and throws otherwise.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.family.R;

public final class FamilyItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final TextView addressName;

  private FamilyItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressInfo,
      @NonNull TextView addressName) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressName = addressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind; passing parent still lets
    // its layout params be generated.
    View root = inflater.inflate(R.layout.family_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.address_info;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      // Both fields are known non-null at this point; the root must be a RelativeLayout for the
      // cast to succeed.
      return new FamilyItemAddressBinding((RelativeLayout) rootView, addressInfo, addressName);
    }
    // Example: if only address_name is missing, address_info resolves, id becomes address_name,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
