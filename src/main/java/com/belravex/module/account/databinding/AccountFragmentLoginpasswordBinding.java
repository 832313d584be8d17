/*
 * Gives typed access to the twelve child views of the account_fragment_loginpassword layout, so
 * callers don't look them up one by one. Inflation through either inflate overload always ends in
 * bind, which is also the entry point for a root that was inflated elsewhere. bind checks each
 * child in turn and throws on the first one that is absent, so a binding object exists only for a
 * complete layout. The root is exposed as a RelativeLayout via getRoot.
 */
package com.belravex.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.account.R;

public final class AccountFragmentLoginpasswordBinding implements ViewBinding {
  /**
   * Private root, set from the view given to bind and handed out only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and filled only from non-null lookups in bind, so code using the
   * binding needs no null checks on them.
   */
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatButton codeSubmitBtn;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView passwordEye;

  @NonNull
  public final TextView passwordForget;

  @NonNull
  public final TextView passwordToCode;

  @NonNull
  public final AppCompatImageView phoneClear;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView userPrivate;

  @NonNull
  public final CheckBox userPrivateCheck;

  @NonNull
  public final TextView userServer;

  /**
   * Only bind calls this, once all twelve children have been found; it copies the references as
   * given.
   */
  private AccountFragmentLoginpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatButton codeSubmitBtn,
      @NonNull AppCompatEditText passwordEdit, @NonNull AppCompatImageView passwordEye,
      @NonNull TextView passwordForget, @NonNull TextView passwordToCode,
      @NonNull AppCompatImageView phoneClear, @NonNull AppCompatEditText phoneEdit,
      @NonNull TextView phoneTip, @NonNull TextView userPrivate,
      @NonNull CheckBox userPrivateCheck, @NonNull TextView userServer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.codeSubmitBtn = codeSubmitBtn;
    this.passwordEdit = passwordEdit;
    this.passwordEye = passwordEye;
    this.passwordForget = passwordForget;
    this.passwordToCode = passwordToCode;
    this.phoneClear = phoneClear;
    this.phoneEdit = phoneEdit;
    this.phoneTip = phoneTip;
    this.userPrivate = userPrivate;
    this.userPrivateCheck = userPrivateCheck;
    this.userServer = userServer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentLoginpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller then owns
    // adding getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentLoginpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root even
    // when a parent is supplied; the parent contributes only layout params for that root.
    View root = inflater.inflate(R.layout.account_fragment_loginpassword, parent, false);
    // Attaching is done here by hand after inflation, and it needs parent to be non-null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs, so a break leaves id naming the view that was not
   * found. For example, if everything up to password_eye is present but password_forget is absent,
   * the message names password_forget, and later views are never looked up.
   */
  @NonNull
  public static AccountFragmentLoginpasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.password_forget;
      TextView passwordForget = ViewBindings.findChildViewById(rootView, id);
      if (passwordForget == null) {
        break missingId;
      }

      id = R.id.password_toCode;
      TextView passwordToCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordToCode == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      AppCompatImageView phoneClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      TextView phoneTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.user_private;
      TextView userPrivate = ViewBindings.findChildViewById(rootView, id);
      if (userPrivate == null) {
        break missingId;
      }

      id = R.id.user_private_check;
      CheckBox userPrivateCheck = ViewBindings.findChildViewById(rootView, id);
      if (userPrivateCheck == null) {
        break missingId;
      }

      id = R.id.user_server;
      TextView userServer = ViewBindings.findChildViewById(rootView, id);
      if (userServer == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; a root of another type
      // fails here rather than in the lookups above.
      return new AccountFragmentLoginpasswordBinding((RelativeLayout) rootView, actionBar,
          codeSubmitBtn, passwordEdit, passwordEye, passwordForget, passwordToCode, phoneClear,
          phoneEdit, phoneTip, userPrivate, userPrivateCheck, userServer);
    }
    // Reached only through a break; the resource name is looked up so the error names the view
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller can receive a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
