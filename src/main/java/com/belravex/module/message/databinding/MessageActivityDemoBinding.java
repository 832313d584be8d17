/*
 * Inflates the message_activity_demo layout and binds its CommonActionBar and ListView children.
 * inflate creates the tree and calls bind. bind returns the binding only if both views exist under
 * the root.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.message.R;

public final class MessageActivityDemoBinding implements ViewBinding {
  /**
   * This is the root view, which must be a LinearLayout because bind casts it before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ListView lvMessage;

  private MessageActivityDemoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull ListView lvMessage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.lvMessage = lvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent.
   */
  @NonNull
  public static MessageActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MessageActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself; the optional attachment follows.
    View root = inflater.inflate(R.layout.message_activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up action_bar first and then lv_message; the first absent id ends the search.
   */
  @NonNull
  public static MessageActivityDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break exits with id still set to the lookup that failed.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.lv_message;
      ListView lvMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MessageActivityDemoBinding((LinearLayout) rootView, actionBar, lvMessage);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
