/*
 * Holds typed references to the me_message_setting layout, a LinearLayout root with twelve
 * children looked up by ID: an action bar, a RecyclerView, two image views, six LinearLayouts and
 * two text views. The two inflate overloads build the view tree and hand it to bind, which callers
 * may also call directly on an existing view. bind looks up every child in a fixed order and stops
 * at the first missing one, so a built instance always has all twelve child fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.me.R;

public final class MeMessageSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final ImageView ivMessageDoNotDisturb;

  @NonNull
  public final ImageView ivMessageDoNotDisturbSetTime;

  @NonNull
  public final LinearLayout llChooseEndTime;

  @NonNull
  public final LinearLayout llChooseStartTime;

  @NonNull
  public final LinearLayout llFamilySwitch;

  @NonNull
  public final LinearLayout llMessageNo;

  @NonNull
  public final LinearLayout llMessageNoTimeSet;

  @NonNull
  public final LinearLayout llStartEndTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded. The fields
   * are final and never reassigned.
   */
  private MeMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView familyList,
      @NonNull ImageView ivMessageDoNotDisturb, @NonNull ImageView ivMessageDoNotDisturbSetTime,
      @NonNull LinearLayout llChooseEndTime, @NonNull LinearLayout llChooseStartTime,
      @NonNull LinearLayout llFamilySwitch, @NonNull LinearLayout llMessageNo,
      @NonNull LinearLayout llMessageNoTimeSet, @NonNull LinearLayout llStartEndTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.familyList = familyList;
    this.ivMessageDoNotDisturb = ivMessageDoNotDisturb;
    this.ivMessageDoNotDisturbSetTime = ivMessageDoNotDisturbSetTime;
    this.llChooseEndTime = llChooseEndTime;
    this.llChooseStartTime = llChooseStartTime;
    this.llFamilySwitch = llFamilySwitch;
    this.llMessageNo = llMessageNo;
    this.llMessageNoTimeSet = llMessageNoTimeSet;
    this.llStartEndTime = llStartEndTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind casts.
    // Parent only supplies layout parameters. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.me_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeMessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so when a lookup returns null the break leaves
    // id naming that view. Checks run in field order, and only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.family_list;
      RecyclerView familyList = ViewBindings.findChildViewById(rootView, id);
      if (familyList == null) {
        break missingId;
      }

      id = R.id.iv_message_do_not_disturb;
      ImageView ivMessageDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.iv_message_do_not_disturb_set_time;
      ImageView ivMessageDoNotDisturbSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDoNotDisturbSetTime == null) {
        break missingId;
      }

      id = R.id.ll_choose_end_time;
      LinearLayout llChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llChooseEndTime == null) {
        break missingId;
      }

      id = R.id.ll_choose_start_time;
      LinearLayout llChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llChooseStartTime == null) {
        break missingId;
      }

      id = R.id.ll_family_switch;
      LinearLayout llFamilySwitch = ViewBindings.findChildViewById(rootView, id);
      if (llFamilySwitch == null) {
        break missingId;
      }

      id = R.id.ll_message_no;
      LinearLayout llMessageNo = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNo == null) {
        break missingId;
      }

      id = R.id.ll_message_no_time_set;
      LinearLayout llMessageNoTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNoTimeSet == null) {
        break missingId;
      }

      id = R.id.ll_start_end_time;
      LinearLayout llStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. If bind gets any other root type,
      // it throws ClassCastException here, after all lookups have succeeded.
      return new MeMessageSettingBinding((LinearLayout) rootView, actionBar, familyList,
          ivMessageDoNotDisturb, ivMessageDoNotDisturbSetTime, llChooseEndTime, llChooseStartTime,
          llFamilySwitch, llMessageNo, llMessageNoTimeSet, llStartEndTime, tvEndTime, tvStartTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, of
    // the form package:id/entry, so a missing tv_end_time gives a message ending in
    // id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
