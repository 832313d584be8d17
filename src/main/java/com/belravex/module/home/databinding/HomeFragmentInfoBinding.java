/*
 * Inflates the home_fragment_info layout and holds typed references to its root and thirteen of
 * its views. inflate turns the layout resource into a view tree and passes it to bind. bind looks
 * up each required id beneath the root in a fixed order. It either builds the holder through the
 * private constructor or throws, naming the first id it could not find. All fields are final, so a
 * holder stays tied to the one view tree it was bound from.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.nestedtouch.StickyNestedLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeFragmentInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeLvFamily;

  @NonNull
  public final LinearLayoutCompat homeLvTop;

  @NonNull
  public final SmartRefreshLayout homePullLayout;

  @NonNull
  public final RecyclerView homeRvSecne;

  @NonNull
  public final XUIAlphaTextView homeTvFamily;

  @NonNull
  public final TextView homeTvWeather;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ViewPager2 stickyContentView;

  @NonNull
  public final RelativeLayout stickyHeadView;

  @NonNull
  public final LinearLayoutCompat stickyNavView;

  @NonNull
  public final StickyNestedLayout stickyNavigationLayout;

  @NonNull
  public final TabLayout tabSegment;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * can be null.
   */
  private HomeFragmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeLvFamily, @NonNull LinearLayoutCompat homeLvTop,
      @NonNull SmartRefreshLayout homePullLayout, @NonNull RecyclerView homeRvSecne,
      @NonNull XUIAlphaTextView homeTvFamily, @NonNull TextView homeTvWeather,
      @NonNull ImageView ivMore, @NonNull ViewPager2 stickyContentView,
      @NonNull RelativeLayout stickyHeadView, @NonNull LinearLayoutCompat stickyNavView,
      @NonNull StickyNestedLayout stickyNavigationLayout, @NonNull TabLayout tabSegment,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.homeLvFamily = homeLvFamily;
    this.homeLvTop = homeLvTop;
    this.homePullLayout = homePullLayout;
    this.homeRvSecne = homeRvSecne;
    this.homeTvFamily = homeTvFamily;
    this.homeTvWeather = homeTvWeather;
    this.ivMore = ivMore;
    this.stickyContentView = stickyContentView;
    this.stickyHeadView = stickyHeadView;
    this.stickyNavView = stickyNavView;
    this.stickyNavigationLayout = stickyNavigationLayout;
    this.tabSegment = tabSegment;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams from.
   */
  @NonNull
  public static HomeFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater build LayoutParams for that parent
    // without adding the view; the add happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.home_fragment_info, parent, false);
    // A true flag needs a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached; the lookups work the same on a detached
    // tree.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block lets each failed check jump past the constructor call while id still
    // holds the id of the view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest one in this list is reported.
      id = R.id.home_lv_family;
      RelativeLayout homeLvFamily = ViewBindings.findChildViewById(rootView, id);
      if (homeLvFamily == null) {
        break missingId;
      }

      id = R.id.home_lv_top;
      LinearLayoutCompat homeLvTop = ViewBindings.findChildViewById(rootView, id);
      if (homeLvTop == null) {
        break missingId;
      }

      id = R.id.home_pull_layout;
      SmartRefreshLayout homePullLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePullLayout == null) {
        break missingId;
      }

      id = R.id.home_rv_secne;
      RecyclerView homeRvSecne = ViewBindings.findChildViewById(rootView, id);
      if (homeRvSecne == null) {
        break missingId;
      }

      id = R.id.home_tv_family;
      XUIAlphaTextView homeTvFamily = ViewBindings.findChildViewById(rootView, id);
      if (homeTvFamily == null) {
        break missingId;
      }

      id = R.id.home_tv_weather;
      TextView homeTvWeather = ViewBindings.findChildViewById(rootView, id);
      if (homeTvWeather == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.stickyContentView;
      ViewPager2 stickyContentView = ViewBindings.findChildViewById(rootView, id);
      if (stickyContentView == null) {
        break missingId;
      }

      id = R.id.stickyHeadView;
      RelativeLayout stickyHeadView = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeadView == null) {
        break missingId;
      }

      id = R.id.stickyNavView;
      LinearLayoutCompat stickyNavView = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavView == null) {
        break missingId;
      }

      id = R.id.sticky_navigation_layout;
      StickyNestedLayout stickyNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavigationLayout == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new HomeFragmentInfoBinding((RelativeLayout) rootView, homeLvFamily, homeLvTop,
          homePullLayout, homeRvSecne, homeTvFamily, homeTvWeather, ivMore, stickyContentView,
          stickyHeadView, stickyNavView, stickyNavigationLayout, tabSegment, titlebar);
    }
    // Worked case: home_lv_family is found but home_lv_top is not, so id still holds
    // R.id.home_lv_top here, and getResourceName turns it into the package:id/home_lv_top form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends the call with a NullPointerException instead of returning a
    // holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
