/*
 * Binds the room-update layout, exposing its action bar and single edit field as typed final
 * fields. inflate creates the tree and passes its root to bind. bind looks up both children,
 * action bar first, and throws if either is missing rather than returning a partial binding.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.family.R;

public final class FamilyActivityRoomUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatEditText addEdit;

  private FamilyActivityRoomUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatEditText addEdit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addEdit = addEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyActivityRoomUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyActivityRoomUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.family_activity_room_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyActivityRoomUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_edit;
      AppCompatEditText addEdit = ViewBindings.findChildViewById(rootView, id);
      if (addEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FamilyActivityRoomUpdateBinding((RelativeLayout) rootView, actionBar, addEdit);
    }
    // Example: with add_edit absent, id already holds add_edit's value at the break, so
    // getResourceName reports add_edit, not action_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
