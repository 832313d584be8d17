/*
 * Inflates the message_activity_center layout and holds typed references to four children: a
 * CommonActionBar, a MultipleStatusView, a TabLayout and a ViewPager2. The inflate overloads
 * create the tree and delegate to bind. bind resolves each child by id and returns a binding only
 * when all four are present.
 */
package com.belravex.module.message.databinding;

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
import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.message.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class MessageActivityCenterBinding implements ViewBinding {
  /**
   * This is the root passed to bind, which must be a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final MultipleStatusView homeMsv;

  @NonNull
  public final TabLayout tabSegment;

  @NonNull
  public final ViewPager2 viewPager;

  private MessageActivityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull MultipleStatusView homeMsv,
      @NonNull TabLayout tabSegment, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.homeMsv = homeMsv;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same LinearLayout on every call, so adding it to an Activity or container uses the
   * bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with a null parent and does not attach.
   */
  @NonNull
  public static MessageActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static MessageActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the call returns the layout root rather than parent, which bind
    // needs as its argument.
    View root = inflater.inflate(R.layout.message_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child under rootView in the order action_bar, home_msv, tabSegment, view_pager, and
   * fails on the first one missing.
   */
  @NonNull
  public static MessageActivityCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and lands on the error path, with id
    // naming the missing view.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.home_msv;
      MultipleStatusView homeMsv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsv == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A ClassCastException results here if the layout root is not a LinearLayout.
      return new MessageActivityCenterBinding((LinearLayout) rootView, actionBar, homeMsv,
          tabSegment, viewPager);
    }
    // The numeric id becomes a readable resource name, such as the view_pager entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
