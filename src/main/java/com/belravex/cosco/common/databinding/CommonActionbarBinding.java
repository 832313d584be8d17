/*
 * Binds the four views of the common_actionbar layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up each child by id and fails fast if any is
 * absent. Both inflate overloads end in bind, so a binding always holds a non-null root and
 * non-null children.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;

public final class CommonActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final AppCompatImageView actionRight;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView actionTitleSecond;

  private CommonActionbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionLeft,
      @NonNull AppCompatImageView actionRight, @NonNull TextView actionTitle,
      @NonNull TextView actionTitleSecond) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.actionTitle = actionTitle;
    this.actionTitleSecond = actionTitleSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so
    // parent only supplies layout params here. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id set to the first view
    // that was not found, checked in field order.
    missingId: {
      id = R.id.action_left;
      TextView actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.action_right;
      AppCompatImageView actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.action_title_second;
      TextView actionTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleSecond == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view with any other root type throws
      // ClassCastException.
      return new CommonActionbarBinding((RelativeLayout) rootView, actionLeft, actionRight,
          actionTitle, actionTitleSecond);
    }
    // Turns the numeric id into its resource name so the exception names the missing view, such as
    // one ending in id/action_right if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
