/*
 * Wraps the home_light_bottom_layout tree, an XUILinearLayout root holding two XUIAlphaImageView
 * icons and two LinearLayout containers, in one object with final, non-null fields. inflate builds
 * the tree without attaching it, optionally adds it to the parent, then defers to bind, which
 * resolves all four children by ID or throws.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeLightBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivCountDown;

  @NonNull
  public final XUIAlphaImageView ivSetting;

  @NonNull
  public final LinearLayout lvCountDown;

  @NonNull
  public final LinearLayout lvSetting;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private HomeLightBottomLayoutBinding(@NonNull XUILinearLayout rootView,
      @NonNull XUIAlphaImageView ivCountDown, @NonNull XUIAlphaImageView ivSetting,
      @NonNull LinearLayout lvCountDown, @NonNull LinearLayout lvSetting) {
    this.rootView = rootView;
    this.ivCountDown = ivCountDown;
    this.ivSetting = ivSetting;
    this.lvCountDown = lvCountDown;
    this.lvSetting = lvSetting;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLightBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLightBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_light_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLightBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the exception after the block names the
    // first absent view; with iv_setting missing, lv_count_down and lv_setting are never searched.
    missingId: {
      id = R.id.iv_count_down;
      XUIAlphaImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      XUIAlphaImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lv_count_down;
      LinearLayout lvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lvCountDown == null) {
        break missingId;
      }

      id = R.id.lv_setting;
      LinearLayout lvSetting = ViewBindings.findChildViewById(rootView, id);
      if (lvSetting == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is an XUILinearLayout.
      return new HomeLightBottomLayoutBinding((XUILinearLayout) rootView, ivCountDown, ivSetting,
          lvCountDown, lvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
