/*
 * Binds the home_tcl_th_layout layout, whose XUILinearLayout root holds four text views with the
 * ids tv_hum_cur, tv_hum_unit, tv_temp_cur and tv_temp_unit. Callers get a binding from inflate or
 * bind. bind checks that all four views exist before it constructs anything, so no field is null
 * on a binding it returns.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class HomeTclThLayoutBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final TextView tvHumCur;

  @NonNull
  public final TextView tvHumUnit;

  @NonNull
  public final TextView tvTempCur;

  @NonNull
  public final TextView tvTempUnit;

  private HomeTclThLayoutBinding(@NonNull XUILinearLayout rootView, @NonNull TextView tvHumCur,
      @NonNull TextView tvHumUnit, @NonNull TextView tvTempCur, @NonNull TextView tvTempUnit) {
    this.rootView = rootView;
    this.tvHumCur = tvHumCur;
    this.tvHumUnit = tvHumUnit;
    this.tvTempCur = tvTempCur;
    this.tvTempUnit = tvTempUnit;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTclThLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached, and its root's layout parameters
    // take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTclThLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tcl_th_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTclThLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The humidity pair is looked up first, then the temperature pair. The first null stops the
    // chain, so only one missing id is ever reported, even when several are absent.
    missingId: {
      id = R.id.tv_hum_cur;
      TextView tvHumCur = ViewBindings.findChildViewById(rootView, id);
      if (tvHumCur == null) {
        break missingId;
      }

      id = R.id.tv_hum_unit;
      TextView tvHumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHumUnit == null) {
        break missingId;
      }

      id = R.id.tv_temp_cur;
      TextView tvTempCur = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCur == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      // Casts the root only after all four children are found; a root that is not an
      // XUILinearLayout throws ClassCastException here.
      return new HomeTclThLayoutBinding((XUILinearLayout) rootView, tvHumCur, tvHumUnit, tvTempCur,
          tvTempUnit);
    }
    // If the id cannot be resolved to a name, Resources throws NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
