/*
 * Inflates the message_activity_devices_log layout and binds a CommonActionBar, a
 * SwipeRecyclerView and a SmartRefreshLayout found inside it. The inflate overloads produce the
 * tree and hand it to bind. bind checks the children in order and throws as soon as one is absent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MessageActivityDevicesLogBinding implements ViewBinding {
  /**
   * This is the root view passed to bind, which must be a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final SwipeRecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MessageActivityDevicesLogBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull SwipeRecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static MessageActivityDevicesLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityDevicesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned View as the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.message_activity_devices_log, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves action_bar, then recycler_list, then refreshLayout; if any is absent, the rest are
   * not searched.
   */
  @NonNull
  public static MessageActivityDevicesLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id first, so a break carries the missing view's id to the error path.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      SwipeRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All three children were found; the root is then cast to LinearLayout, which throws if the
      // type differs.
      return new MessageActivityDevicesLogBinding((LinearLayout) rootView, actionBar, recyclerList,
          refreshLayout);
    }
    // Converts the id into a resource name so the exception identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
