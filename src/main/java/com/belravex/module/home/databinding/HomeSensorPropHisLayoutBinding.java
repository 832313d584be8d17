/*
 * Binds the history section of home_sensor_prop_his_layout: a title, an update-time text, a list
 * with its status view and a "more" area with its image. inflate creates the section and forwards
 * its root to bind. bind resolves six children in a fixed order and throws NullPointerException
 * naming the first one it cannot find. Unlike the row bindings, the root is not also exposed as
 * container.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeSensorPropHisLayoutBinding implements ViewBinding {
  /**
   * This is the only reference to the root, reachable through getRoot(); there is no public
   * container field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView hisMore;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XUIAlphaRelativeLayout rvMore;

  @NonNull
  public final TextView tvHisTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private HomeSensorPropHisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView hisMore, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull XUIAlphaRelativeLayout rvMore,
      @NonNull TextView tvHisTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.hisMore = hisMore;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.rvMore = rvMore;
    this.tvHisTitle = tvHisTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSensorPropHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSensorPropHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. The separate addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_sensor_prop_his_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSensorPropHisLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // There is no cast before the lookups here, so a missing child is reported even when the
      // root is of an unexpected class.
      id = R.id.his_more;
      XUIAlphaImageView hisMore = ViewBindings.findChildViewById(rootView, id);
      if (hisMore == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      // A view with this ID but of another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_more;
      XUIAlphaRelativeLayout rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_his_title;
      TextView tvHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all six lookups succeeded. A root of
      // another ViewGroup type with every child present fails here with ClassCastException.
      return new HomeSensorPropHisLayoutBinding((LinearLayout) rootView, hisMore, multipleStatusView,
          recyclerView, rvMore, tvHisTitle, tvUpdateTime);
    }
    // id holds the ID of the first lookup that returned null. For example, if recyclerView and
    // tv_his_title are both absent, only recyclerView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
