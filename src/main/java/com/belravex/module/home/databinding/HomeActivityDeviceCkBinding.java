/*
 * Binds the views of the home_activity_device_ck layout to typed fields, so callers can reach them
 * without their own id lookups. The inflate methods build the view tree and pass it to bind. bind
 * looks up each required child by id and wraps the layout_temp_set child in its own
 * LayoutTempSetBinding. It builds the object only when every lookup succeeds, and the private
 * constructor means instances come only from bind, directly or through inflate.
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

public final class HomeActivityDeviceCkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is always a LinearLayout because bind casts
   * the supplied root to that type.
   */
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
   * Holds the nested binding for the included temperature-setting layout rather than a plain View,
   * so that layout's inner views are reached through this object.
   */
  @NonNull
  public final LayoutTempSetBinding layoutTempSet;

  @NonNull
  public final XUIAlphaLinearLayout lvMode;

  @NonNull
  public final XUIAlphaLinearLayout lvWind;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final SuperTextView stvTempCur;

  @NonNull
  public final TextView tvHumCur;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTempCur;

  @NonNull
  public final TextView tvWind;

  private HomeActivityDeviceCkBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull ImageView ivIconMode, @NonNull ImageView ivIconWind,
      @NonNull LayoutTempSetBinding layoutTempSet, @NonNull XUIAlphaLinearLayout lvMode,
      @NonNull XUIAlphaLinearLayout lvWind, @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull SuperTextView stvSw, @NonNull SuperTextView stvTempCur, @NonNull TextView tvHumCur,
      @NonNull TextView tvMode, @NonNull TextView tvTempCur, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivDeviceImg = ivDeviceImg;
    this.ivIconMode = ivIconMode;
    this.ivIconWind = ivIconWind;
    this.layoutTempSet = layoutTempSet;
    this.lvMode = lvMode;
    this.lvWind = lvWind;
    this.multipleStatusView = multipleStatusView;
    this.stvSw = stvSw;
    this.stvTempCur = stvTempCur;
    this.tvHumCur = tvHumCur;
    this.tvMode = tvMode;
    this.tvTempCur = tvTempCur;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceCkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is not attached anywhere, and the root gets
    // no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceCkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the root by hand below, so the parent is used
    // only for layout params and the root is never added twice.
    View root = inflater.inflate(R.layout.home_activity_device_ck, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceCkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in fixed order, and each records its id before searching. A failed lookup breaks
    // out of the labeled block with id still naming the first missing view, so only that one is
    // reported.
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

      id = R.id.layout_temp_set;
      // Found as a plain View because it is an included layout, then handed to
      // LayoutTempSetBinding.bind to resolve its own children.
      View layoutTempSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempSet == null) {
        break missingId;
      }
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

      id = R.id.tv_hum_cur;
      TextView tvHumCur = ViewBindings.findChildViewById(rootView, id);
      if (tvHumCur == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_temp_cur;
      TextView tvTempCur = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCur == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the supplied
      // root is not a LinearLayout.
      return new HomeActivityDeviceCkBinding((LinearLayout) rootView, actionBar, ivDeviceImg,
          ivIconMode, ivIconWind, binding_layoutTempSet, lvMode, lvWind, multipleStatusView, stvSw,
          stvTempCur, tvHumCur, tvMode, tvTempCur, tvWind);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form. If tv_mode were
    // absent, for example, id would hold R.id.tv_mode and the message would end with its
    // id/tv_mode name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so any binding a caller receives has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
