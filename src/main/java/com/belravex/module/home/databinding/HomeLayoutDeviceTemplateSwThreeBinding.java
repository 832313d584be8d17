/*
 * Gives typed access to a LinearLayout screen with an action bar and three groups named one, two
 * and three, each made of an image, an indicator and a name label. The inflate methods build the
 * tree from the layout resource and pass it to bind. bind looks up all ten child views by ID in
 * alphabetical order of their IDs. It either returns a binding holding every one or throws naming
 * the first ID not found.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeLayoutDeviceTemplateSwThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivSwOne;

  @NonNull
  public final AppCompatImageView ivSwThree;

  @NonNull
  public final AppCompatImageView ivSwTwo;

  @NonNull
  public final AppCompatImageView swIndicatorOne;

  @NonNull
  public final CircleImageView swIndicatorThree;

  @NonNull
  public final AppCompatImageView swIndicatorTwo;

  @NonNull
  public final TextView swNameOne;

  @NonNull
  public final TextView swNameThree;

  @NonNull
  public final TextView swNameTwo;

  /**
   * Parameters follow the alphabetical field order, so each triple comes in the order one, three,
   * two. Same-typed arguments swapped by mistake would still compile, so this order must be kept
   * when calling the constructor.
   */
  private HomeLayoutDeviceTemplateSwThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatImageView ivSwOne,
      @NonNull AppCompatImageView ivSwThree, @NonNull AppCompatImageView ivSwTwo,
      @NonNull AppCompatImageView swIndicatorOne, @NonNull CircleImageView swIndicatorThree,
      @NonNull AppCompatImageView swIndicatorTwo, @NonNull TextView swNameOne,
      @NonNull TextView swNameThree, @NonNull TextView swNameTwo) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivSwOne = ivSwOne;
    this.ivSwThree = ivSwThree;
    this.ivSwTwo = ivSwTwo;
    this.swIndicatorOne = swIndicatorOne;
    this.swIndicatorThree = swIndicatorThree;
    this.swIndicatorTwo = swIndicatorTwo;
    this.swNameOne = swNameOne;
    this.swNameThree = swNameThree;
    this.swNameTwo = swNameTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutDeviceTemplateSwThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDeviceTemplateSwThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching happens below, so attachToParent true
    // needs a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.home_layout_device_template_sw_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDeviceTemplateSwThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the missing view. For example, if
    // only iv_sw_two is absent, the lookups for action_bar, iv_sw_one and iv_sw_three pass and the
    // break fires at iv_sw_two. The message then names iv_sw_two, and the indicator and name
    // lookups never run.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_sw_one;
      AppCompatImageView ivSwOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSwOne == null) {
        break missingId;
      }

      id = R.id.iv_sw_three;
      AppCompatImageView ivSwThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSwThree == null) {
        break missingId;
      }

      id = R.id.iv_sw_two;
      AppCompatImageView ivSwTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSwTwo == null) {
        break missingId;
      }

      id = R.id.sw_indicator_one;
      AppCompatImageView swIndicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (swIndicatorOne == null) {
        break missingId;
      }

      id = R.id.sw_indicator_three;
      // Unlike the other two indicators, this one is typed as CircleImageView. A view of another
      // class under this ID fails with ClassCastException at this assignment, not through the null
      // check.
      CircleImageView swIndicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (swIndicatorThree == null) {
        break missingId;
      }

      id = R.id.sw_indicator_two;
      AppCompatImageView swIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (swIndicatorTwo == null) {
        break missingId;
      }

      id = R.id.sw_name_one;
      TextView swNameOne = ViewBindings.findChildViewById(rootView, id);
      if (swNameOne == null) {
        break missingId;
      }

      id = R.id.sw_name_three;
      TextView swNameThree = ViewBindings.findChildViewById(rootView, id);
      if (swNameThree == null) {
        break missingId;
      }

      id = R.id.sw_name_two;
      TextView swNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (swNameTwo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new HomeLayoutDeviceTemplateSwThreeBinding((LinearLayout) rootView, actionBar,
          ivSwOne, ivSwThree, ivSwTwo, swIndicatorOne, swIndicatorThree, swIndicatorTwo,
          swNameOne, swNameThree, swNameTwo);
    }
    // getResourceName maps the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
