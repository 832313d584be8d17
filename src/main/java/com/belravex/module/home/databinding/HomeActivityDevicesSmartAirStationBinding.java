/*
 * Binds the child views of the smart air station screen layout to typed fields, so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up each required child by id in a fixed
 * order and builds the object only when all five are found. Otherwise it throws, naming the id
 * that was not found. The root must be a LinearLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;

public final class HomeActivityDevicesSmartAirStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivAirQuality;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerViewSections;

  @NonNull
  public final TextView tvAirQualityStatus;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private HomeActivityDevicesSmartAirStationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivAirQuality,
      @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerViewSections, @NonNull TextView tvAirQualityStatus) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivAirQuality = ivAirQuality;
    this.multipleStatusView = multipleStatusView;
    this.recyclerViewSections = recyclerViewSections;
    this.tvAirQualityStatus = tvAirQualityStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDevicesSmartAirStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDevicesSmartAirStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params; attaching by hand
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.home_activity_devices_smart_air_station, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDevicesSmartAirStationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Checks run in field order, so when several views are absent, the exception names the first
      // one, e.g. action_bar before iv_air_quality.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_air_quality;
      AppCompatImageView ivAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivAirQuality == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recycler_view_sections;
      RecyclerView recyclerViewSections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSections == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_status;
      TextView tvAirQualityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a LinearLayout, such as a
      // view from another layout.
      return new HomeActivityDevicesSmartAirStationBinding((LinearLayout) rootView, actionBar,
          ivAirQuality, multipleStatusView, recyclerViewSections, tvAirQualityStatus);
    }
    // Turns the numeric id into its resource name so that the exception message says which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
