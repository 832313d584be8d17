/*
 * Inflates the message_activity_family_detail layout and binds eight children: a CommonActionBar,
 * a CircleImageView, three LinearLayouts and three TextViews. The inflate overloads build the tree
 * and defer to bind. bind returns a binding only when every child is found under the root;
 * otherwise it throws, naming the first missing one.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageActivityFamilyDetailBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout before the constructor stores it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final CircleImageView ivMineAvatar;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llAcceptRefuse;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private MessageActivityFamilyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull CircleImageView ivMineAvatar,
      @NonNull LinearLayout llAccept, @NonNull LinearLayout llAcceptRefuse,
      @NonNull LinearLayout llRefuse, @NonNull TextView tvContent, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivMineAvatar = ivMineAvatar;
    this.llAccept = llAccept;
    this.llAcceptRefuse = llAcceptRefuse;
    this.llRefuse = llRefuse;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static MessageActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root, which bind needs, instead of the parent container.
    View root = inflater.inflate(R.layout.message_activity_family_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks action_bar, iv_mine_avatar, ll_accept, ll_accept_refuse, ll_refuse, tv_content,
   * tv_phone and tv_time in that order, and stops at the first absent view.
   */
  @NonNull
  public static MessageActivityFamilyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the break path knows exactly which view was missing.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      CircleImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.ll_accept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.ll_accept_refuse;
      LinearLayout llAcceptRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptRefuse == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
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

      // Reached only when all eight lookups succeed; the LinearLayout cast can still throw if the
      // root has another type.
      return new MessageActivityFamilyDetailBinding((LinearLayout) rootView, actionBar, ivMineAvatar,
          llAccept, llAcceptRefuse, llRefuse, tvContent, tvPhone, tvTime);
    }
    // Resolves the failed id to a readable name, such as the tv_phone entry, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
