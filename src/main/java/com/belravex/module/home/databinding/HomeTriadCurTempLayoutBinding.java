/*
 * Binds the home_triad_cur_temp_layout layout, a RelativeLayout root holding an ArcSeekBar from
 * this module's widget package and a text view. bind finds arcSeekBar first and then tv_temp_cur,
 * and throws with the missing id's name if either lookup fails.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.ArcSeekBar;

public final class HomeTriadCurTempLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id is R.id.arcSeekBar in camel case, unlike the snake_case ids elsewhere, so the field
   * name matches the id unchanged.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final TextView tvTempCur;

  private HomeTriadCurTempLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ArcSeekBar arcSeekBar, @NonNull TextView tvTempCur) {
    this.rootView = rootView;
    this.arcSeekBar = arcSeekBar;
    this.tvTempCur = tvTempCur;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTriadCurTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTriadCurTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; attaching happens afterwards through
    // addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.home_triad_cur_temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTriadCurTempLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // arcSeekBar is checked before tv_temp_cur; if both are missing, only arcSeekBar is reported.
    missingId: {
      id = R.id.arcSeekBar;
      ArcSeekBar arcSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_temp_cur;
      TextView tvTempCur = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCur == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException after both lookups pass.
      return new HomeTriadCurTempLayoutBinding((RelativeLayout) rootView, arcSeekBar, tvTempCur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
