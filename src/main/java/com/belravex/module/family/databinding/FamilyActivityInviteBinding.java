/*
 * Inflates the family_activity_invite layout, whose root is a NestedScrollView, and exposes its
 * eleven required child views as typed final fields. Control runs from either inflate overload
 * into bind. bind resolves each view by id in a fixed order and only then calls the private
 * constructor with the root and all eleven views. A single missing view aborts the whole binding
 * with a NullPointerException that names its id, so callers never see a partly filled binding.
 */
package com.belravex.module.family.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.family.R;

public final class FamilyActivityInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * img, img2, inviteCode and invitePhonebook are all AppCompatImageView, so they are told apart
   * only by id.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatButton inviteBtn;

  @NonNull
  public final AppCompatImageView inviteCode;

  @NonNull
  public final RelativeLayout inviteCodeLay;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final AppCompatEditText invitePhoneEdit;

  @NonNull
  public final AppCompatImageView invitePhonebook;

  @NonNull
  public final TextView inviteRefresh;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * Private. bind is the only caller and passes views already checked for null.
   */
  private FamilyActivityInviteBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView img2, @NonNull AppCompatButton inviteBtn,
      @NonNull AppCompatImageView inviteCode, @NonNull RelativeLayout inviteCodeLay,
      @NonNull TextView inviteName, @NonNull AppCompatEditText invitePhoneEdit,
      @NonNull AppCompatImageView invitePhonebook, @NonNull TextView inviteRefresh,
      @NonNull RelativeLayout layout2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.img = img;
    this.img2 = img2;
    this.inviteBtn = inviteBtn;
    this.inviteCode = inviteCode;
    this.inviteCodeLay = inviteCodeLay;
    this.inviteName = inviteName;
    this.invitePhoneEdit = invitePhoneEdit;
    this.invitePhonebook = invitePhonebook;
    this.inviteRefresh = inviteRefresh;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only shapes layout params, and attaching is
    // done by hand below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.family_activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here and bypasses the return, with id still holding the id just
    // tried.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.img;
      // Each result is cast to the declared type on assignment. A view of the wrong class under
      // this id throws ClassCastException rather than breaking out.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      AppCompatButton inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_code;
      AppCompatImageView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_code_lay;
      RelativeLayout inviteCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLay == null) {
        break missingId;
      }

      id = R.id.invite_name;
      TextView inviteName = ViewBindings.findChildViewById(rootView, id);
      if (inviteName == null) {
        break missingId;
      }

      id = R.id.invite_phone_edit;
      AppCompatEditText invitePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (invitePhoneEdit == null) {
        break missingId;
      }

      id = R.id.invite_phonebook;
      AppCompatImageView invitePhonebook = ViewBindings.findChildViewById(rootView, id);
      if (invitePhonebook == null) {
        break missingId;
      }

      id = R.id.invite_refresh;
      TextView inviteRefresh = ViewBindings.findChildViewById(rootView, id);
      if (inviteRefresh == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new FamilyActivityInviteBinding((NestedScrollView) rootView, actionBar, img, img2,
          inviteBtn, inviteCode, inviteCodeLay, inviteName, invitePhoneEdit, invitePhonebook,
          inviteRefresh, layout2);
    }
    // Maps the numeric id to its resource name, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
