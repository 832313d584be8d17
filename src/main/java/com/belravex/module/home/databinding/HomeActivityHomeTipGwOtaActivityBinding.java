/*
 * Binds the views of the home_activity_home_tip_gw_ota_activity layout to typed fields: an action
 * bar, a confirm button, a MultipleStatusView and a RecyclerView. Unlike the sibling bindings, the
 * status view here is the library MultipleStatusView, not CustomMultipleStatusView. inflate loads
 * the layout and passes its root to bind. bind resolves the four children by id and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeActivityHomeTipGwOtaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeActivityHomeTipGwOtaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnConfirm,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityHomeTipGwOtaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityHomeTipGwOtaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below performs any attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_activity_home_tip_gw_ota_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityHomeTipGwOtaActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      // A multiple_status_view element of another type, such as CustomMultipleStatusView, throws
      // ClassCastException here unless it extends MultipleStatusView.
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // This id is spelled recyclerView, unlike the snake_case ids above; the layout must use the
      // same spelling or the lookup returns null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new HomeActivityHomeTipGwOtaActivityBinding((LinearLayout) rootView, actionBar,
          btnConfirm, multipleStatusView, recyclerView);
    }
    // id keeps the failed lookup, which getResourceName turns into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
