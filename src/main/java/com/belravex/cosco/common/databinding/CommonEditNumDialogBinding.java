/*
 * Binds the common_edit_num_dialog layout: a LinearLayout root with seven required children,
 * namely text views, an edit text, an image view, a RelativeLayout and a button. inflate makes the
 * tree detached, adds it to a parent when asked, and passes the root to bind, which resolves every
 * child by id. A binding is built only when all seven are found; otherwise bind throws and no
 * partial binding exists.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;

public final class CommonEditNumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final AppCompatEditText edtTxt;

  @NonNull
  public final AppCompatImageView phoneEditClear;

  @NonNull
  public final RelativeLayout phoneEditL;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvNicknameTip;

  private CommonEditNumDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull AppCompatEditText edtTxt, @NonNull AppCompatImageView phoneEditClear,
      @NonNull RelativeLayout phoneEditL, @NonNull TextView title, @NonNull TextView tvHead,
      @NonNull TextView tvNicknameTip) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.edtTxt = edtTxt;
    this.phoneEditClear = phoneEditClear;
    this.phoneEditL = phoneEditL;
    this.title = title;
    this.tvHead = tvHead;
    this.tvNicknameTip = tvNicknameTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEditNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEditNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_edit_num_dialog, parent, false);
    // Inflation never attaches, so this is the only attach; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEditNumDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and each sets id first. For example, if confirm is present but
    // edt_txt is missing, the break leaves id equal to R.id.edt_txt and the later lookups are
    // skipped.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edt_txt;
      AppCompatEditText edtTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtTxt == null) {
        break missingId;
      }

      id = R.id.phone_edit_clear;
      AppCompatImageView phoneEditClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditClear == null) {
        break missingId;
      }

      id = R.id.phone_edit_l;
      // The view under phone_edit_l must be a RelativeLayout or a subclass, because the generic
      // lookup's result is cast on assignment and any other type throws ClassCastException.
      RelativeLayout phoneEditL = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditL == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname_tip;
      TextView tvNicknameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTip == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new CommonEditNumDialogBinding((LinearLayout) rootView, confirm, edtTxt,
          phoneEditClear, phoneEditL, title, tvHead, tvNicknameTip);
    }
    // The failing id becomes its resource name for the message, so in the example above the
    // exception names edt_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
