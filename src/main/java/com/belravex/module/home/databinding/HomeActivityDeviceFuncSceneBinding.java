/*
 * Binds the home_activity_device_func_scene layout to six typed child views and its LinearLayout
 * root. The inflate overloads create the view tree and pass it to bind; callers that already have
 * the tree may call bind directly. bind resolves each id in a fixed order and throws on the first
 * one that is absent, so every field of a returned instance is set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.kdtablayout.KDTabLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeActivityDeviceFuncSceneBinding implements ViewBinding {
  /**
   * The top-level view, cast in bind and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final KDTabLayout tab;

  @NonNull
  public final TextView tvFuncTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private HomeActivityDeviceFuncSceneBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RoundButton btnConfirm,
      @NonNull MultipleStatusView multipleStatusView, @NonNull KDTabLayout tab,
      @NonNull TextView tvFuncTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.multipleStatusView = multipleStatusView;
    this.tab = tab;
    this.tvFuncTitle = tvFuncTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceFuncSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceFuncSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root and not the parent; parent still
    // supplies layout params when it is given.
    View root = inflater.inflate(R.layout.home_activity_device_func_scene, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceFuncSceneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups follow field order; if btn_confirm and tab were both absent, the loop breaks at
      // btn_confirm first and that is the id reported.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tab;
      KDTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_func_title;
      TextView tvFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned views; the cast requires a LinearLayout
      // root.
      return new HomeActivityDeviceFuncSceneBinding((LinearLayout) rootView, actionBar, btnConfirm,
          multipleStatusView, tab, tvFuncTitle, vp);
    }
    // The id from the step that broke out is turned into its resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
