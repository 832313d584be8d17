/*
 * Binds the room-list layout's action bar, create button, house list and swipe-refresh container
 * to typed final fields. inflate builds the tree and passes it to bind. bind resolves the four
 * children in declaration order and only then calls the private constructor, so a returned
 * instance never holds a null field. Callers with an existing tree may call bind directly.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.family.R;

public final class FamilyActivityRoomBinding implements ViewBinding {
  /**
   * Same object getRoot returns; the four public views were all found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FamilyActivityRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull Button createBtn,
      @NonNull RecyclerView houseList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.houseList = houseList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach step, so the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs; the manual addView then attaches it when asked, and that path requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.family_activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyActivityRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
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

      id = R.id.house_list;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root itself must be a RelativeLayout for
      // this cast to pass.
      return new FamilyActivityRoomBinding((RelativeLayout) rootView, actionBar, createBtn,
          houseList, swipeRefreshLayout);
    }
    // Example: if create_btn is absent, action_bar is found, id moves to create_btn, the break
    // leaves id there, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
