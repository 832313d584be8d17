/*
 * Gives typed, non-null references to the views of the home_activity_add_near layout so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. All references
 * are set once in the private constructor, so a binding only exists when every lookup has
 * succeeded.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityAddNearBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ImageView ivScanningSm;

  @NonNull
  public final LinearLayoutCompat llScanningSm;

  @NonNull
  public final XUILinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind casts the root itself, so this and rootView always refer to one view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final SuperTextView spChooseGw;

  @NonNull
  public final SuperTextView spWifiOpen;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final XUIAlphaTextView tvRetryScan;

  /**
   * Private, so bind is the only way to get an instance and every field has already been
   * null-checked.
   */
  private HomeActivityAddNearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonActionBar actionBar, @NonNull ImageView ivScanningSm,
      @NonNull LinearLayoutCompat llScanningSm, @NonNull XUILinearLayout llTip,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat root,
      @NonNull SuperTextView spChooseGw, @NonNull SuperTextView spWifiOpen,
      @NonNull TextView tvNoTip, @NonNull TextView tvNoTitle,
      @NonNull XUIAlphaTextView tvRetryScan) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivScanningSm = ivScanningSm;
    this.llScanningSm = llScanningSm;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.root = root;
    this.spChooseGw = spChooseGw;
    this.spWifiOpen = spWifiOpen;
    this.tvNoTip = tvNoTip;
    this.tvNoTitle = tvNoTitle;
    this.tvRetryScan = tvRetryScan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes get no parent LayoutParams.
   */
  @NonNull
  public static HomeActivityAddNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAddNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so the inflater returns
    // the layout's own root rather than the parent and bind receives the right view. When a parent
    // is given it still provides the LayoutParams. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_activity_add_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views beneath rootView for each id, in the order
   * written below. Example: if both tv_no_tip and tv_retry_scan are absent, only tv_no_tip is
   * reported, because its check comes first.
   */
  @NonNull
  public static HomeActivityAddNearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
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
      XUILinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, before the last
      // four ids are checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.sp_choose_gw;
      SuperTextView spChooseGw = ViewBindings.findChildViewById(rootView, id);
      if (spChooseGw == null) {
        break missingId;
      }

      id = R.id.sp_wifi_open;
      SuperTextView spWifiOpen = ViewBindings.findChildViewById(rootView, id);
      if (spWifiOpen == null) {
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
      XUIAlphaTextView tvRetryScan = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryScan == null) {
        break missingId;
      }

      return new HomeActivityAddNearBinding((LinearLayoutCompat) rootView, actionBar, ivScanningSm,
          llScanningSm, llTip, recyclerView, root, spChooseGw, spWifiOpen, tvNoTip, tvNoTitle,
          tvRetryScan);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns the
    // number into the resource's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
