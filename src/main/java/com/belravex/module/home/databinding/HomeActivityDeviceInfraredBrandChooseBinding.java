/*
 * Binds the home_activity_device_infrared_brand_choose layout, whose LinearLayout root must
 * contain seven required children. These are an action bar, an IndexFastScrollRecyclerView, a
 * clear icon, a search row with its EditText, a multiple-status view and a second RecyclerView for
 * search results. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each child by id in a set order and returns one immutable holder, or throws a
 * NullPointerException that names the first missing id. Instances come only from these static
 * factories, because the constructor is private.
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
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.belravex.module.home.widget.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class HomeActivityDeviceInfraredBrandChooseBinding implements ViewBinding {
  /**
   * Not exposed as a field; the cast LinearLayout from bind reaches callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * Typed as the index fast-scroll RecyclerView subclass, so callers get its own methods without
   * casting.
   */
  @NonNull
  public final IndexFastScrollRecyclerView fastScrollerRecycler;

  @NonNull
  public final AppCompatImageView homeIvClear;

  @NonNull
  public final LinearLayoutCompat homeLlSearch;

  @NonNull
  public final EditText homeSearchEdit;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvSearchResult;

  private HomeActivityDeviceInfraredBrandChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar,
      @NonNull IndexFastScrollRecyclerView fastScrollerRecycler,
      @NonNull AppCompatImageView homeIvClear, @NonNull LinearLayoutCompat homeLlSearch,
      @NonNull EditText homeSearchEdit, @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fastScrollerRecycler = fastScrollerRecycler;
    this.homeIvClear = homeIvClear;
    this.homeLlSearch = homeLlSearch;
    this.homeSearchEdit = homeSearchEdit;
    this.multipleStatusView = multipleStatusView;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceInfraredBrandChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceInfraredBrandChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose, so the inflater only uses parent for layout params and
    // attaching stays under the addView branch. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_device_infrared_brand_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceInfraredBrandChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Before each lookup, id is set to that view's id. A null result breaks out with id still
    // pointing at the view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.fast_scroller_recycler;
      IndexFastScrollRecyclerView fastScrollerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerRecycler == null) {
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

      id = R.id.home_search_edit;
      EditText homeSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEdit == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // This is the last required child; reaching the return below means all seven lookups
      // succeeded.
      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a layout with any other root type fails here with
      // ClassCastException.
      return new HomeActivityDeviceInfraredBrandChooseBinding((LinearLayout) rootView, actionBar,
          fastScrollerRecycler, homeIvClear, homeLlSearch, homeSearchEdit, multipleStatusView,
          rvSearchResult);
    }
    // The resource name replaces the bare integer in the message. For example, if home_search_edit
    // is absent, the text ends with ":id/home_search_edit", preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
