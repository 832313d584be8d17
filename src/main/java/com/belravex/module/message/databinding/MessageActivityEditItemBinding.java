/*
 * Inflates the message_activity_edit_item layout and binds nine children: an ImageView, a
 * LinearLayout, a CheckBox and six TextViews. Each inflate overload builds the view tree and
 * passes it to bind. bind fetches every child by id and returns the binding only if all nine
 * exist; otherwise it throws, naming the first missing one. The public final fields are set once
 * by the private constructor.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.message.R;

public final class MessageActivityEditItemBinding implements ViewBinding {
  /**
   * This is the layout root from bind, which must be a LinearLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this holds a view found under the root by its id, here
   * iv_message_icon.
   */
  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final CheckBox messageItemCk;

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
  public final TextView tvTagDate;

  private MessageActivityEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageIcon, @NonNull LinearLayout llSystemMessage,
      @NonNull CheckBox messageItemCk, @NonNull TextView tvFamilyName,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvSysMessageCnt,
      @NonNull TextView tvTagDate) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.llSystemMessage = llSystemMessage;
    this.messageItemCk = messageItemCk;
    this.tvFamilyName = tvFamilyName;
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
   * Inflates with a null parent and leaves the result detached.
   */
  @NonNull
  public static MessageActivityEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static MessageActivityEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root, while parent, if given, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.message_activity_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children under rootView in a fixed order, from iv_message_icon to tv_tag_date,
   * and stops at the first absent one.
   */
  @NonNull
  public static MessageActivityEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor; id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
        break missingId;
      }

      // The CheckBox is looked up like the other children; a layout without message_item_ck makes
      // bind throw here.
      id = R.id.message_item_ck;
      CheckBox messageItemCk = ViewBindings.findChildViewById(rootView, id);
      if (messageItemCk == null) {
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

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // type.
      return new MessageActivityEditItemBinding((LinearLayout) rootView, ivMessageIcon,
          llSystemMessage, messageItemCk, tvFamilyName, tvMessageContent, tvMessageTime,
          tvMessageTitle, tvSysMessageCnt, tvTagDate);
    }
    // Turns the failing id into its resource name; for example, a missing tv_family_name is
    // reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
