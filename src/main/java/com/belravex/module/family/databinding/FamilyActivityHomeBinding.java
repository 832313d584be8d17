/*
 * Inflates the family_activity_home layout and keeps typed references to its eight required child
 * views under a RelativeLayout root. The inflate overloads create the view tree and delegate to
 * bind. bind checks each id in declaration order and builds the binding through the private
 * constructor only when all are present. The first id that cannot be found ends the lookup with a
 * NullPointerException carrying that id's resource name.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.family.R;

public final class FamilyActivityHomeBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout. A layout whose top view is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final RelativeLayout familySearchRl;

  @NonNull
  public final AppCompatImageView searchClear;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private FamilyActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull Button createBtn,
      @NonNull RecyclerView familyList, @NonNull RelativeLayout familySearchRl,
      @NonNull AppCompatImageView searchClear, @NonNull AppCompatEditText searchEdit,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.familyList = familyList;
    this.familySearchRl = familySearchRl;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view passed in at binding time. The field is final, so the root is
    // never replaced.
    return rootView;
  }

  @NonNull
  public static FamilyActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call. The parent, if any, only provides layout params,
    // and the root is added by hand below, which throws if the parent is null.
    View root = inflater.inflate(R.layout.family_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block past the return, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.family_list;
      RecyclerView familyList = ViewBindings.findChildViewById(rootView, id);
      if (familyList == null) {
        break missingId;
      }

      id = R.id.family_search_rl;
      RelativeLayout familySearchRl = ViewBindings.findChildViewById(rootView, id);
      if (familySearchRl == null) {
        break missingId;
      }

      id = R.id.search_clear;
      AppCompatImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // title is checked last, so it is reported only when every earlier view was found.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views.
      return new FamilyActivityHomeBinding((RelativeLayout) rootView, actionBar, createBtn,
          familyList, familySearchRl, searchClear, searchEdit, swipeRefreshLayout, title);
    }
    // Turns the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
