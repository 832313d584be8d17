/*
 * Binds an editable house list item, exposing a delete image view and info and name text views as
 * typed final fields. inflate produces the item tree. bind resolves hourse_edit_delete,
 * hourse_edit_info and hourse_edit_name in that order and calls the private constructor only after
 * all three are found. The first absent view triggers an exception naming its resource, so no
 * partial binding is returned.
 */
package com.belravex.module.family.databinding;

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

import com.belravex.module.family.R;

public final class FamilyItemHourseEditBinding implements ViewBinding {
  /**
   * Root of the item tree; every public field was found under it and getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView hourseEditDelete;

  @NonNull
  public final TextView hourseEditInfo;

  @NonNull
  public final TextView hourseEditName;

  private FamilyItemHourseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView hourseEditDelete, @NonNull TextView hourseEditInfo,
      @NonNull TextView hourseEditName) {
    this.rootView = rootView;
    this.hourseEditDelete = hourseEditDelete;
    this.hourseEditInfo = hourseEditInfo;
    this.hourseEditName = hourseEditName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemHourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemHourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root for bind;
    // attachToParent true relies on a non-null parent.
    View root = inflater.inflate(R.layout.family_item_hourse_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemHourseEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.hourse_edit_delete;
      AppCompatImageView hourseEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (hourseEditDelete == null) {
        break missingId;
      }

      id = R.id.hourse_edit_info;
      TextView hourseEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (hourseEditInfo == null) {
        break missingId;
      }

      id = R.id.hourse_edit_name;
      TextView hourseEditName = ViewBindings.findChildViewById(rootView, id);
      if (hourseEditName == null) {
        break missingId;
      }

      // Cast requires the item root to be a RelativeLayout.
      return new FamilyItemHourseEditBinding((RelativeLayout) rootView, hourseEditDelete,
          hourseEditInfo, hourseEditName);
    }
    // Example: with hourse_edit_info missing, the delete icon resolves, id stays on
    // hourse_edit_info at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
