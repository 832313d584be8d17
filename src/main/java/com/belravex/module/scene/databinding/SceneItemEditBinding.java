/*
 * Finds and holds the three child views of the scene_item_edit layout: a CheckBox, an
 * AppCompatImageView and a TextView under a RelativeLayout root. inflate builds the view tree and
 * defers to bind. bind resolves item_check, item_icon and item_name in that order and creates the
 * binding only once all three are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemEditBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout; the cast in bind ensures every instance holds that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private SceneItemEditBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox itemCheck,
      @NonNull AppCompatImageView itemIcon, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it still names the failing view after a break; for example, a
    // layout lacking only item_name leaves it at R.id.item_name.
    int id;
    missingId: {
      id = R.id.item_check;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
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

      return new SceneItemEditBinding((RelativeLayout) rootView, itemCheck, itemIcon, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
