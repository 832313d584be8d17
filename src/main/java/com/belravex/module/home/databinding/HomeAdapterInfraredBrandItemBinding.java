/*
 * Wraps the home_adapter_infrared_brand_item layout, exposing its root and four named children as
 * typed fields. Either inflate overload inflates the layout detached and hands the root to bind,
 * which looks up each child and builds the instance or throws when one is missing. The root is
 * reachable both through getRoot and through container.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeAdapterInfraredBrandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final XUILinearLayout llBrand;

  @NonNull
  public final TextView tvAlphabet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInital;

  private HomeAdapterInfraredBrandItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull XUILinearLayout llBrand,
      @NonNull TextView tvAlphabet, @NonNull TextView tvContent, @NonNull TextView tvInital) {
    this.rootView = rootView;
    this.container = container;
    this.llBrand = llBrand;
    this.tvAlphabet = tvAlphabet;
    this.tvContent = tvContent;
    this.tvInital = tvInital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterInfraredBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInfraredBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind expects; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_adapter_infrared_brand_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInfraredBrandItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing-view error can arise.
      LinearLayout container = (LinearLayout) rootView;

      // Each id is stored before its lookup so the shared exception path below can report exactly
      // which view was absent; only the first missing one in this order is named.
      id = R.id.ll_brand;
      XUILinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.tv_alphabet;
      TextView tvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphabet == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_inital;
      TextView tvInital = ViewBindings.findChildViewById(rootView, id);
      if (tvInital == null) {
        break missingId;
      }

      return new HomeAdapterInfraredBrandItemBinding((LinearLayout) rootView, container, llBrand,
          tvAlphabet, tvContent, tvInital);
    }
    // Only reached through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
