/*
 * Binds the me_privacy layout, a LinearLayout root with an action bar, two LinearLayouts and two
 * text views, to final fields. Either inflate overload creates the tree and calls bind. bind can
 * also wrap an existing view, and it either finds all five children or throws naming the first
 * missing one.
 */
package com.belravex.module.me.databinding;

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
import com.belravex.module.me.R;

public final class MePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUserPolicy;

  /**
   * Looked up by R.id.nick_name, the same ID name that MePersonInfoBinding and MeSettingBinding
   * use. Each binding searches only its own tree, so these lookups do not interfere.
   */
  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvAppVersion;

  private MePrivacyBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llUserPolicy,
      @NonNull TextView nickName, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llPrivacy = llPrivacy;
    this.llUserPolicy = llUserPolicy;
    this.nickName = nickName;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's root view and not parent. Attaching
    // afterwards with addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.me_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup sets id first, so a null result breaks out with id identifying the missing
      // view for the message below.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_user_policy;
      LinearLayout llUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llUserPolicy == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails. The exception comes only after all
      // five lookups have succeeded.
      return new MePrivacyBinding((LinearLayout) rootView, actionBar, llPrivacy, llUserPolicy,
          nickName, tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
