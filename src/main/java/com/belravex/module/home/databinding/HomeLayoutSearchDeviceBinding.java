/*
 * Ties the home_layout_search_device layout to typed references for a LinearLayout root and six
 * children, among them an EditText, a MultipleStatusView and a RecyclerView. Inflation always ends
 * in bind, which finds the children in a fixed order and builds the holder only when all six
 * exist. Otherwise it throws a NullPointerException naming the first missing ID, so callers can
 * use every field without null checks.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeLayoutSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView homeIvClear;

  @NonNull
  public final LinearLayoutCompat homeLlSearch;

  @NonNull
  public final EditText homeSearchEdit;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeLayoutSearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView homeIvClear,
      @NonNull LinearLayoutCompat homeLlSearch, @NonNull EditText homeSearchEdit,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.homeIvClear = homeIvClear;
    this.homeLlSearch = homeLlSearch;
    this.homeSearchEdit = homeSearchEdit;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout parameters; the addView below
    // attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: with several children missing, the one reached
      // first, starting at action_bar, is named.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.home_iv_clear;
      AppCompatImageView homeIvClear = ViewBindings.findChildViewById(rootView, id);
      if (homeIvClear == null) {
        break missingId;
      }

      id = R.id.home_ll_search;
      LinearLayoutCompat homeLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeLlSearch == null) {
        break missingId;
      }

      // The EditText type is fixed by this assignment; a view of an unrelated class under
      // home_search_edit would cause a ClassCastException here.
      id = R.id.home_search_edit;
      EditText homeSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEdit == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The same R.id.recyclerView constant is read by HomeLayoutRvBinding and
      // HomeLayoutSceneBindItemBinding. This lookup only searches below this root, so those
      // layouts do not affect it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a LinearLayout root.
      return new HomeLayoutSearchDeviceBinding((LinearLayout) rootView, actionBar, homeIvClear,
          homeLlSearch, homeSearchEdit, multipleStatusView, recyclerView);
    }
    // Example: if every child but multiple_status_view is present, id holds
    // R.id.multiple_status_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
