/*
 * Binds the door lock manage list layout's action bar, recycler view and status view to typed
 * fields. A binding is obtained by inflating the layout through either inflate method or by
 * passing an existing root to bind. bind fails fast with a NullPointerException carrying the
 * resource name of the first absent view. It returns a binding only when all three views are
 * present.
 */
package com.belravex.module.home.databinding;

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
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;

public final class HomeActivityDoorLockManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RecyclerView btnRecyclerView;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private HomeActivityDoorLockManageListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView btnRecyclerView,
      @NonNull CustomMultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnRecyclerView = btnRecyclerView;
    this.multipleStatusView = multipleStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDoorLockManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDoorLockManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.home_activity_door_lock_manage_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDoorLockManageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The id is spelled btn_recyclerView in the layout, and the lookup must match it exactly.
      id = R.id.btn_recyclerView;
      RecyclerView btnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerView == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HomeActivityDoorLockManageListBinding((LinearLayout) rootView, actionBar,
          btnRecyclerView, multipleStatusView);
    }
    // Converts the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
