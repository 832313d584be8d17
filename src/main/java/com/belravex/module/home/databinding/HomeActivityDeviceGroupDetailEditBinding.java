/*
 * Holds typed references to the action bar, group image and two text rows of the
 * home_activity_device_group_detail_edit layout. The inflate overloads create the view tree and
 * delegate to bind. Bind resolves each child by id in field order and returns a binding only when
 * all four are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeActivityDeviceGroupDetailEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivGroupImg;

  @NonNull
  public final SuperTextView stvGroupLocation;

  @NonNull
  public final SuperTextView stvGroupName;

  /**
   * Reachable only from bind, which passes views it has already null-checked.
   */
  private HomeActivityDeviceGroupDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivGroupImg,
      @NonNull SuperTextView stvGroupLocation, @NonNull SuperTextView stvGroupName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivGroupImg = ivGroupImg;
    this.stvGroupLocation = stvGroupLocation;
    this.stvGroupName = stvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout. On the inflate path this is the
    // very root that inflate created.
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceGroupDetailEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceGroupDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. attachToParent
    // is honoured by the explicit addView that follows.
    View root = inflater.inflate(R.layout.home_activity_device_group_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceGroupDetailEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_group_img;
      AppCompatImageView ivGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImg == null) {
        break missingId;
      }

      id = R.id.stv_group_location;
      SuperTextView stvGroupLocation = ViewBindings.findChildViewById(rootView, id);
      if (stvGroupLocation == null) {
        break missingId;
      }

      id = R.id.stv_group_name;
      SuperTextView stvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (stvGroupName == null) {
        break missingId;
      }

      // Only the root is cast, and only after the four children are found. A root of any type
      // other than LinearLayout raises ClassCastException instead of the missing-view error.
      return new HomeActivityDeviceGroupDetailEditBinding((LinearLayout) rootView, actionBar,
          ivGroupImg, stvGroupLocation, stvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
