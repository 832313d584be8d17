/*
 * Gives typed, non-null references to the views of the home_activity_axis_item layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind, which resolves five
 * child ids in turn and fails with the first missing one. The fields are fixed once bind succeeds.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeActivityAxisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTagDate;

  private HomeActivityAxisItemBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull LinearLayout llSystemMessage, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvTagDate) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llSystemMessage = llSystemMessage;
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
  public static HomeActivityAxisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAxisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating with false, so the value returned is the layout
    // root and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_axis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run under the root in the order indicator, ll_system_message, tv_message_time,
   * tv_message_title, tv_tag_date. The exception names the first id in that order that is absent.
   */
  @NonNull
  public static HomeActivityAxisItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The root is cast only after all children are found, so a root of the wrong type fails here
      // with ClassCastException.
      return new HomeActivityAxisItemBinding((LinearLayout) rootView, indicator, llSystemMessage,
          tvMessageTime, tvMessageTitle, tvTagDate);
    }
    // Only a break reaches this point. id still holds the missing view's number, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
