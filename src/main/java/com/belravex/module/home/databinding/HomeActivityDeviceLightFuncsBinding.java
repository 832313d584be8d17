/*
 * Gives typed access to the home_activity_device_light_funcs layout: an action bar, two card
 * containers, a MultipleStatusView, two RecyclerViews and a StatusView. The inflate overloads
 * create the layout and hand its root to bind. bind looks up seven children in declaration order
 * and passes them to the private constructor. The first id not found ends binding with a
 * NullPointerException that names it, so every field of a returned binding is non-null.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeActivityDeviceLightFuncsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final CardView cvOther;

  @NonNull
  public final CardView cvSw;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * The two lists are looked up by the ids recyclerView and recyclerView_sw, which must match the
   * layout exactly, including case, or bind fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSw;

  @NonNull
  public final StatusView status;

  private HomeActivityDeviceLightFuncsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull CardView cvOther, @NonNull CardView cvSw,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSw, @NonNull StatusView status) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cvOther = cvOther;
    this.cvSw = cvSw;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.recyclerViewSw = recyclerViewSw;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDeviceLightFuncsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDeviceLightFuncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. With attachToParent true, parent.addView
    // runs afterwards, so a non-null parent is required.
    View root = inflater.inflate(R.layout.home_activity_device_light_funcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDeviceLightFuncsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the failure path below knows which view was absent; if
      // cv_sw is missing, id holds R.id.cv_sw when the block is left.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cv_other;
      CardView cvOther = ViewBindings.findChildViewById(rootView, id);
      if (cvOther == null) {
        break missingId;
      }

      id = R.id.cv_sw;
      CardView cvSw = ViewBindings.findChildViewById(rootView, id);
      if (cvSw == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_sw;
      RecyclerView recyclerViewSw = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSw == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type would
      // fail here with ClassCastException.
      return new HomeActivityDeviceLightFuncsBinding((LinearLayout) rootView, actionBar, cvOther,
          cvSw, multipleStatusView, recyclerView, recyclerViewSw, status);
    }
    // Converts the id to its resource name for the message; a missing view surfaces as a
    // NullPointerException, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
