/*
 * Maps the me_setting layout onto typed fields: a LinearLayout root and nine children, namely an
 * action bar, five LinearLayouts and three text views. Inflation through either inflate overload
 * routes into bind, and callers may also bind a view they inflated themselves. bind checks each of
 * the nine IDs in turn, then either builds the holder with all of them or throws on the first ID
 * it cannot find.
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

public final class MeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llMessageSettings;

  @NonNull
  public final LinearLayout llUserPrivate;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvOpenLog;

  /**
   * Private and reached only from bind after all nine children are found, so none of the final
   * fields is ever null.
   */
  private MeSettingBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llExit, @NonNull LinearLayout llMessageSettings,
      @NonNull LinearLayout llUserPrivate, @NonNull TextView nickName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvOpenLog) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.llExit = llExit;
    this.llMessageSettings = llMessageSettings;
    this.llUserPrivate = llUserPrivate;
    this.nickName = nickName;
    this.tvAppVersion = tvAppVersion;
    this.tvOpenLog = tvOpenLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller places getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than parent,
    // which bind needs to cast. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.me_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup: break skips the return and lands
    // on the error path, with id left as the ID that found nothing. Lookups run top to bottom, so
    // if ll_exit and tv_open_log are both absent, only ll_exit is reported.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_message_settings;
      LinearLayout llMessageSettings = ViewBindings.findChildViewById(rootView, id);
      if (llMessageSettings == null) {
        break missingId;
      }

      id = R.id.ll_user_private;
      LinearLayout llUserPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivate == null) {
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

      id = R.id.tv_open_log;
      TextView tvOpenLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLog == null) {
        break missingId;
      }

      // Because of the cast, bind only accepts a LinearLayout root. Any other root type throws
      // ClassCastException once every lookup has passed.
      return new MeSettingBinding((LinearLayout) rootView, actionBar, llCheckUpdate, llClearCache,
          llExit, llMessageSettings, llUserPrivate, nickName, tvAppVersion, tvOpenLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
