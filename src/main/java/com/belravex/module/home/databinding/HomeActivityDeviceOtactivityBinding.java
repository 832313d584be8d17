/*
 * Binds the home_activity_device_otactivity layout to ten typed fields: action bar, update button,
 * circular progress view, centre image, version row, status layout, list and three text views.
 * Callers create it with an inflate overload, which inflates the layout and delegates to bind, or
 * call bind directly on a view that already holds these children. bind checks each id in turn and
 * stops at the first absent one, throwing a NullPointerException with that id's name. The private
 * constructor runs only when all ten are found, and getRoot returns the LinearLayout at the top of
 * the layout.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeActivityDeviceOtactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnUpdate;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ImageView ivCenter;

  /**
   * A child LinearLayout inside the root, distinct from rootView, found by the id lv_version.
   */
  @NonNull
  public final LinearLayout lvVersion;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurState;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvOtaVersion;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private HomeActivityDeviceOtactivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnUpdate,
      @NonNull CircleProgressView circleProgressView, @NonNull ImageView ivCenter,
      @NonNull LinearLayout lvVersion, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCurState,
      @NonNull TextView tvCurVersion, @NonNull TextView tvOtaVersion) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnUpdate = btnUpdate;
    this.circleProgressView = circleProgressView;
    this.ivCenter = ivCenter;
    this.lvVersion = lvVersion;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.tvCurState = tvCurState;
    this.tvCurVersion = tvCurVersion;
    this.tvOtaVersion = tvOtaVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceOtactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceOtactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and attachment, when requested, is done by
    // addView. This way bind receives the inflated root rather than the parent, which the inflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.home_activity_device_otactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceOtactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks follow the field order and only the first missing view is reported, so after one
      // absent view is added to the layout, a second absent one may be reported next.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.circle_progress_view;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.lv_version;
      LinearLayout lvVersion = ViewBindings.findChildViewById(rootView, id);
      if (lvVersion == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cur_state;
      TextView tvCurState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurState == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_ota_version;
      TextView tvOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaVersion == null) {
        break missingId;
      }

      // All ten views were found; the root is cast to LinearLayout to match the field type.
      return new HomeActivityDeviceOtactivityBinding((LinearLayout) rootView, actionBar, btnUpdate,
          circleProgressView, ivCenter, lvVersion, multipleStatusView, recyclerView, tvCurState,
          tvCurVersion, tvOtaVersion);
    }
    // getResourceName yields the id's full resource name, so the message names tv_ota_version
    // rather than a bare integer when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
