/*
 * Binds a layout holding an action bar, a multi-state status view, an image view, a custom tab
 * layout and a ViewPager. inflate builds the tree from the layout resource and passes its root to
 * bind, which finds all five views under that root, stopping at the first one missing. bind stores
 * them, with the root, in public final fields. All references are fixed at construction, so a
 * fresh inflate needs a fresh binding.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.belravex.module.home.widget.kdtablayout.KDTabLayout;

public final class HomeActivityDeviceTriadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final ImageView swAll;

  @NonNull
  public final KDTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private HomeActivityDeviceTriadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar,
      @NonNull CustomMultipleStatusView multipleStatusView, @NonNull ImageView swAll,
      @NonNull KDTabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.multipleStatusView = multipleStatusView;
    this.swAll = swAll;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceTriadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceTriadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root from the
    // parent's layout params without adding it. Adding happens below only on request, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.home_activity_device_triad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceTriadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any failed lookup jumps to the shared error path with id still holding the view that was not
    // found. Reaching the return means all five were found.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.sw_all;
      ImageView swAll = ViewBindings.findChildViewById(rootView, id);
      if (swAll == null) {
        break missingId;
      }

      id = R.id.tab;
      KDTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new HomeActivityDeviceTriadBinding((LinearLayout) rootView, actionBar,
          multipleStatusView, swAll, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
