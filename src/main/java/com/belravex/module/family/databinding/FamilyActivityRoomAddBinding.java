/*
 * Gives typed access to the views of the room-add layout, so callers use final fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves five required children in a fixed order and calls the private constructor only when all
 * are present. Callers that already hold an inflated tree can call bind directly, and each
 * instance refers to exactly one tree without reassigning its fields.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.family.R;

public final class FamilyActivityRoomAddBinding implements ViewBinding {
  /**
   * Root of the tree every public field was found under; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView addEditClear;

  @NonNull
  public final AppCompatEditText addNameEdit;

  @NonNull
  public final RecyclerView addRecRv;

  @NonNull
  public final TextView tv;

  private FamilyActivityRoomAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView addEditClear,
      @NonNull AppCompatEditText addNameEdit, @NonNull RecyclerView addRecRv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addEditClear = addEditClear;
    this.addNameEdit = addNameEdit;
    this.addRecRv = addRecRv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyActivityRoomAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyActivityRoomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // itself rather than parent, while parent still shapes the layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.family_activity_room_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyActivityRoomAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_edit_clear;
      AppCompatImageView addEditClear = ViewBindings.findChildViewById(rootView, id);
      if (addEditClear == null) {
        break missingId;
      }

      id = R.id.add_name_edit;
      AppCompatEditText addNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addNameEdit == null) {
        break missingId;
      }

      id = R.id.add_rec_rv;
      RecyclerView addRecRv = ViewBindings.findChildViewById(rootView, id);
      if (addRecRv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type ends in
      // ClassCastException here.
      return new FamilyActivityRoomAddBinding((RelativeLayout) rootView, actionBar, addEditClear,
          addNameEdit, addRecRv, tv);
    }
    // Example: with add_rec_rv absent, the first three lookups pass, id is set to add_rec_rv
    // before its break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
