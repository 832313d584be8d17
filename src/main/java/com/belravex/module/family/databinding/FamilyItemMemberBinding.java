/*
 * Binds the member list item, exposing admin and name text views and a CircleImageView as typed
 * final fields. inflate builds the tree and hands its root to bind. bind looks up item_admin,
 * item_name and music_list_icon in that order and builds the binding only when every lookup
 * returns a view. A missing view ends in an exception naming its id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FamilyItemMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAdmin;

  @NonNull
  public final TextView itemName;

  /**
   * Must be a CircleImageView in the layout; another view class under music_list_icon fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView musicListIcon;

  private FamilyItemMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAdmin,
      @NonNull TextView itemName, @NonNull CircleImageView musicListIcon) {
    this.rootView = rootView;
    this.itemAdmin = itemAdmin;
    this.itemName = itemName;
    this.musicListIcon = musicListIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root for bind; attaching via addView afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.family_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.item_admin;
      TextView itemAdmin = ViewBindings.findChildViewById(rootView, id);
      if (itemAdmin == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.music_list_icon;
      CircleImageView musicListIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicListIcon == null) {
        break missingId;
      }

      // The item root must be a RelativeLayout for this cast.
      return new FamilyItemMemberBinding((RelativeLayout) rootView, itemAdmin, itemName,
          musicListIcon);
    }
    // Example: with music_list_icon absent, both text views resolve, id remains on music_list_icon
    // after the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
