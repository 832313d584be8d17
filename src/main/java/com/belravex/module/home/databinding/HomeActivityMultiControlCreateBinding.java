/*
 * Wraps the home_activity_multi_control_create layout in a typed holder for a LinearLayoutCompat
 * root and eleven named children: action bar, banner, add button, edit icon, empty-state tip,
 * swipe list, status switch and four text views. The inflate overloads produce the root view and
 * hand it to bind, which resolves every child once. Any missing child stops binding with an
 * exception, so callers can use the fields without null checks. The extra root field points at the
 * same object getRoot returns.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomBannerLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeActivityMultiControlCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final CustomBannerLayout blHorizontal;

  @NonNull
  public final RoundButton btnAdd;

  @NonNull
  public final XUIAlphaImageView ivEdit;

  @NonNull
  public final LinearLayoutCompat lvNoDeviceTip;

  @NonNull
  public final SwipeRecyclerView recyclerViewAdd;

  /**
   * Refers to the same view as rootView, cast in bind rather than looked up, so it can never be
   * reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final SwitchButton sbMcStatus;

  @NonNull
  public final TextView tvCurFuncName;

  @NonNull
  public final TextView tvMcName;

  @NonNull
  public final TextView tvTopFuncNums;

  @NonNull
  public final TextView tvTopFuncPos;

  private HomeActivityMultiControlCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonActionBar actionBar, @NonNull CustomBannerLayout blHorizontal,
      @NonNull RoundButton btnAdd, @NonNull XUIAlphaImageView ivEdit,
      @NonNull LinearLayoutCompat lvNoDeviceTip, @NonNull SwipeRecyclerView recyclerViewAdd,
      @NonNull LinearLayoutCompat root, @NonNull SwitchButton sbMcStatus,
      @NonNull TextView tvCurFuncName, @NonNull TextView tvMcName, @NonNull TextView tvTopFuncNums,
      @NonNull TextView tvTopFuncPos) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.blHorizontal = blHorizontal;
    this.btnAdd = btnAdd;
    this.ivEdit = ivEdit;
    this.lvNoDeviceTip = lvNoDeviceTip;
    this.recyclerViewAdd = recyclerViewAdd;
    this.root = root;
    this.sbMcStatus = sbMcStatus;
    this.tvCurFuncName = tvCurFuncName;
    this.tvMcName = tvMcName;
    this.tvTopFuncNums = tvTopFuncNums;
    this.tvTopFuncPos = tvTopFuncPos;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMultiControlCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when the caller attaches the view itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMultiControlCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the explicit addView below does it, so the view
    // exists before it joins parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_activity_multi_control_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMultiControlCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id always holds
    // the ID of the lookup that just ran. With the first five views present and recycler_view_add
    // absent, the break leaves id as that ID and the later text views are never searched.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bl_horizontal;
      CustomBannerLayout blHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (blHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_add;
      RoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      XUIAlphaImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lv_no_device_tip;
      LinearLayoutCompat lvNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (lvNoDeviceTip == null) {
        break missingId;
      }

      id = R.id.recycler_view_add;
      SwipeRecyclerView recyclerViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdd == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // here, after the first six views have already been found, and before sb_mc_status is
      // checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.sb_mc_status;
      SwitchButton sbMcStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbMcStatus == null) {
        break missingId;
      }

      id = R.id.tv_cur_func_name;
      TextView tvCurFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurFuncName == null) {
        break missingId;
      }

      id = R.id.tv_mc_name;
      TextView tvMcName = ViewBindings.findChildViewById(rootView, id);
      if (tvMcName == null) {
        break missingId;
      }

      id = R.id.tv_top_func_nums;
      TextView tvTopFuncNums = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFuncNums == null) {
        break missingId;
      }

      id = R.id.tv_top_func_pos;
      TextView tvTopFuncPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFuncPos == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the private root and once as the public root
      // field, so both refer to one view.
      return new HomeActivityMultiControlCreateBinding((LinearLayoutCompat) rootView, actionBar,
          blHorizontal, btnAdd, ivEdit, lvNoDeviceTip, recyclerViewAdd, root, sbMcStatus,
          tvCurFuncName, tvMcName, tvTopFuncNums, tvTopFuncPos);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // view, for example the name of tv_top_func_pos when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
