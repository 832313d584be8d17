/*
 * Binds the home_tip_update_xpopup_bottom layout, a FrameLayout root holding an update button, a
 * top image, two LinearLayoutCompat containers, a RecyclerView, a cancel text view and a title.
 * inflate creates the view tree and hands it to bind, which checks seven child ids one after
 * another and builds the binding only once all of them resolve. At the first id that does not
 * resolve, bind throws a NullPointerException carrying that id's resource name, so a binding
 * object never holds a null view.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeTipUpdateXpopupBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnUpdate;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayoutCompat llUpdateContent;

  @NonNull
  public final LinearLayoutCompat llUpdateTip;

  /**
   * Only referenced here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final XUIAlphaTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; stores the root and the seven child references that bind has already
   * resolved and checked.
   */
  private HomeTipUpdateXpopupBottomBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btnUpdate, @NonNull ImageView ivTop,
      @NonNull LinearLayoutCompat llUpdateContent, @NonNull LinearLayoutCompat llUpdateTip,
      @NonNull RecyclerView rvDeviceList, @NonNull XUIAlphaTextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivTop = ivTop;
    this.llUpdateContent = llUpdateContent;
    this.llUpdateTip = llUpdateTip;
    this.rvDeviceList = rvDeviceList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTipUpdateXpopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTipUpdateXpopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; a true flag is honoured by the manual
    // addView instead.
    View root = inflater.inflate(R.layout.home_tip_update_xpopup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTipUpdateXpopupBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks run in this order: btn_update, iv_top, ll_update_content, ll_update_tip,
    // rv_device_list, tv_cancel, tv_title. For example, a layout without tv_cancel passes the
    // first five lookups, id ends as R.id.tv_cancel, and the tv_title lookup never runs.
    missingId: {
      id = R.id.btn_update;
      RoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      LinearLayoutCompat llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.ll_update_tip;
      LinearLayoutCompat llUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTip == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      XUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a non-FrameLayout root throws
      // ClassCastException here, not the missing-view exception.
      return new HomeTipUpdateXpopupBottomBinding((FrameLayout) rootView, btnUpdate, ivTop,
          llUpdateContent, llUpdateTip, rvDeviceList, tvCancel, tvTitle);
    }
    // Converts the last assigned id into its resource name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
