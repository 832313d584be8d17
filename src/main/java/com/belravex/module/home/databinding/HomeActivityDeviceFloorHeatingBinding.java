/*
 * Binds the home_activity_device_floor_heating layout, whose LinearLayout root holds eight
 * required views: an action bar, a device image, an included temperature-set subtree, a status
 * view, two SuperTextViews and two TextViews. inflate inflates the layout and calls bind with the
 * root. bind looks up each id beneath that root and wraps the layout_temp_set subtree in a
 * LayoutTempSetBinding. It returns an instance only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceFloorHeatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  /**
   * A nested binding for the included layout_temp_set subtree; its own views are reached through
   * this field.
   */
  @NonNull
  public final LayoutTempSetBinding layoutTempSet;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final SuperTextView stvSw;

  @NonNull
  public final SuperTextView stvTempCur;

  /**
   * The two current-value texts are plain TextViews, while stvSw and stvTempCur are
   * SuperTextViews, and bind checks each against its declared type.
   */
  @NonNull
  public final TextView tvHumCur;

  @NonNull
  public final TextView tvTempCur;

  private HomeActivityDeviceFloorHeatingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull LayoutTempSetBinding layoutTempSet,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull SuperTextView stvSw,
      @NonNull SuperTextView stvTempCur, @NonNull TextView tvHumCur, @NonNull TextView tvTempCur) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivDeviceImg = ivDeviceImg;
    this.layoutTempSet = layoutTempSet;
    this.multipleStatusView = multipleStatusView;
    this.stvSw = stvSw;
    this.stvTempCur = stvTempCur;
    this.tvHumCur = tvHumCur;
    this.tvTempCur = tvTempCur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceFloorHeatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceFloorHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.home_activity_device_floor_heating, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, since the inflated root is added to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceFloorHeatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit; id keeps the value of the
    // lookup that failed.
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

      id = R.id.layout_temp_set;
      View layoutTempSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempSet == null) {
        break missingId;
      }
      // Binding the included subtree runs its own lookups and can throw for a child missing inside
      // layout_temp_set before the later ids here are checked.
      LayoutTempSetBinding binding_layoutTempSet = LayoutTempSetBinding.bind(layoutTempSet);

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

      // stv_temp_cur and tv_temp_cur are separate ids with separate views, so a layout missing
      // either one fails binding.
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

      id = R.id.tv_temp_cur;
      TextView tvTempCur = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCur == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the root must be a LinearLayout for the cast
      // to succeed.
      return new HomeActivityDeviceFloorHeatingBinding((LinearLayout) rootView, actionBar,
          ivDeviceImg, binding_layoutTempSet, multipleStatusView, stvSw, stvTempCur, tvHumCur,
          tvTempCur);
    }
    // getResourceName resolves the failing id to its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
