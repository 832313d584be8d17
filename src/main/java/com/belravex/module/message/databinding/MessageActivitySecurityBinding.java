/*
 * Binds the message_activity_security layout: an action bar, a LinearLayout and a RecyclerView
 * under a LinearLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * Bind looks up the three views in order and constructs the object only when all are present.
 * Otherwise it throws a NullPointerException with the resource name of the first missing view.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.message.R;

public final class MessageActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llSetMessageRead;

  /**
   * Only the view itself is held here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerList;

  private MessageActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayout llSetMessageRead,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llSetMessageRead = llSetMessageRead;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.message_activity_security, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivitySecurityBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      // Uses the same action_bar id as the home layout; the search covers only this root's views.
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

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new MessageActivitySecurityBinding((LinearLayout) rootView, actionBar,
          llSetMessageRead, recyclerList);
    }
    // Example: if action_bar and ll_set_message_read are found but recycler_list is not, id holds
    // R.id.recycler_list, whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
