/*
 * Inflates or wraps the home_add_remove_devices_ac layout and holds typed references to its views
 * so callers need no repeated id lookups. Both inflate methods end in bind, which finds each
 * required child by id in a fixed order and either builds the holder or throws on the first absent
 * view. All sixteen public view fields are final and set once in the private constructor, so a
 * returned holder has no null field. The public root field and getRoot return the same
 * ConstraintLayout object.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeAddRemoveDevicesAcBinding implements ViewBinding {
  /**
   * The layout's top-level view as given to bind; it is returned by getRoot and is the same object
   * as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnManually;

  @NonNull
  public final FrameLayout devTip;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final ImageView ivScanningSm;

  @NonNull
  public final LinearLayoutCompat llScanningSm;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child view: bind casts the root itself into this field instead of searching for it by
   * id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout rvScanning;

  @NonNull
  public final ConstraintLayout step1;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final TextView tvRetryScan;

  @NonNull
  public final TextView tvScanning;

  private HomeAddRemoveDevicesAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnCancel,
      @NonNull RoundButton btnManually, @NonNull FrameLayout devTip, @NonNull ImageView ivScanning,
      @NonNull ImageView ivScanningSm, @NonNull LinearLayoutCompat llScanningSm,
      @NonNull LinearLayoutCompat llTip, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull RelativeLayout rvScanning,
      @NonNull ConstraintLayout step1, @NonNull TextView tvNoTip, @NonNull TextView tvNoTitle,
      @NonNull TextView tvRetryScan, @NonNull TextView tvScanning) {
    // The constructor is private, so instances come only from bind, and only after every lookup
    // has returned a non-null view.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnCancel = btnCancel;
    this.btnManually = btnManually;
    this.devTip = devTip;
    this.ivScanning = ivScanning;
    this.ivScanningSm = ivScanningSm;
    this.llScanningSm = llScanningSm;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.root = root;
    this.rvScanning = rvScanning;
    this.step1 = step1;
    this.tvNoTip = tvNoTip;
    this.tvNoTitle = tvNoTitle;
    this.tvRetryScan = tvRetryScan;
    this.tvScanning = tvScanning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddRemoveDevicesAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_* attributes on the XML root have no parent to turn them
    // into LayoutParams and are dropped; a caller adding the view later must supply its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddRemoveDevicesAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, because attaching through
    // LayoutInflater would return the parent instead of the new view, and bind needs the layout's
    // own root; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.home_add_remove_devices_ac, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddRemoveDevicesAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the first view
    // not found, and later views are never searched; for example, if btn_cancel is absent,
    // action_bar passes, id is R.id.btn_cancel, and the message names btn_cancel.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches only views below rootView, so the root itself never matches; a
      // found view of another class throws ClassCastException on this assignment.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_manually;
      RoundButton btnManually = ViewBindings.findChildViewById(rootView, id);
      if (btnManually == null) {
        break missingId;
      }

      id = R.id.dev_tip;
      FrameLayout devTip = ViewBindings.findChildViewById(rootView, id);
      if (devTip == null) {
        break missingId;
      }

      id = R.id.iv_scanning;
      ImageView ivScanning = ViewBindings.findChildViewById(rootView, id);
      if (ivScanning == null) {
        break missingId;
      }

      id = R.id.iv_scanning_sm;
      ImageView ivScanningSm = ViewBindings.findChildViewById(rootView, id);
      if (ivScanningSm == null) {
        break missingId;
      }

      id = R.id.ll_scanning_sm;
      LinearLayoutCompat llScanningSm = ViewBindings.findChildViewById(rootView, id);
      if (llScanningSm == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, since it is the top-level view; a root of another class
      // throws ClassCastException here, before rv_scanning is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_scanning;
      RelativeLayout rvScanning = ViewBindings.findChildViewById(rootView, id);
      if (rvScanning == null) {
        break missingId;
      }

      id = R.id.step1;
      ConstraintLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTip == null) {
        break missingId;
      }

      id = R.id.tv_no_title;
      TextView tvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry_scan;
      TextView tvRetryScan = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryScan == null) {
        break missingId;
      }

      id = R.id.tv_scanning;
      TextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null; rootView is passed twice,
      // once as the holder's root and once as the public root field.
      return new HomeAddRemoveDevicesAcBinding((ConstraintLayout) rootView, actionBar, btnCancel,
          btnManually, devTip, ivScanning, ivScanningSm, llScanningSm, llTip, recyclerView, root,
          rvScanning, step1, tvNoTip, tvNoTitle, tvRetryScan, tvScanning);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
