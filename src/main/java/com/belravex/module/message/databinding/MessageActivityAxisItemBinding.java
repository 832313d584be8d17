/*
 * Inflates the message_activity_axis_item layout and keeps typed references to six of its child
 * views: one LinearLayout and five TextViews. Both inflate overloads build the view tree and then
 * pass it to bind. bind looks up every required child and either builds the binding through the
 * private constructor or throws. Every field is final and set once, so a binding always reflects
 * the tree it was bound to.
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

public final class MessageActivityAxisItemBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvSysMessageCnt;

  @NonNull
  public final TextView tvTagDate;

  private MessageActivityAxisItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSystemMessage, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvSysMessageCnt, @NonNull TextView tvTagDate) {
    this.rootView = rootView;
    this.llSystemMessage = llSystemMessage;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvSysMessageCnt = tvSysMessageCnt;
    this.tvTagDate = tvTagDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MessageActivityAxisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityAxisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root instead of parent, while
    // parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.message_activity_axis_item, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is absent.
   */
  @NonNull
  public static MessageActivityAxisItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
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

      id = R.id.tv_sys_message_cnt;
      TextView tvSysMessageCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMessageCnt == null) {
        break missingId;
      }

      id = R.id.tv_tag_date;
      TextView tvTagDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new MessageActivityAxisItemBinding((LinearLayout) rootView, llSystemMessage,
          tvMessageContent, tvMessageTime, tvMessageTitle, tvSysMessageCnt, tvTagDate);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, a
    // missing tv_tag_date is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
