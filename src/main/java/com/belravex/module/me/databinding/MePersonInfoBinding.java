/*
 * Gives typed access to the me_person_info layout, a LinearLayout root whose six children are
 * found by ID: an action bar, an avatar image, two LinearLayouts and two text views. Inflation
 * through either inflate overload always passes through bind, so every holder carries non-null
 * references to all six.
 */
package com.belravex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.me.R;

public final class MePersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPersonalAvatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvPersonalPhone;

  private MePersonInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull ImageView ivMineAvatar, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llPersonalAvatar, @NonNull TextView nickName,
      @NonNull TextView tvPersonalPhone) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivMineAvatar = ivMineAvatar;
    this.llNickName = llNickName;
    this.llPersonalAvatar = llPersonalAvatar;
    this.nickName = nickName;
    this.tvPersonalPhone = tvPersonalPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent, which
    // bind relies on. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.me_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // When a lookup returns null, break jumps past the return with id still holding the ID just
      // searched, so the thrown message names that view. Lookups search rootView's descendants in
      // the order listed.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_personal_avatar;
      LinearLayout llPersonalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalAvatar == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_personal_phone;
      TextView tvPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout. bind must therefore only be
      // given a view whose root is a LinearLayout, such as one inflated from this layout.
      return new MePersonInfoBinding((LinearLayout) rootView, actionBar, ivMineAvatar,
          llNickName, llPersonalAvatar, nickName, tvPersonalPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
