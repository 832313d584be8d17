/*
 * Holds typed references to the views of the home_activity_device_light_cwm layout, so callers
 * reach them without their own findViewById calls. Either inflate overload creates the layout and
 * passes its root to bind. bind can also be called directly on a view that is already inflated. It
 * looks up eleven required children by id in a fixed order and builds the binding through the
 * private constructor. The included bright-set section is wrapped in its own nested binding. A
 * missing child ends binding with a NullPointerException naming the first absent id, so a returned
 * binding has every field set.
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
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceLightCwmBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so this is the same
   * object the caller passed in or inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final ImageView ivIconLightType;

  @NonNull
  public final ImageView ivMode;

  /**
   * A nested binding for the included bright-set layout rather than a plain view, so that
   * section's children are reached through this object.
   */
  @NonNull
  public final LayoutLightBrightSetBinding layoutBrightSet;

  @NonNull
  public final XUIAlphaLinearLayout lvLightColor;

  @NonNull
  public final XUIAlphaLinearLayout lvLightRelay;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final TextView tvMode;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private HomeActivityDeviceLightCwmBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull ImageView ivIconLightType, @NonNull ImageView ivMode,
      @NonNull LayoutLightBrightSetBinding layoutBrightSet,
      @NonNull XUIAlphaLinearLayout lvLightColor, @NonNull XUIAlphaLinearLayout lvLightRelay,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull StatusView status,
      @NonNull SuperTextView stvSw, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivDeviceImg = ivDeviceImg;
    this.ivIconLightType = ivIconLightType;
    this.ivMode = ivMode;
    this.layoutBrightSet = layoutBrightSet;
    this.lvLightColor = lvLightColor;
    this.lvLightRelay = lvLightRelay;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.stvSw = stvSw;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceLightCwmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceLightCwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attachment stays
    // false here. When attachToParent is true, the root is added afterwards by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_device_light_cwm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceLightCwmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, id still holds the id
      // that failed. For example, if iv_mode is absent after the first three views were found, the
      // break leaves id equal to R.id.iv_mode.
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

      id = R.id.iv_icon_light_type;
      ImageView ivIconLightType = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLightType == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.layout_bright_set;
      // Found as a plain View because only its children matter; LayoutLightBrightSetBinding.bind
      // then resolves those children, which is why the null check must come before that call.
      View layoutBrightSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightSet == null) {
        break missingId;
      }
      LayoutLightBrightSetBinding binding_layoutBrightSet = LayoutLightBrightSetBinding.bind(layoutBrightSet);

      id = R.id.lv_light_color;
      XUIAlphaLinearLayout lvLightColor = ViewBindings.findChildViewById(rootView, id);
      if (lvLightColor == null) {
        break missingId;
      }

      id = R.id.lv_light_relay;
      XUIAlphaLinearLayout lvLightRelay = ViewBindings.findChildViewById(rootView, id);
      if (lvLightRelay == null) {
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

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new HomeActivityDeviceLightCwmBinding((LinearLayout) rootView, actionBar, ivDeviceImg,
          ivIconLightType, ivMode, binding_layoutBrightSet, lvLightColor, lvLightRelay,
          multipleStatusView, status, stvSw, tvMode);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
