/*
 * Gives typed, non-null references to the views of the home_activity_device_ac layout, including
 * two included sub-layouts that are exposed as bindings of their own. inflate builds the tree and
 * passes its root to bind. bind resolves twelve ids in a fixed order and wraps the two included
 * views with HomeTclThLayoutBinding.bind and LayoutTempSetBinding.bind. The first missing id
 * aborts binding with a NullPointerException that names it. Every field is set once in the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final ImageView ivIconMode;

  @NonNull
  public final ImageView ivIconWind;

  /**
   * Holds a binding object rather than a view. Callers reach the included layout's children
   * through this binding instead of looking them up from the root.
   */
  @NonNull
  public final HomeTclThLayoutBinding layoutTempHum;

  @NonNull
  public final LayoutTempSetBinding layoutTempSet;

  @NonNull
  public final XUIAlphaLinearLayout lvMode;

  @NonNull
  public final XUIAlphaLinearLayout lvWind;

  /**
   * Typed as the module's own CustomMultipleStatusView, so the view carrying multiple_status_view
   * must be that class or a subclass.
   */
  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final SuperTextView stvTempCur;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvWind;

  private HomeActivityDeviceAcBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull ImageView ivIconMode, @NonNull ImageView ivIconWind,
      @NonNull HomeTclThLayoutBinding layoutTempHum, @NonNull LayoutTempSetBinding layoutTempSet,
      @NonNull XUIAlphaLinearLayout lvMode, @NonNull XUIAlphaLinearLayout lvWind,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull SuperTextView stvSw,
      @NonNull SuperTextView stvTempCur, @NonNull TextView tvMode, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivDeviceImg = ivDeviceImg;
    this.ivIconMode = ivIconMode;
    this.ivIconWind = ivIconWind;
    this.layoutTempHum = layoutTempHum;
    this.layoutTempSet = layoutTempSet;
    this.lvMode = lvMode;
    this.lvWind = lvWind;
    this.multipleStatusView = multipleStatusView;
    this.stvSw = stvSw;
    this.stvTempCur = stvTempCur;
    this.tvMode = tvMode;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand so that the returned view, and what
    // bind receives, is the layout root rather than the parent. Setting attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_device_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go beneath the root in source order. For example, if layout_temp_set and tv_wind are
   * both absent, the message names layout_temp_set, since it is checked first.
   */
  @NonNull
  public static HomeActivityDeviceAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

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

      id = R.id.layout_temp_hum;
      // The include is first fetched as a plain View, so its null check shares the same missing-id
      // path as the ordinary views before it is wrapped.
      View layoutTempHum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempHum == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, before later ids are checked. Anything this
      // nested bind throws propagates out of this method directly instead of going through the
      // missing-id message.
      HomeTclThLayoutBinding binding_layoutTempHum = HomeTclThLayoutBinding.bind(layoutTempHum);

      id = R.id.layout_temp_set;
      View layoutTempSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempSet == null) {
        break missingId;
      }
      // Same pattern as layout_temp_hum: the raw view is discarded and only the nested binding is
      // kept for the constructor.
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

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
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

      // The two nested bindings are passed in place of their views. The root is cast last, so a
      // root that is not a LinearLayout throws ClassCastException only after every lookup has
      // succeeded.
      return new HomeActivityDeviceAcBinding((LinearLayout) rootView, actionBar, ivDeviceImg,
          ivIconMode, ivIconWind, binding_layoutTempHum, binding_layoutTempSet, lvMode, lvWind,
          multipleStatusView, stvSw, stvTempCur, tvMode, tvWind);
    }
    // Reached only by a break, with id still set to the failed lookup. getResourceName converts it
    // into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
