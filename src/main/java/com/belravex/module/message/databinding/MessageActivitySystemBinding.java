/*
 * Binds the message_activity_system layout, an action bar and a LinearLayout under a LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which looks up both
 * views in order. Bind throws a NullPointerException naming the first view it could not find.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.message.R;

public final class MessageActivitySystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llSetMessageRead;

  private MessageActivitySystemBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayout llSetMessageRead) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llSetMessageRead = llSetMessageRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value, because true would return the parent instead.
    View root = inflater.inflate(R.layout.message_activity_system, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivitySystemBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the first missing view.
    int id;
    // Breaking out of this block skips the return, so a binding is only built when both views are
    // found.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_set_message_read;
      LinearLayout llSetMessageRead = ViewBindings.findChildViewById(rootView, id);
      if (llSetMessageRead == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new MessageActivitySystemBinding((LinearLayout) rootView, actionBar, llSetMessageRead);
    }
    // Example: if action_bar is found and ll_set_message_read is not, id holds
    // R.id.ll_set_message_read, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
