/*
 * Binds the home_fragment_add_dev_zgb_tip tree, a RelativeLayout root with a single required
 * SimpleGuideBanner under sgb_guide. With only one view to check, bind uses no labeled block and
 * throws directly when that view is missing.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.SimpleGuideBanner;

public final class HomeFragmentAddDevZgbTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleGuideBanner sgbGuide;

  private HomeFragmentAddDevZgbTipBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleGuideBanner sgbGuide) {
    this.rootView = rootView;
    this.sgbGuide = sgbGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAddDevZgbTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand only when attachToParent is true, which then needs
   * a non-null parent.
   */
  @NonNull
  public static HomeFragmentAddDevZgbTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_add_dev_zgb_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of sgb_guide if the banner is absent, and
   * ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static HomeFragmentAddDevZgbTipBinding bind(@NonNull View rootView) {
    int id = R.id.sgb_guide;
    SimpleGuideBanner sgbGuide = ViewBindings.findChildViewById(rootView, id);
    if (sgbGuide == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new HomeFragmentAddDevZgbTipBinding((RelativeLayout) rootView, sgbGuide);
  }
}
