/*
 * Binds the views of the home_activity_group_create layout to typed fields: an action bar, a
 * confirm button, two recycler views, three linear layouts, a status view and two text views. The
 * inflate overloads load the layout and pass its root to bind. bind looks up these ten child views
 * by id in a fixed order and builds the object only when all are present. The root itself is
 * exposed twice, through getRoot and the public root field, and both hold the same
 * LinearLayoutCompat. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeActivityGroupCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final XUIAlphaLinearLayout llGroupMore;

  @NonNull
  public final LinearLayoutCompat llScanningSm;

  @NonNull
  public final LinearLayoutCompat lvNoDeviceTip;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerViewAdd;

  @NonNull
  public final RecyclerView recyclerViewDel;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTip;

  private HomeActivityGroupCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnConfirm,
      @NonNull XUIAlphaLinearLayout llGroupMore, @NonNull LinearLayoutCompat llScanningSm,
      @NonNull LinearLayoutCompat lvNoDeviceTip,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerViewAdd,
      @NonNull RecyclerView recyclerViewDel, @NonNull LinearLayoutCompat root,
      @NonNull TextView tvLocation, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.llGroupMore = llGroupMore;
    this.llScanningSm = llScanningSm;
    this.lvNoDeviceTip = lvNoDeviceTip;
    this.multipleStatusView = multipleStatusView;
    this.recyclerViewAdd = recyclerViewAdd;
    this.recyclerViewDel = recyclerViewDel;
    this.root = root;
    this.tvLocation = tvLocation;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityGroupCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order. If both action_bar and btn_confirm are absent, only action_bar
    // is reported, because the first break skips every later lookup.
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

      id = R.id.ll_group_more;
      XUIAlphaLinearLayout llGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMore == null) {
        break missingId;
      }

      id = R.id.ll_scanning_sm;
      LinearLayoutCompat llScanningSm = ViewBindings.findChildViewById(rootView, id);
      if (llScanningSm == null) {
        break missingId;
      }

      id = R.id.lv_no_device_tip;
      LinearLayoutCompat lvNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (lvNoDeviceTip == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recycler_view_add;
      RecyclerView recyclerViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view_del;
      RecyclerView recyclerViewDel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDel == null) {
        break missingId;
      }

      // This entry needs no id lookup, so it can never be reported as missing. It does require the
      // root to be a LinearLayoutCompat, or the cast throws ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tv_location;
      // findChildViewById takes its result type from the variable. A tv_location element of
      // another view type therefore throws ClassCastException at this assignment instead of
      // returning null.
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new HomeActivityGroupCreateBinding((LinearLayoutCompat) rootView, actionBar, btnConfirm,
          llGroupMore, llScanningSm, lvNoDeviceTip, multipleStatusView, recyclerViewAdd,
          recyclerViewDel, root, tvLocation, tvTip);
    }
    // id still holds the failed lookup, so the message names the first absent view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
