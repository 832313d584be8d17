/*
 * Holds typed references to the views of the home_activity_device_fresh_air layout so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind, and a caller can
 * also call bind directly on a view tree it already has. bind finds each required child by id,
 * stops at the first one that is absent, and builds the holder only when all of them are found.
 * getRoot then hands back the top-level LinearLayout so the caller can place it in a view tree.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceFreshAirBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to LinearLayout, so a root of any other type fails
   * with ClassCastException inside bind rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public view field below are non-null once an instance exists, because the
   * constructor is reached only after bind has found all eleven children.
   */
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RecyclerView fanRecyclerView;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final LinearLayoutCompat lvPmCo;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final SuperTextView stvCo;

  @NonNull
  public final SuperTextView stvPm;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final SuperTextView stvTempCur;

  @NonNull
  public final TextView tvWindTitle;

  @NonNull
  public final XUIAlphaLinearLayout xllFan;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null.
   */
  private HomeActivityDeviceFreshAirBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView fanRecyclerView,
      @NonNull AppCompatImageView ivDeviceImg, @NonNull LinearLayoutCompat lvPmCo,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull SuperTextView stvCo,
      @NonNull SuperTextView stvPm, @NonNull SuperTextView stvSw, @NonNull SuperTextView stvTempCur,
      @NonNull TextView tvWindTitle, @NonNull XUIAlphaLinearLayout xllFan) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fanRecyclerView = fanRecyclerView;
    this.ivDeviceImg = ivDeviceImg;
    this.lvPmCo = lvPmCo;
    this.multipleStatusView = multipleStatusView;
    this.stvCo = stvCo;
    this.stvPm = stvPm;
    this.stvSw = stvSw;
    this.stvTempCur = stvTempCur;
    this.tvWindTitle = tvWindTitle;
    this.xllFan = xllFan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceFreshAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceFreshAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the inflated root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.home_activity_device_fresh_air, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceFreshAirBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The lookups run in field order, and each assigned id is a checked cast to the declared
      // type, so a child of the wrong class throws ClassCastException here; if stv_pm and stv_sw
      // were both absent, id would still hold stv_pm's value at the break, so only stv_pm is named
      // in the error.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.fan_recyclerView;
      RecyclerView fanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fanRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.lv_pm_co;
      LinearLayoutCompat lvPmCo = ViewBindings.findChildViewById(rootView, id);
      if (lvPmCo == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.stv_co;
      SuperTextView stvCo = ViewBindings.findChildViewById(rootView, id);
      if (stvCo == null) {
        break missingId;
      }

      id = R.id.stv_pm;
      SuperTextView stvPm = ViewBindings.findChildViewById(rootView, id);
      if (stvPm == null) {
        break missingId;
      }

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      id = R.id.stv_temp_cur;
      SuperTextView stvTempCur = ViewBindings.findChildViewById(rootView, id);
      if (stvTempCur == null) {
        break missingId;
      }

      id = R.id.tv_wind_title;
      TextView tvWindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindTitle == null) {
        break missingId;
      }

      id = R.id.xll_fan;
      XUIAlphaLinearLayout xllFan = ViewBindings.findChildViewById(rootView, id);
      if (xllFan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new HomeActivityDeviceFreshAirBinding((LinearLayout) rootView, actionBar,
          fanRecyclerView, ivDeviceImg, lvPmCo, multipleStatusView, stvCo, stvPm, stvSw, stvTempCur,
          tvWindTitle, xllFan);
    }
    // id still holds the value from the lookup that broke out; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a layout that has lost one of these
    // ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
