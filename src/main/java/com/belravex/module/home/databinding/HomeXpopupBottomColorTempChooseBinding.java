/*
 * Binds home_xpopup_bottom_color_temp_choose, a LinearLayout panel holding a ColorTempPickerView,
 * a RecyclerView and three TextViews for title, tip and cancel. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, and hand it to bind. bind checks five ids one
 * after another. A returned binding always has all five, and a failure throws a
 * NullPointerException naming the first id not found.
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
import com.belravex.module.home.widget.colorpickerRec.ColorTempPickerView;

public final class HomeXpopupBottomColorTempChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorTempPickerView lightTempPicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private HomeXpopupBottomColorTempChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTempPickerView lightTempPicker, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lightTempPicker = lightTempPicker;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeXpopupBottomColorTempChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeXpopupBottomColorTempChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root that bind needs; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.home_xpopup_bottom_color_temp_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeXpopupBottomColorTempChooseBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: picker, list, cancel, tip, then title.
      id = R.id.light_temp_picker;
      ColorTempPickerView lightTempPicker = ViewBindings.findChildViewById(rootView, id);
      if (lightTempPicker == null) {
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

      // A layout missing tv_tip fails with a message naming tv_tip, even if tv_title is also
      // missing.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new HomeXpopupBottomColorTempChooseBinding((LinearLayout) rootView, lightTempPicker,
          recyclerView, tvCancel, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
