/*
 * Binds the views of the account_fragment_newpassword layout to typed fields so callers reach them
 * without looking up ids. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up each required child view in a fixed order. If any
 * lookup returns null it throws with that id's resource name; otherwise it builds the binding
 * through the private constructor.
 */
package com.belravex.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.account.R;

public final class AccountFragmentNewpasswordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once by bind and is never null, because bind throws before
   * construction if any view is missing.
   */
  public final CommonActionBar actionBar;

  public final AppCompatButton codeSubmitBtn;

  public final AppCompatEditText passwordDEdit;

  public final AppCompatImageView passwordDEye;

  public final TextView passwordDTip;

  public final AppCompatEditText passwordEdit;

  public final AppCompatImageView passwordEye;

  public final TextView passwordTip;

  private AccountFragmentNewpasswordBinding(RelativeLayout rootView,
      CommonActionBar actionBar, AppCompatButton codeSubmitBtn,
      AppCompatEditText passwordDEdit, AppCompatImageView passwordDEye,
      TextView passwordDTip, AppCompatEditText passwordEdit,
      AppCompatImageView passwordEye, TextView passwordTip) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.codeSubmitBtn = codeSubmitBtn;
    this.passwordDEdit = passwordDEdit;
    this.passwordDEye = passwordDEye;
    this.passwordDTip = passwordDTip;
    this.passwordEdit = passwordEdit;
    this.passwordEye = passwordEye;
    this.passwordTip = passwordTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AccountFragmentNewpasswordBinding inflate(LayoutInflater inflater) {
    // Uses a null parent with no attach, so layout params declared on the root element have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  public static AccountFragmentNewpasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the method
    // always binds the inflated root rather than the parent. The parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.account_fragment_newpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountFragmentNewpasswordBinding bind(View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    missingId: {
      // Lookups run in this sequence, so when several views are absent the error names only the
      // first missing one in this order.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.code_submit_btn;
      AppCompatButton codeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeSubmitBtn == null) {
        break missingId;
      }

      id = R.id.password_d_edit;
      AppCompatEditText passwordDEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordDEdit == null) {
        break missingId;
      }

      id = R.id.password_d_eye;
      AppCompatImageView passwordDEye = ViewBindings.findChildViewById(rootView, id);
      if (passwordDEye == null) {
        break missingId;
      }

      id = R.id.password_d_tip;
      TextView passwordDTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordDTip == null) {
        break missingId;
      }

      id = R.id.password_edit;
      AppCompatEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_eye;
      AppCompatImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.password_tip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      // The given view is cast to RelativeLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new AccountFragmentNewpasswordBinding((RelativeLayout) rootView, actionBar,
          codeSubmitBtn, passwordDEdit, passwordDEye, passwordDTip, passwordEdit, passwordEye,
          passwordTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
