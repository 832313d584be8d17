/*
 * Binds a LinearLayout-rooted layout: image views, text views, four XUIAlphaLinearLayouts, a
 * StatusView, a CustomMultipleStatusView, a SuperTextView and a nested layout bound through
 * LayoutLightBrightSetBinding. Both inflate overloads end in bind, which resolves twelve children
 * by id in a fixed order. The nested layout is found as a plain View and then bound by its own
 * class, so its children are reached through layoutBrightSet. The first missing id aborts with a
 * NullPointerException that names it.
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

import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeFragmentDeviceLightModouleModeCwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final ImageView ivNotDisturb;

  /**
   * Not a view but the binding of a nested layout, created in bind once its root view has been
   * found.
   */
  @NonNull
  public final LayoutLightBrightSetBinding layoutBrightSet;

  @NonNull
  public final XUIAlphaLinearLayout lvLightDefault;

  @NonNull
  public final XUIAlphaLinearLayout lvLightGradi;

  @NonNull
  public final XUIAlphaLinearLayout lvLightNotDistirb;

  @NonNull
  public final XUIAlphaLinearLayout lvLightTemp;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final TextView tvNotDisturb;

  @NonNull
  public final TextView tvTempValue;

  private HomeFragmentDeviceLightModouleModeCwBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceImg, @NonNull ImageView ivNotDisturb,
      @NonNull LayoutLightBrightSetBinding layoutBrightSet,
      @NonNull XUIAlphaLinearLayout lvLightDefault, @NonNull XUIAlphaLinearLayout lvLightGradi,
      @NonNull XUIAlphaLinearLayout lvLightNotDistirb, @NonNull XUIAlphaLinearLayout lvLightTemp,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull StatusView status,
      @NonNull SuperTextView stvSw, @NonNull TextView tvNotDisturb, @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.ivNotDisturb = ivNotDisturb;
    this.layoutBrightSet = layoutBrightSet;
    this.lvLightDefault = lvLightDefault;
    this.lvLightGradi = lvLightGradi;
    this.lvLightNotDistirb = lvLightNotDistirb;
    this.lvLightTemp = lvLightTemp;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.stvSw = stvSw;
    this.tvNotDisturb = tvNotDisturb;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentDeviceLightModouleModeCwBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDeviceLightModouleModeCwBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent, which bind
    // needs. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_fragment_device_light_modoule_mode_cw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDeviceLightModouleModeCwBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absence. For example, if iv_device_img and
    // iv_not_disturb are present but layout_bright_set is absent, the message names
    // layout_bright_set and none of the later ids are checked.
    missingId: {
      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_not_disturb;
      ImageView ivNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDisturb == null) {
        break missingId;
      }

      id = R.id.layout_bright_set;
      // Fetched as a plain View because this step only checks that it exists; the typed children
      // come from the nested binding.
      View layoutBrightSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightSet == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here and leaves this method directly,
      // skipping the message built below.
      LayoutLightBrightSetBinding binding_layoutBrightSet = LayoutLightBrightSetBinding.bind(layoutBrightSet);

      id = R.id.lv_light_default;
      XUIAlphaLinearLayout lvLightDefault = ViewBindings.findChildViewById(rootView, id);
      if (lvLightDefault == null) {
        break missingId;
      }

      id = R.id.lv_light_gradi;
      XUIAlphaLinearLayout lvLightGradi = ViewBindings.findChildViewById(rootView, id);
      if (lvLightGradi == null) {
        break missingId;
      }

      id = R.id.lv_light_not_distirb;
      XUIAlphaLinearLayout lvLightNotDistirb = ViewBindings.findChildViewById(rootView, id);
      if (lvLightNotDistirb == null) {
        break missingId;
      }

      id = R.id.lv_light_temp;
      XUIAlphaLinearLayout lvLightTemp = ViewBindings.findChildViewById(rootView, id);
      if (lvLightTemp == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      id = R.id.tv_not_disturb;
      TextView tvNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDisturb == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires a LinearLayout root and
      // otherwise throws ClassCastException.
      return new HomeFragmentDeviceLightModouleModeCwBinding((LinearLayout) rootView, ivDeviceImg,
          ivNotDisturb, binding_layoutBrightSet, lvLightDefault, lvLightGradi, lvLightNotDistirb,
          lvLightTemp, multipleStatusView, status, stvSw, tvNotDisturb, tvTempValue);
    }
    // Only a break reaches this line, so id names the first view that was not found, and
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
