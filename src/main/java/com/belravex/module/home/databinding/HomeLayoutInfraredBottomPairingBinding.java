/*
 * Ties the home_layout_infrared_bottom_pairing layout to typed references for its RelativeLayout
 * root, three XUIButton children and a LinearLayout. Inflation always ends in bind, which finds
 * each child in a fixed order and builds the holder only once all four are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUIButton;

public final class HomeLayoutInfraredBottomPairingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XUIButton btnNext;

  @NonNull
  public final XUIButton btnOk;

  @NonNull
  public final XUIButton btnReatciong;

  @NonNull
  public final LinearLayout llBtnPairing;

  private HomeLayoutInfraredBottomPairingBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIButton btnNext, @NonNull XUIButton btnOk, @NonNull XUIButton btnReatciong,
      @NonNull LinearLayout llBtnPairing) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnReatciong = btnReatciong;
    this.llBtnPairing = llBtnPairing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutInfraredBottomPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutInfraredBottomPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; the manual addView then attaches
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_infrared_bottom_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutInfraredBottomPairingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.btn_next is the same constant the guide banner binding reads as a RoundButton. Here
      // the assigned type makes the lookup return an XUIButton, and a view of another type would
      // fail with a ClassCastException at this assignment.
      id = R.id.btn_next;
      XUIButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      XUIButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reatciong;
      XUIButton btnReatciong = ViewBindings.findChildViewById(rootView, id);
      if (btnReatciong == null) {
        break missingId;
      }

      id = R.id.ll_btn_pairing;
      LinearLayout llBtnPairing = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPairing == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every constructor argument is
      // set; the cast needs a RelativeLayout root.
      return new HomeLayoutInfraredBottomPairingBinding((RelativeLayout) rootView, btnNext, btnOk,
          btnReatciong, llBtnPairing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
