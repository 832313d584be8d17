/*
 * Holds typed references to the views of the home_ss_bottom_layout layout, so callers can reach
 * them without looking each one up. Both inflate overloads end in bind. bind looks up the eight
 * required child views by id in a fixed order, then either builds the binding or throws, naming
 * the first id it could not find. Every field is final and is set once by the private constructor,
 * so a binding always reflects the view tree it was bound to.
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
import com.belravex.module.home.widget.kdtablayout.KDTabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeSsBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivCountDown;

  @NonNull
  public final XUIAlphaImageView ivSetting;

  @NonNull
  public final XUIAlphaImageView ivTiming;

  @NonNull
  public final XUIAlphaLinearLayout lvCountDown;

  @NonNull
  public final XUIAlphaLinearLayout lvSetting;

  @NonNull
  public final LinearLayout lvSwAll;

  @NonNull
  public final XUIAlphaLinearLayout lvTiming;

  @NonNull
  public final KDTabLayout tabSwAll;

  /**
   * Private, so instances only come from bind, which has already checked that none of these views
   * is null.
   */
  private HomeSsBottomLayoutBinding(@NonNull XUILinearLayout rootView,
      @NonNull XUIAlphaImageView ivCountDown, @NonNull XUIAlphaImageView ivSetting,
      @NonNull XUIAlphaImageView ivTiming, @NonNull XUIAlphaLinearLayout lvCountDown,
      @NonNull XUIAlphaLinearLayout lvSetting, @NonNull LinearLayout lvSwAll,
      @NonNull XUIAlphaLinearLayout lvTiming, @NonNull KDTabLayout tabSwAll) {
    this.rootView = rootView;
    this.ivCountDown = ivCountDown;
    this.ivSetting = ivSetting;
    this.ivTiming = ivTiming;
    this.lvCountDown = lvCountDown;
    this.lvSetting = lvSetting;
    this.lvSwAll = lvSwAll;
    this.lvTiming = lvTiming;
    this.tabSwAll = tabSwAll;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root are not resolved against
    // any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand with addView below.
    // The parent is still passed here so that the root's layout parameters are built for that
    // container.
    View root = inflater.inflate(R.layout.home_ss_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSsBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw after the block, so
    // reaching the return means all eight views were found. For example, if lv_setting is absent,
    // the four lookups before it succeed, id ends as R.id.lv_setting, and the message names that
    // resource.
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

      id = R.id.iv_timing;
      XUIAlphaImageView ivTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivTiming == null) {
        break missingId;
      }

      id = R.id.lv_count_down;
      XUIAlphaLinearLayout lvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lvCountDown == null) {
        break missingId;
      }

      id = R.id.lv_setting;
      XUIAlphaLinearLayout lvSetting = ViewBindings.findChildViewById(rootView, id);
      if (lvSetting == null) {
        break missingId;
      }

      id = R.id.lv_sw_all;
      LinearLayout lvSwAll = ViewBindings.findChildViewById(rootView, id);
      if (lvSwAll == null) {
        break missingId;
      }

      id = R.id.lv_timing;
      XUIAlphaLinearLayout lvTiming = ViewBindings.findChildViewById(rootView, id);
      if (lvTiming == null) {
        break missingId;
      }

      id = R.id.tab_sw_all;
      KDTabLayout tabSwAll = ViewBindings.findChildViewById(rootView, id);
      if (tabSwAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not an XUILinearLayout, for instance when
      // bind is called on a child view rather than on the layout root.
      return new HomeSsBottomLayoutBinding((XUILinearLayout) rootView, ivCountDown, ivSetting,
          ivTiming, lvCountDown, lvSetting, lvSwAll, lvTiming, tabSwAll);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
