/*
 * Binds the notice fragment layout: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView. Callers either call inflate, which inflates the layout and hands its root to bind,
 * or call bind on a view they already inflated. bind looks up each child by id and builds the
 * binding only when all of them are present, so the public fields are never null.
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

import com.belravex.module.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageFragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MessageFragmentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root picks up the parent's layout
    // params without being added; the addView below attaches it only when asked, so it is attached
    // at most once.
    View root = inflater.inflate(R.layout.message_fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Ids are checked in field order and the first missing one is reported; for example, with no
    // R.id.recycler_list present, the refresh layout is never looked up.
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException when given a view that is not a
      // LinearLayout.
      return new MessageFragmentNoticeBinding((LinearLayout) rootView, recyclerList, refreshLayout);
    }
    // getResourceName yields the full "package:type/entry" name, so the exception says which child
    // of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
