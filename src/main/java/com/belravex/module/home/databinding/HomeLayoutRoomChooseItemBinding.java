/*
 * Ties the home_layout_room_choose_item layout to typed references: a CardView root holding an
 * ImageView, a LinearLayoutCompat and a TextView. Inflation ends in bind, which checks the three
 * children in order and wraps them with the root, or throws a NullPointerException naming the
 * first absent ID.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeLayoutRoomChooseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView tvRoom;

  private HomeLayoutRoomChooseItemBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayoutCompat llRoot, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llRoot = llRoot;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutRoomChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutRoomChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent for layout parameters; attachment, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_room_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutRoomChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // llRoot is looked up below the CardView rather than being the root itself, so it is kept as
      // a field separate from rootView.
      id = R.id.ll_root;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      return new HomeLayoutRoomChooseItemBinding((CardView) rootView, ivAdd, llRoot, tvRoom);
    }
    // Example: with iv_add and ll_root present but tv_room missing, id is R.id.tv_room here and
    // the exception message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
