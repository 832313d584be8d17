/*
 * Inflates the home_fragment_triad_floor_heating layout and exposes three of its views. Two of
 * them are the same sub-layouts that HomeFragmentTriadAcBinding binds, cur_temp_layout and
 * layout_temp_set, wrapped in the same holder classes; the third is the stv_sw SuperTextView. bind
 * checks the three ids in order, binding each included layout as soon as it is found. bind throws
 * on the first missing id.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeFragmentTriadFloorHeatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeTriadCurTempLayoutBinding curTempLayout;

  @NonNull
  public final LayoutTempSetBinding layoutTempSet;

  @NonNull
  public final SuperTextView stvSw;

  private HomeFragmentTriadFloorHeatingBinding(@NonNull LinearLayout rootView,
      @NonNull HomeTriadCurTempLayoutBinding curTempLayout,
      @NonNull LayoutTempSetBinding layoutTempSet, @NonNull SuperTextView stvSw) {
    this.rootView = rootView;
    this.curTempLayout = curTempLayout;
    this.layoutTempSet = layoutTempSet;
    this.stvSw = stvSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTriadFloorHeatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTriadFloorHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a true attachToParent then adds it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_triad_floor_heating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTriadFloorHeatingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cur_temp_layout;
      View curTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (curTempLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing view inside this included layout throws before
      // layout_temp_set is checked.
      HomeTriadCurTempLayoutBinding binding_curTempLayout = HomeTriadCurTempLayoutBinding.bind(curTempLayout);

      id = R.id.layout_temp_set;
      View layoutTempSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempSet == null) {
        break missingId;
      }
      // Same here: a failure inside this included layout throws before stv_sw is looked up.
      LayoutTempSetBinding binding_layoutTempSet = LayoutTempSetBinding.bind(layoutTempSet);

      id = R.id.stv_sw;
      SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
      if (stvSw == null) {
        break missingId;
      }

      // Reached only when all three lookups and both nested binds succeed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new HomeFragmentTriadFloorHeatingBinding((LinearLayout) rootView, binding_curTempLayout,
          binding_layoutTempSet, stvSw);
    }
    // Worked case: both included layouts bind but stv_sw is absent, so id holds R.id.stv_sw and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
