/*
 * Binds home_xpopup_bottom_color_choose, a LinearLayout panel with a title, a cancel text, a
 * RecyclerView, a CustomColorPickerView and an included brightness layout. The included layout is
 * wrapped in its own LayoutLightBrightSetBinding, so callers reach its children through
 * layoutBrightSet rather than through this class. bind resolves the five ids in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names it. Both inflate
 * overloads end in bind.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.colorpicker.CustomColorPickerView;

public final class HomeXpopupBottomColorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; it is built from the view found under layout_bright_set.
   */
  @NonNull
  public final LayoutLightBrightSetBinding layoutBrightSet;

  @NonNull
  public final CustomColorPickerView lightColorPicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private HomeXpopupBottomColorChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLightBrightSetBinding layoutBrightSet,
      @NonNull CustomColorPickerView lightColorPicker, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBrightSet = layoutBrightSet;
    this.lightColorPicker = lightColorPicker;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeXpopupBottomColorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeXpopupBottomColorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_xpopup_bottom_color_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeXpopupBottomColorChooseBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.layout_bright_set;
      // Typed as a plain View because it is only handed on to the nested binding's bind.
      View layoutBrightSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightSet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // turns out to be missing and this method then throws.
      LayoutLightBrightSetBinding binding_layoutBrightSet = LayoutLightBrightSetBinding.bind(layoutBrightSet);

      id = R.id.light_color_picker;
      CustomColorPickerView lightColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (lightColorPicker == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeXpopupBottomColorChooseBinding((LinearLayout) rootView,
          binding_layoutBrightSet, lightColorPicker, recyclerView, tvCancel, tvTitle);
    }
    // Example: if recyclerView is present but tv_cancel and tv_title are both missing, id holds
    // tv_cancel's id at the break, and the message names tv_cancel only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
