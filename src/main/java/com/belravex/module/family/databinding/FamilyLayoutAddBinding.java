/*
 * Inflates the family_layout_add layout and keeps typed references to its title, name entry field,
 * clear icon, tip text and the cancle and create buttons. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. The holder is built only when all
 * seven views are found. The first absent view stops the lookup with a NullPointerException naming
 * its resource. getRoot returns the outer RelativeLayout.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.family.R;

public final class FamilyLayoutAddBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it as the top of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final EditText createNameEdit;

  @NonNull
  public final TextView createTitle;

  @NonNull
  public final AppCompatImageView editClear;

  @NonNull
  public final RelativeLayout editLay;

  @NonNull
  public final TextView editTip;

  private FamilyLayoutAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancleBtn,
      @NonNull TextView createBtn, @NonNull EditText createNameEdit,
      @NonNull TextView createTitle, @NonNull AppCompatImageView editClear,
      @NonNull RelativeLayout editLay, @NonNull TextView editTip) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.createBtn = createBtn;
    this.createNameEdit = createNameEdit;
    this.createTitle = createTitle;
    this.editClear = editClear;
    this.editLay = editLay;
    this.editTip = editTip;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FamilyLayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyLayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.family_layout_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyLayoutAddBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out to the shared error path below; the return at the end of the
    // block is the only way out on success.
    missingId: {
      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.create_btn;
      TextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.create_name_edit;
      EditText createNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (createNameEdit == null) {
        break missingId;
      }

      id = R.id.create_title;
      TextView createTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTitle == null) {
        break missingId;
      }

      id = R.id.edit_clear;
      AppCompatImageView editClear = ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edit_lay;
      RelativeLayout editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      id = R.id.edit_tip;
      TextView editTip = ViewBindings.findChildViewById(rootView, id);
      if (editTip == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException.
      return new FamilyLayoutAddBinding((RelativeLayout) rootView, cancleBtn, createBtn,
          createNameEdit, createTitle, editClear, editLay, editTip);
    }
    // getResourceName turns the numeric id into its package:type/name form. A layout lacking
    // edit_tip, for example, fails with a message ending in id/edit_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
