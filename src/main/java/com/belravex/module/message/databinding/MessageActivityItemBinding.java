/*
 * Wraps the message_activity_item layout, which holds an icon, date parts, texts and two
 * containers, and exposes each of them as a typed final field. The inflate overloads inflate the
 * layout and pass the root to bind. Bind looks up eleven child views by id in a fixed order and
 * builds the object only when every lookup succeeds. If any view is absent, bind throws a
 * NullPointerException whose message holds the resource name of the first one not found. A root
 * that is not a LinearLayout fails the cast in bind.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.message.R;

public final class MessageActivityItemBinding implements ViewBinding {
  /**
   * Top view of the item layout and the value getRoot returns; a caller adds it to a parent or
   * hands it to a list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvSysMessageCnt;

  @NonNull
  public final TextView tvTagDateDay;

  @NonNull
  public final TextView tvTagDateMonth;

  /**
   * Private so that bind is the only way in; it stores the views bind has already checked for
   * null.
   */
  private MessageActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageIcon, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSystemMessage, @NonNull TextView tvDeviceName,
      @NonNull TextView tvFamilyName, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvSysMessageCnt, @NonNull TextView tvTagDateDay,
      @NonNull TextView tvTagDateMonth) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.llDate = llDate;
    this.llSystemMessage = llSystemMessage;
    this.tvDeviceName = tvDeviceName;
    this.tvFamilyName = tvFamilyName;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvSysMessageCnt = tvSysMessageCnt;
    this.tvTagDateDay = tvTagDateDay;
    this.tvTagDateMonth = tvTagDateMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root in the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because a true value makes LayoutInflater return the parent,
    // which bind would then search and cast instead of the item root.
    View root = inflater.inflate(R.layout.message_activity_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityItemBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the first missing view.
    int id;
    // A break from this block skips the return and reaches the throw, so a partly found set of
    // views never becomes a binding.
    missingId: {
      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // The same id constant also appears in the home layout; the lookup only searches below this
      // rootView, so the two layouts do not clash.
      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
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

      // tv_sys_message_cnt is likewise shared with the home layout, and each lookup is scoped to
      // its own root.
      id = R.id.tv_sys_message_cnt;
      TextView tvSysMessageCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMessageCnt == null) {
        break missingId;
      }

      id = R.id.tv_tag_date_day;
      TextView tvTagDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDateDay == null) {
        break missingId;
      }

      id = R.id.tv_tag_date_month;
      TextView tvTagDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDateMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new MessageActivityItemBinding((LinearLayout) rootView, ivMessageIcon, llDate,
          llSystemMessage, tvDeviceName, tvFamilyName, tvMessageContent, tvMessageTime,
          tvMessageTitle, tvSysMessageCnt, tvTagDateDay, tvTagDateMonth);
    }
    // Example: with the first ten views present and tv_tag_date_month absent, id still holds
    // R.id.tv_tag_date_month, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
