/*
 * Holds typed references to the views of one list row built from
 * home_recycler_door_lock_user_choose_item, so callers read fields instead of searching the view
 * tree each time. The inflate methods build the row from its layout and hand the new root to bind.
 * bind looks up every required child by ID and stops at the first one that is absent; otherwise it
 * passes all of them to the private constructor. The root and container refer to the same view
 * object.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeRecyclerDoorLockUserChooseItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  /**
   * This is not a separate child: bind assigns the cast root here, so container and getRoot()
   * return the same view.
   */
  @NonNull
  public final XUIAlphaLinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvFingerNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwdNum;

  private HomeRecyclerDoorLockUserChooseItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout container, @NonNull ImageView ivIcon, @NonNull RadioButton rb,
      @NonNull TextView tvAdmin, @NonNull TextView tvCardNum, @NonNull TextView tvFingerNum,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPwdNum) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.rb = rb;
    this.tvAdmin = tvAdmin;
    this.tvCardNum = tvCardNum;
    this.tvFingerNum = tvFingerNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPwdNum = tvPwdNum;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerDoorLockUserChooseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_width and layout_height attributes are not applied. The three-argument form with a
    // real parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerDoorLockUserChooseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet. Attaching is done separately below, so when attachToParent is true the parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_recycler_door_lock_user_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerDoorLockUserChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup. A root of another type therefore fails with
      // ClassCastException rather than the missing-view error.
      XUIAlphaLinearLayout container = (XUIAlphaLinearLayout) rootView;

      id = R.id.iv_icon;
      // This searches below the root for the ID, and null means the inflated layout has no view
      // with that ID. A view found under the ID but of another class fails with ClassCastException
      // at this assignment.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_finger_num;
      TextView tvFingerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd_num;
      TextView tvPwdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdNum == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The root is cast again
      // here, and it is the same object already held in container.
      return new HomeRecyclerDoorLockUserChooseItemBinding((XUIAlphaLinearLayout) rootView, container,
          ivIcon, rb, tvAdmin, tvCardNum, tvFingerNum, tvName, tvPhone, tvPwdNum);
    }
    // id still holds the first ID whose lookup returned null, so only that view is named even if
    // later ones are also missing. getResourceName expands it into package:type/entry form, for
    // example a name ending in id/tv_admin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
