/*
 * Wraps the home_activity_multi_control_edit layout in a typed holder for its LinearLayoutCompat
 * root, action bar, two linear sections, two RecyclerViews and a name label. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. bind
 * resolves the children in a fixed order and throws if any one is missing, so the public fields
 * are safe to dereference after construction. The public root field is the root view itself, not a
 * separate child.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;

public final class HomeActivityMultiControlEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final RecyclerView recyclerViewIn;

  @NonNull
  public final RecyclerView recyclerViewNo;

  /**
   * Holds the same view as rootView, taken from the cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvMcName;

  private HomeActivityMultiControlEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayout llIn, @NonNull LinearLayout llNo,
      @NonNull RecyclerView recyclerViewIn, @NonNull RecyclerView recyclerViewNo,
      @NonNull LinearLayoutCompat root, @NonNull TextView tvMcName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llIn = llIn;
    this.llNo = llNo;
    this.recyclerViewIn = recyclerViewIn;
    this.recyclerViewNo = recyclerViewNo;
    this.root = root;
    this.tvMcName = tvMcName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMultiControlEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMultiControlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_multi_control_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMultiControlEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id is updated before each one, so a break leaves id set
    // to the first view not found. If ll_in is missing, the exception names ll_in even when later
    // views are also absent.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_in;
      LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.recycler_view_in;
      RecyclerView recyclerViewIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIn == null) {
        break missingId;
      }

      id = R.id.recycler_view_no;
      RecyclerView recyclerViewNo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNo == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all five
      // earlier lookups have succeeded.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tv_mc_name;
      TextView tvMcName = ViewBindings.findChildViewById(rootView, id);
      if (tvMcName == null) {
        break missingId;
      }

      return new HomeActivityMultiControlEditBinding((LinearLayoutCompat) rootView, actionBar, llIn,
          llNo, recyclerViewIn, recyclerViewNo, root, tvMcName);
    }
    // Resolves the failing ID to its resource name so the exception says which view is absent
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
