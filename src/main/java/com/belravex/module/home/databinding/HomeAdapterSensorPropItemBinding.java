/*
 * Binds the home_adapter_sensor_prop_item layout to typed fields. inflate builds the tree from
 * that layout and passes the root to bind, which looks up eight required children by id and hands
 * them, with the LinearLayout root, to the private constructor. Three of the children, the two
 * dividers and indicator, are held only as plain View, so callers get the View API for them and
 * nothing more specific. Every field is final and set once, so a binding either holds all eight
 * views or is never created.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeAdapterSensorPropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final LinearLayoutCompat lvContent;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTagDate;

  private HomeAdapterSensorPropItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull View indicator, @NonNull LinearLayout llSystemMessage,
      @NonNull LinearLayoutCompat lvContent, @NonNull View topDivider,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvTagDate) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.indicator = indicator;
    this.llSystemMessage = llSystemMessage;
    this.lvContent = lvContent;
    this.topDivider = topDivider;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTagDate = tvTagDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterSensorPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterSensorPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_adapter_sensor_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterSensorPropItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, bottom_divider first and tv_tag_date last, and the first null
    // result ends the search.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LinearLayoutCompat lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_date;
      TextView tvTagDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDate == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded; the LinearLayout cast is the last check
      // and throws ClassCastException if the layout root is another type.
      return new HomeAdapterSensorPropItemBinding((LinearLayout) rootView, bottomDivider, indicator,
          llSystemMessage, lvContent, topDivider, tvMessageTime, tvMessageTitle, tvTagDate);
    }
    // Example: a layout with everything except tv_message_time stops at the sixth lookup, so id is
    // R.id.tv_message_time and tv_message_title and tv_tag_date are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
