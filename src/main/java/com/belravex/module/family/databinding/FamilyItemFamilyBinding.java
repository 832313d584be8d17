/*
 * Binds the family list item, exposing count, name and role text views as final fields. inflate
 * creates the item tree and hands its root to bind. bind checks family_item_count,
 * family_item_name and family_item_role in that order and builds the binding through the private
 * constructor only when all are present. A lookup that fails stops the sequence and raises an
 * exception naming that id.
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

public final class FamilyItemFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView familyItemCount;

  @NonNull
  public final TextView familyItemName;

  @NonNull
  public final TextView familyItemRole;

  /**
   * Private, so every instance comes from bind with three non-null text views.
   */
  private FamilyItemFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView familyItemCount, @NonNull TextView familyItemName,
      @NonNull TextView familyItemRole) {
    this.rootView = rootView;
    this.familyItemCount = familyItemCount;
    this.familyItemName = familyItemName;
    this.familyItemRole = familyItemRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached item with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root; the addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.family_item_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemFamilyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.family_item_count;
      TextView familyItemCount = ViewBindings.findChildViewById(rootView, id);
      if (familyItemCount == null) {
        break missingId;
      }

      id = R.id.family_item_name;
      TextView familyItemName = ViewBindings.findChildViewById(rootView, id);
      if (familyItemName == null) {
        break missingId;
      }

      id = R.id.family_item_role;
      TextView familyItemRole = ViewBindings.findChildViewById(rootView, id);
      if (familyItemRole == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FamilyItemFamilyBinding((RelativeLayout) rootView, familyItemCount, familyItemName,
          familyItemRole);
    }
    // Example: if family_item_name is missing, count resolves, id is left on family_item_name, and
    // the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
