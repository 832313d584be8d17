/*
 * Wraps the home_tab_ss_item layout, a LinearLayoutCompat root holding an icon and a text view,
 * and gives typed access to both. inflate delegates to bind, which finds tab_icon and then
 * tab_textview and throws, naming whichever one is missing first.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeTabSsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final TextView tabTextview;

  private HomeTabSsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView tabIcon, @NonNull TextView tabTextview) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTextview = tabTextview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabSsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabSsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the same bind path runs
    // whether or not the root ends up in parent.
    View root = inflater.inflate(R.layout.home_tab_ss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabSsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tab_icon is checked before tab_textview, so when both are absent the exception names
    // tab_icon and the second lookup never runs.
    missingId: {
      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_textview;
      TextView tabTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabTextview == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayoutCompat; any other view type fails here with
      // ClassCastException, after both lookups have already passed.
      return new HomeTabSsItemBinding((LinearLayoutCompat) rootView, tabIcon, tabTextview);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
