/*
 * Wraps a ConstraintLayout-rooted layout holding a SmoothCheckBox, an image view and two text
 * views. Each inflate overload passes the fresh root to bind, which finds the children by id in a
 * fixed order and throws on the first missing one. The resulting object exposes the children as
 * final fields and the root through getRoot.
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

public final class HomeFragmentAddGatetwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox stepCheckbox;

  /**
   * Typed ImageView. The lookup in bind assigns it through an unchecked generic return, so a
   * different view class at that id fails with ClassCastException at assignment.
   */
  @NonNull
  public final ImageView textView5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  private HomeFragmentAddGatetwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox stepCheckbox, @NonNull ImageView textView5,
      @NonNull TextView tvContent, @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.stepCheckbox = stepCheckbox;
    this.textView5 = textView5;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAddGatetwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAddGatetwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout itself. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_fragment_add_gatetwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAddGatetwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If step_checkbox and textView5 are found but tv_content is absent, id still holds tv_content
    // when the break leaves the block, so that name is reported.
    missingId: {
      id = R.id.step_checkbox;
      SmoothCheckBox stepCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (stepCheckbox == null) {
        break missingId;
      }

      id = R.id.textView5;
      ImageView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      // Built only after all four lookups succeed; a root of another type fails this cast.
      return new HomeFragmentAddGatetwoBinding((ConstraintLayout) rootView, stepCheckbox, textView5,
          tvContent, tvContent2);
    }
    // Only reachable through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
