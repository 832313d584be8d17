/*
 * Binds the home_vlayout_adapter_devs layout, whose root is a LinearLayout, to typed references
 * for its ViewPager2 and TabLayout children. Both inflate overloads end in bind, and bind can also
 * wrap an already inflated root. bind looks each child up by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a returned instance always holds
 * both children.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belravex.module.home.R;

public final class HomeVlayoutAdapterDevsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final TabLayout tabSegment;

  private HomeVlayoutAdapterDevsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 contentViewPager, @NonNull TabLayout tabSegment) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVlayoutAdapterDevsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVlayoutAdapterDevsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new view rather than the parent, and
    // the parent only supplies layout params; attaching is done separately below. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_vlayout_adapter_devs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVlayoutAdapterDevsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      return new HomeVlayoutAdapterDevsBinding((LinearLayout) rootView, contentViewPager,
          tabSegment);
    }
    // Reached only through a break. If both children are missing, id still holds
    // contentViewPager's id, so only that one is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
