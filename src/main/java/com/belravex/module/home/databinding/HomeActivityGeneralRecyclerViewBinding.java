/*
 * Binds the views of the home_activity_general_recycler_view layout to typed fields so callers can
 * reach them without repeated lookups. Either inflate overload loads the layout and hands its root
 * to bind. bind looks up an action bar, a recycler view, a save button and a status view by id,
 * and builds the object only when all four are found. A missing view ends in a
 * NullPointerException that names its resource id, so a layout edit that drops or renames one of
 * these ids fails at bind time.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeActivityGeneralRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RecyclerView btnRecyclerView;

  @NonNull
  public final RoundButton btnSave;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  private HomeActivityGeneralRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView btnRecyclerView,
      @NonNull RoundButton btnSave, @NonNull CustomMultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnRecyclerView = btnRecyclerView;
    this.btnSave = btnSave;
    this.multipleStatusView = multipleStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityGeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityGeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView call below, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_general_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityGeneralRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_recyclerView;
      RecyclerView btnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new HomeActivityGeneralRecyclerViewBinding((LinearLayout) rootView, actionBar,
          btnRecyclerView, btnSave, multipleStatusView);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, with
    // btn_save absent, id still holds R.id.btn_save and the message ends in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
