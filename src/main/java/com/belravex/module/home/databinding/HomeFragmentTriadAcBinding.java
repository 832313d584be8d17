/*
 * Inflates the home_fragment_triad_ac layout and exposes its views, two of them as nested holders.
 * bind checks each id in order. It hands the views found under cur_temp_layout and layout_temp_set
 * to HomeTriadCurTempLayoutBinding.bind and LayoutTempSetBinding.bind, so the included layouts are
 * checked in the same call. If any id is missing, whether outer or nested, bind ends with a
 * NullPointerException and no holder is returned.
 */
package com.belravex.module.home.databinding;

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

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeFragmentTriadAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder for the included layout under cur_temp_layout; its inner views are reached
   * through this holder's own fields.
   */
  @NonNull
  public final HomeTriadCurTempLayoutBinding curTempLayout;

  @NonNull
  public final ImageView ivIconMode;

  @NonNull
  public final ImageView ivIconWind;

  /**
   * Nested holder for the included layout under layout_temp_set, built the same way as
   * curTempLayout.
   */
  @NonNull
  public final LayoutTempSetBinding layoutTempSet;

  @NonNull
  public final XUIAlphaLinearLayout lvMode;

  @NonNull
  public final XUIAlphaLinearLayout lvWind;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvWind;

  private HomeFragmentTriadAcBinding(@NonNull LinearLayout rootView,
      @NonNull HomeTriadCurTempLayoutBinding curTempLayout, @NonNull ImageView ivIconMode,
      @NonNull ImageView ivIconWind, @NonNull LayoutTempSetBinding layoutTempSet,
      @NonNull XUIAlphaLinearLayout lvMode, @NonNull XUIAlphaLinearLayout lvWind,
      @NonNull SuperTextView stvSw, @NonNull TextView tvMode, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.curTempLayout = curTempLayout;
    this.ivIconMode = ivIconMode;
    this.ivIconWind = ivIconWind;
    this.layoutTempSet = layoutTempSet;
    this.lvMode = lvMode;
    this.lvWind = lvWind;
    this.stvSw = stvSw;
    this.tvMode = tvMode;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTriadAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTriadAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a true attachToParent then adds it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_triad_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTriadAcBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cur_temp_layout;
      View curTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (curTempLayout == null) {
        break missingId;
      }
      // Bound right after the lookup, so a failure inside the included layout surfaces before
      // iv_icon_mode is even looked up.
      HomeTriadCurTempLayoutBinding binding_curTempLayout = HomeTriadCurTempLayoutBinding.bind(curTempLayout);

      id = R.id.iv_icon_mode;
      ImageView ivIconMode = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMode == null) {
        break missingId;
      }

      id = R.id.iv_icon_wind;
      ImageView ivIconWind = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWind == null) {
        break missingId;
      }

      id = R.id.layout_temp_set;
      View layoutTempSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempSet == null) {
        break missingId;
      }
      // Same pattern: a view missing inside this included layout throws before lv_mode and the
      // later ids are checked.
      LayoutTempSetBinding binding_layoutTempSet = LayoutTempSetBinding.bind(layoutTempSet);

      id = R.id.lv_mode;
      XUIAlphaLinearLayout lvMode = ViewBindings.findChildViewById(rootView, id);
      if (lvMode == null) {
        break missingId;
      }

      id = R.id.lv_wind;
      XUIAlphaLinearLayout lvWind = ViewBindings.findChildViewById(rootView, id);
      if (lvWind == null) {
        break missingId;
      }

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Only the wrappers for the two included layouts are stored, not the raw views found for
      // them.
      return new HomeFragmentTriadAcBinding((LinearLayout) rootView, binding_curTempLayout,
          ivIconMode, ivIconWind, binding_layoutTempSet, lvMode, lvWind, stvSw, tvMode, tvWind);
    }
    // Worked case: lv_mode is absent, so id holds R.id.lv_mode and the message names it; lv_wind
    // and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
