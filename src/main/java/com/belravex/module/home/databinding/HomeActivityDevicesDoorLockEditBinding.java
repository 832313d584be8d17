/*
 * Holds the views of the home_activity_devices_door_lock_edit layout in public final fields that
 * are never null once an instance exists. Inflation always goes through bind, which looks up
 * eleven children of the root in a fixed order and passes them to the private constructor only
 * when all of them are found. When a lookup fails, bind converts the id still held in its local
 * variable into a resource name and throws a NullPointerException that names it. Unlike the other
 * screens' bindings, this one has no nested layout binding: every field is a view found directly
 * under the root.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeActivityDevicesDoorLockEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnSave;

  @NonNull
  public final MaterialEditText etSignName;

  @NonNull
  public final XUIRelativeLayout llUser;

  @NonNull
  public final XUIRelativeLayout lrSignName;

  /**
   * Typed as a plain View, so bind accepts any widget carrying the mid_view id. Callers wanting a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View midView;

  @NonNull
  public final XUIRelativeLayout rlKipnap;

  @NonNull
  public final SwitchButton sbKidnap;

  @NonNull
  public final TextView tvKidnapTitle;

  @NonNull
  public final TextView tvSignNameTitle;

  @NonNull
  public final TextView tvUserName;

  private HomeActivityDevicesDoorLockEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnSave,
      @NonNull MaterialEditText etSignName, @NonNull XUIRelativeLayout llUser,
      @NonNull XUIRelativeLayout lrSignName, @NonNull View midView,
      @NonNull XUIRelativeLayout rlKipnap, @NonNull SwitchButton sbKidnap,
      @NonNull TextView tvKidnapTitle, @NonNull TextView tvSignNameTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSave = btnSave;
    this.etSignName = etSignName;
    this.llUser = llUser;
    this.lrSignName = lrSignName;
    this.midView = midView;
    this.rlKipnap = rlKipnap;
    this.sbKidnap = sbKidnap;
    this.tvKidnapTitle = tvKidnapTitle;
    this.tvSignNameTitle = tvSignNameTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDevicesDoorLockEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container. The caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDevicesDoorLockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root instead of the parent. The manual
    // addView then attaches it only when asked. Passing attachToParent straight through would
    // return the parent and bind would look for the views in the wrong place.
    View root = inflater.inflate(R.layout.home_activity_devices_door_lock_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDevicesDoorLockEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching. A break out of this block leaves id set to the
    // first view not found. Views after that one are never searched.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_sign_name;
      MaterialEditText etSignName = ViewBindings.findChildViewById(rootView, id);
      if (etSignName == null) {
        break missingId;
      }

      id = R.id.ll_user;
      XUIRelativeLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.lr_sign_name;
      XUIRelativeLayout lrSignName = ViewBindings.findChildViewById(rootView, id);
      if (lrSignName == null) {
        break missingId;
      }

      id = R.id.mid_view;
      View midView = ViewBindings.findChildViewById(rootView, id);
      if (midView == null) {
        break missingId;
      }

      id = R.id.rl_kipnap;
      XUIRelativeLayout rlKipnap = ViewBindings.findChildViewById(rootView, id);
      if (rlKipnap == null) {
        break missingId;
      }

      id = R.id.sb_kidnap;
      SwitchButton sbKidnap = ViewBindings.findChildViewById(rootView, id);
      if (sbKidnap == null) {
        break missingId;
      }

      id = R.id.tv_kidnap_title;
      TextView tvKidnapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKidnapTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_name_title;
      TextView tvSignNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views, which is why every field can
      // be non-null.
      return new HomeActivityDevicesDoorLockEditBinding((LinearLayout) rootView, actionBar, btnSave,
          etSignName, llUser, lrSignName, midView, rlKipnap, sbKidnap, tvKidnapTitle,
          tvSignNameTitle, tvUserName);
    }
    // getResourceName turns the numeric id into a readable package:id/name string. For example, a
    // layout missing tv_user_name produces a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
