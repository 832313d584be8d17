/*
 * Wraps the message_activity_home layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload inflates the layout and passes the new
 * root to bind. Bind looks up eight child views by id in a fixed order and calls the private
 * constructor only after all of them are found, so every instance holds all eight. A missing view
 * makes bind throw a NullPointerException that names that view's resource, and a root that is not
 * a LinearLayout fails the cast. Each call builds a new object over its own view tree, and
 * instances share no state.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.message.R;

public final class MessageActivityHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final TextView homeTvFamily;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llMessageFamily;

  @NonNull
  public final LinearLayout llSecurityMessage;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final TextView tvSecurityMessageCnt;

  @NonNull
  public final TextView tvSysMessageCnt;

  /**
   * Only bind calls this, and only after each lookup has returned a view, so none of the fields is
   * null.
   */
  private MessageActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull TextView homeTvFamily, @NonNull ImageView ivMore,
      @NonNull LinearLayoutCompat llMessageFamily, @NonNull LinearLayout llSecurityMessage,
      @NonNull LinearLayout llSystemMessage, @NonNull TextView tvSecurityMessageCnt,
      @NonNull TextView tvSysMessageCnt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.homeTvFamily = homeTvFamily;
    this.ivMore = ivMore;
    this.llMessageFamily = llMessageFamily;
    this.llSecurityMessage = llSecurityMessage;
    this.llSystemMessage = llSystemMessage;
    this.tvSecurityMessageCnt = tvSecurityMessageCnt;
    this.tvSysMessageCnt = tvSysMessageCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root takes no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root, and bind needs the root; parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.message_activity_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityHomeBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the first missing view.
    int id;
    // Any break jumps past the return to the throw below, so the constructor runs only when all
    // eight lookups find a view.
    missingId: {
      id = R.id.action_bar;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.home_tv_family;
      TextView homeTvFamily = ViewBindings.findChildViewById(rootView, id);
      if (homeTvFamily == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_message_family;
      LinearLayoutCompat llMessageFamily = ViewBindings.findChildViewById(rootView, id);
      if (llMessageFamily == null) {
        break missingId;
      }

      id = R.id.ll_security_message;
      LinearLayout llSecurityMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityMessage == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.tv_security_message_cnt;
      TextView tvSecurityMessageCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityMessageCnt == null) {
        break missingId;
      }

      id = R.id.tv_sys_message_cnt;
      TextView tvSysMessageCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMessageCnt == null) {
        break missingId;
      }

      return new MessageActivityHomeBinding((LinearLayout) rootView, actionBar, homeTvFamily,
          ivMore, llMessageFamily, llSecurityMessage, llSystemMessage, tvSecurityMessageCnt,
          tvSysMessageCnt);
    }
    // Example: if action_bar and home_tv_family are found but iv_more is not, id still holds
    // R.id.iv_more here, so getResourceName gives its full package:type/entry name and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
