/*
 * Binds the message_center_text_item layout, two text views under a LinearLayout root. The inflate
 * overloads inflate the layout and pass it to bind, which finds both views in order and throws a
 * NullPointerException naming the first one absent.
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

public final class MessageCenterTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageRedDot;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Reached only from bind after both lookups return views, so neither field is null.
   */
  private MessageCenterTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageRedDot, @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.tvMessageRedDot = tvMessageRedDot;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the item root, which bind searches and casts.
    View root = inflater.inflate(R.layout.message_center_text_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterTextItemBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the first missing view.
    int id;
    // A break jumps to the throw; only the path where both views are found returns.
    missingId: {
      id = R.id.tv_message_red_dot;
      TextView tvMessageRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRedDot == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new MessageCenterTextItemBinding((LinearLayout) rootView, tvMessageRedDot,
          tvMessageType);
    }
    // Example: if tv_message_red_dot is found but tv_message_type is not, id holds
    // R.id.tv_message_type and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
