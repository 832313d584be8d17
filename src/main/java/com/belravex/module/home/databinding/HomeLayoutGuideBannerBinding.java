/*
 * Ties the home_layout_guide_banner layout to typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up five required children by ID and stores
 * them with the ConstraintLayout root in a holder, read through getRoot and the public final
 * fields. A missing child makes bind throw a NullPointerException naming its ID, so no holder has
 * an unset field.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeLayoutGuideBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final SmoothCheckBox stepCheckbox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  private HomeLayoutGuideBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnNext, @NonNull ImageView ivGuide,
      @NonNull SmoothCheckBox stepCheckbox, @NonNull TextView tvContent,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivGuide = ivGuide;
    this.stepCheckbox = stepCheckbox;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens by hand below, and with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.home_layout_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutGuideBannerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID of the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.step_checkbox;
      SmoothCheckBox stepCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (stepCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new HomeLayoutGuideBannerBinding((ConstraintLayout) rootView, btnNext, ivGuide,
          stepCheckbox, tvContent, tvContent2);
    }
    // Example: if btn_next is found but iv_guide is not, id still equals R.id.iv_guide, and the
    // message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
