/*
 * Wraps the scene_item_home layout, a RelativeLayout root holding three AppCompatImageViews
 * (itemEdit, itemIcon, itemSwitch) and a TextView (itemName). The inflate overloads produce the
 * root and call bind. bind checks the four ids in the order item_edit, item_icon, item_name,
 * item_switch and passes the found views to the private constructor, or stops at the first miss
 * and throws with that id's resource name.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemEdit;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AppCompatImageView itemSwitch;

  private SceneItemHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemEdit, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemName, @NonNull AppCompatImageView itemSwitch) {
    this.rootView = rootView;
    this.itemEdit = itemEdit;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemSwitch = itemSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the returned root detached
    // and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; adding to it happens just below and only on
    // request, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.scene_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_edit;
      AppCompatImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the other three ids were all found.
      id = R.id.item_switch;
      AppCompatImageView itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      return new SceneItemHomeBinding((RelativeLayout) rootView, itemEdit, itemIcon, itemName,
          itemSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
