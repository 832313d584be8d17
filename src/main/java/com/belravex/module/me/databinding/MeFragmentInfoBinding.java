/*
 * Binds the me_fragment_info layout's eleven child views to typed fields under a LinearLayout
 * root. The children are a circular avatar from the CircleImageView library, two image views, five
 * LinearLayout rows and three text views. Both inflate overloads create the layout and pass it to
 * bind, and bind can also wrap a view inflated elsewhere. bind checks each child in a fixed order,
 * and construction only happens once all eleven are found. Each field of a returned binding is
 * non-null and final.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MeFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivMineAvatar;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llDeviceManager;

  @NonNull
  public final LinearLayout llFamilyManager;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llMineHelp;

  @NonNull
  public final LinearLayout llPersonalAccount;

  @NonNull
  public final AppCompatImageView sceneIcon;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMinePhone;

  /**
   * Private so the only way to get an instance is through bind, with every argument already
   * checked for null.
   */
  private MeFragmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivMineAvatar, @NonNull ImageView ivSettings,
      @NonNull LinearLayout llDeviceManager, @NonNull LinearLayout llFamilyManager,
      @NonNull LinearLayout llMineAbout, @NonNull LinearLayout llMineHelp,
      @NonNull LinearLayout llPersonalAccount, @NonNull AppCompatImageView sceneIcon,
      @NonNull TextView sceneName, @NonNull TextView tvMineName, @NonNull TextView tvMinePhone) {
    this.rootView = rootView;
    this.ivMineAvatar = ivMineAvatar;
    this.ivSettings = ivSettings;
    this.llDeviceManager = llDeviceManager;
    this.llFamilyManager = llFamilyManager;
    this.llMineAbout = llMineAbout;
    this.llMineHelp = llMineHelp;
    this.llPersonalAccount = llPersonalAccount;
    this.sceneIcon = sceneIcon;
    this.sceneName = sceneName;
    this.tvMineName = tvMineName;
    this.tvMinePhone = tvMinePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes. A fragment that has its
    // container at hand can keep them by using the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false so the root view comes back for binding. When
    // attachToParent is true, the root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.me_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Eleven lookups run from iv_mine_avatar to tv_mine_phone, and the first null exits the block.
    // If scene_icon is missing, for instance, the seven lookups before it succeed, id is left as
    // R.id.scene_icon, and scene_name onward are never checked.
    missingId: {
      id = R.id.iv_mine_avatar;
      // The found view is returned as CircleImageView, so the view under this ID must be of that
      // class.
      CircleImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_device_manager;
      LinearLayout llDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceManager == null) {
        break missingId;
      }

      id = R.id.ll_family_manager;
      LinearLayout llFamilyManager = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyManager == null) {
        break missingId;
      }

      id = R.id.ll_mine_about;
      LinearLayout llMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (llMineAbout == null) {
        break missingId;
      }

      id = R.id.ll_mine_help;
      LinearLayout llMineHelp = ViewBindings.findChildViewById(rootView, id);
      if (llMineHelp == null) {
        break missingId;
      }

      id = R.id.ll_personal_account;
      LinearLayout llPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalAccount == null) {
        break missingId;
      }

      id = R.id.scene_icon;
      AppCompatImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_phone;
      TextView tvMinePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePhone == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. This succeeds only if the layout's top-level element is
      // one.
      return new MeFragmentInfoBinding((LinearLayout) rootView, ivMineAvatar, ivSettings,
          llDeviceManager, llFamilyManager, llMineAbout, llMineHelp, llPersonalAccount, sceneIcon,
          sceneName, tvMineName, tvMinePhone);
    }
    // Maps the ID of the first missing child to its package:id/entry name so the exception
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
