/*
 * Holds the views of the scene_item_no_net layout: a CircleImageView itemIcon and two TextViews,
 * itemInfo and itemStatus, under a RelativeLayout root. bind, reached directly or through inflate,
 * looks the three ids up in order and either builds the binding or throws, naming the first
 * missing id.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SceneItemNoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemIcon;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemStatus;

  private SceneItemNoNetBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemIcon, @NonNull TextView itemInfo, @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_item_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemNoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_icon;
      // The item_icon id is requested as a CircleImageView here; because findChildViewById is
      // generic, a view of another type under this id surfaces as a ClassCastException at this
      // assignment rather than as a null.
      CircleImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // All three views were found; the root is cast to RelativeLayout, the type getRoot declares.
      return new SceneItemNoNetBinding((RelativeLayout) rootView, itemIcon, itemInfo, itemStatus);
    }
    // Gets the name of the id that stopped the lookups, for example one ending in id/item_status
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
