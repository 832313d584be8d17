/*
 * Holds the seven child views of the home_family_invite tree, an avatar image, a LinearLayout and
 * five text views, under a FrameLayout root. The inflate overloads produce the root and hand it to
 * bind. bind resolves each id in turn and builds the binding only when all seven exist; otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeFamilyInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivMineAvatar;

  @NonNull
  public final LinearLayout llAcceptRefuse;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private HomeFamilyInviteBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivMineAvatar, @NonNull LinearLayout llAcceptRefuse,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMineAvatar = ivMineAvatar;
    this.llAcceptRefuse = llAcceptRefuse;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  /**
   * Returns the FrameLayout root that bind cast, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added, so bind receives the layout root even when
   * attachToParent is true; a null parent with true throws at addView.
   */
  @NonNull
  public static HomeFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_family_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFamilyInviteBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      // Order matters only for the message: with iv_mine_avatar present and ll_accept_refuse
      // absent, the exception names ll_accept_refuse and the five text views are not checked.
      id = R.id.iv_mine_avatar;
      CircleImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.ll_accept_refuse;
      LinearLayout llAcceptRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptRefuse == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view; rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new HomeFamilyInviteBinding((FrameLayout) rootView, ivMineAvatar, llAcceptRefuse,
          tvCancel, tvConfirm, tvContent, tvPhone, tvTime);
    }
    // Converts the saved numeric id into its resource name, of the form package:id/tv_time when
    // tv_time is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
