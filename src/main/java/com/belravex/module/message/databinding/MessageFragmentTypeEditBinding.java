/*
 * Binds the message type edit layout: a RelativeLayout root with a status view, a top bar, a
 * refreshable list, a select-all checkbox and rows of bottom actions. inflate inflates the layout
 * and passes its root to bind. bind resolves nine child views by id, in field order, and either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find. The container field and getRoot return the same root view.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class MessageFragmentTypeEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MultipleStatusView homeMsv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDevDel;

  @NonNull
  public final LinearLayout llHaveRead;

  @NonNull
  public final CheckBox messageAllCk;

  @NonNull
  public final ImageView messageEditYes;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private MessageFragmentTypeEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MultipleStatusView homeMsv,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDevDel,
      @NonNull LinearLayout llHaveRead, @NonNull CheckBox messageAllCk,
      @NonNull ImageView messageEditYes, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.container = container;
    this.homeMsv = homeMsv;
    this.llBottom = llBottom;
    this.llDevDel = llDevDel;
    this.llHaveRead = llHaveRead;
    this.messageAllCk = messageAllCk;
    this.messageEditYes = messageEditYes;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.message_fragment_type_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentTypeEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out, id still holds the
    // view that was missing. For example, if ll_dev_del is absent, home_msv and ll_bottom were
    // found and id equals R.id.ll_dev_del.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.home_msv;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      MultipleStatusView homeMsv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dev_del;
      LinearLayout llDevDel = ViewBindings.findChildViewById(rootView, id);
      if (llDevDel == null) {
        break missingId;
      }

      id = R.id.ll_have_read;
      LinearLayout llHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (llHaveRead == null) {
        break missingId;
      }

      id = R.id.message_all_ck;
      CheckBox messageAllCk = ViewBindings.findChildViewById(rootView, id);
      if (messageAllCk == null) {
        break missingId;
      }

      id = R.id.message_edit_yes;
      ImageView messageEditYes = ViewBindings.findChildViewById(rootView, id);
      if (messageEditYes == null) {
        break missingId;
      }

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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new MessageFragmentTypeEditBinding((RelativeLayout) rootView, container, homeMsv,
          llBottom, llDevDel, llHaveRead, messageAllCk, messageEditYes, recyclerList, refreshLayout,
          rlTop);
    }
    // Reached only through a break, so id is always the last id assigned, the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
