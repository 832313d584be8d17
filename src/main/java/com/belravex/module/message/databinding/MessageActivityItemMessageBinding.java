/*
 * Binds the message_activity_item_message layout, two text views under a LinearLayout root. The
 * inflate overloads inflate the layout and pass it to bind, which looks up both views in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.message.R;

public final class MessageActivityItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are set only through bind, after their lookups return non-null.
   */
  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvDetailBuyDate;

  private MessageActivityItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyDate, @NonNull TextView tvDetailBuyDate) {
    this.rootView = rootView;
    this.tvBuyDate = tvBuyDate;
    this.tvDetailBuyDate = tvDetailBuyDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.message_activity_item_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityItemMessageBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the first missing view.
    int id;
    // The return inside runs only when both lookups succeed; a break falls through to the throw.
    missingId: {
      id = R.id.tv_buyDate;
      TextView tvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_buyDate;
      TextView tvDetailBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBuyDate == null) {
        break missingId;
      }

      return new MessageActivityItemMessageBinding((LinearLayout) rootView, tvBuyDate,
          tvDetailBuyDate);
    }
    // Example: if tv_buyDate is found and tv_detail_buyDate is not, id holds
    // R.id.tv_detail_buyDate here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
