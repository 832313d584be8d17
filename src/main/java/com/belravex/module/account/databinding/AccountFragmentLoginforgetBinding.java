/*
 * Holds typed references to the child views of the account_fragment_loginforget layout, so callers
 * reach each widget through a field instead of repeated id lookups. Both inflate methods inflate
 * that layout and pass the root to bind, and bind can also be called directly with a root that is
 * already inflated. bind finds twelve children by id in a fixed order and builds the object only
 * when every one of them exists. The root view is returned by getRoot.
 */
package com.belravex.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.cosco.common.ui.view.SplitEditTextView;
import com.belravex.module.account.R;

public final class AccountFragmentLoginforgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the supplied root here after
   * casting it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once, by the constructor, from a lookup in bind that has
   * already passed its null check, so none of them is null on a constructed binding.
   */
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayoutCompat codePhoneLay;

  @NonNull
  public final AppCompatButton codeSubmitBtn;

  @NonNull
  public final LinearLayoutCompat codeVerifyLay;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatImageView phoneEditClear;

  @NonNull
  public final RelativeLayout phoneEditL;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final SplitEditTextView verifyEdit;

  @NonNull
  public final TextView verifyInfo;

  @NonNull
  public final TextView verifyTime;

  @NonNull
  public final TextView verifyTip;

  /**
   * Private so the only way in is through bind, after all lookups have succeeded; it stores
   * references and does no checks of its own.
   */
  private AccountFragmentLoginforgetBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayoutCompat codePhoneLay,
      @NonNull AppCompatButton codeSubmitBtn, @NonNull LinearLayoutCompat codeVerifyLay,
      @NonNull AppCompatEditText phoneEdit, @NonNull AppCompatImageView phoneEditClear,
      @NonNull RelativeLayout phoneEditL, @NonNull TextView phoneTip,
      @NonNull SplitEditTextView verifyEdit, @NonNull TextView verifyInfo,
      @NonNull TextView verifyTime, @NonNull TextView verifyTip) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.codePhoneLay = codePhoneLay;
    this.codeSubmitBtn = codeSubmitBtn;
    this.codeVerifyLay = codeVerifyLay;
    this.phoneEdit = phoneEdit;
    this.phoneEditClear = phoneEditClear;
    this.phoneEditL = phoneEditL;
    this.phoneTip = phoneTip;
    this.verifyEdit = verifyEdit;
    this.verifyInfo = verifyInfo;
    this.verifyTime = verifyTime;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AccountFragmentLoginforgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentLoginforgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given, so the inflater returns the
    // layout's own root rather than the parent; parent is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.account_fragment_loginforget, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent view, in field order. For example, if action_bar is found but
   * code_phone_lay is not, id still holds code_phone_lay when the block is left, and that name is
   * the one reported.
   */
  @NonNull
  public static AccountFragmentLoginforgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block only ever ends by returning or by a break, so the lines after it run only when a
    // lookup came back null.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.code_phone_lay;
      LinearLayoutCompat codePhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (codePhoneLay == null) {
        break missingId;
      }

      id = R.id.code_submit_btn;
      AppCompatButton codeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeSubmitBtn == null) {
        break missingId;
      }

      id = R.id.code_verify_lay;
      LinearLayoutCompat codeVerifyLay = ViewBindings.findChildViewById(rootView, id);
      if (codeVerifyLay == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit_clear;
      AppCompatImageView phoneEditClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditClear == null) {
        break missingId;
      }

      id = R.id.phone_edit_l;
      RelativeLayout phoneEditL = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditL == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      TextView phoneTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.verify_edit;
      SplitEditTextView verifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyEdit == null) {
        break missingId;
      }

      id = R.id.verify_info;
      TextView verifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfo == null) {
        break missingId;
      }

      id = R.id.verify_time;
      TextView verifyTime = ViewBindings.findChildViewById(rootView, id);
      if (verifyTime == null) {
        break missingId;
      }

      id = R.id.verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new AccountFragmentLoginforgetBinding((RelativeLayout) rootView, actionBar,
          codePhoneLay, codeSubmitBtn, codeVerifyLay, phoneEdit, phoneEditClear, phoneEditL,
          phoneTip, verifyEdit, verifyInfo, verifyTime, verifyTip);
    }
    // Converts the numeric id into its full resource name, so the message names the view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
