/*
 * Binds a normal house list item, exposing info and name text views and a LinearLayoutCompat
 * container as final fields. inflate creates the tree and passes its root to bind, which resolves
 * hourse_normal_info, hourse_normal_lay and hourse_normal_name in order. Only when all three exist
 * does bind call the private constructor; otherwise it throws naming the first id not found.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.family.R;

public final class FamilyItemHourseNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hourseNormalInfo;

  /**
   * Typed as LinearLayoutCompat, so the view under hourse_normal_lay must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat hourseNormalLay;

  @NonNull
  public final TextView hourseNormalName;

  private FamilyItemHourseNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hourseNormalInfo, @NonNull LinearLayoutCompat hourseNormalLay,
      @NonNull TextView hourseNormalName) {
    this.rootView = rootView;
    this.hourseNormalInfo = hourseNormalInfo;
    this.hourseNormalLay = hourseNormalLay;
    this.hourseNormalName = hourseNormalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemHourseNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemHourseNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; when attachToParent is true parent
    // must be non-null.
    View root = inflater.inflate(R.layout.family_item_hourse_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemHourseNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.hourse_normal_info;
      TextView hourseNormalInfo = ViewBindings.findChildViewById(rootView, id);
      if (hourseNormalInfo == null) {
        break missingId;
      }

      id = R.id.hourse_normal_lay;
      LinearLayoutCompat hourseNormalLay = ViewBindings.findChildViewById(rootView, id);
      if (hourseNormalLay == null) {
        break missingId;
      }

      id = R.id.hourse_normal_name;
      TextView hourseNormalName = ViewBindings.findChildViewById(rootView, id);
      if (hourseNormalName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast.
      return new FamilyItemHourseNormalBinding((RelativeLayout) rootView, hourseNormalInfo,
          hourseNormalLay, hourseNormalName);
    }
    // Example: if hourse_normal_lay is absent, the info view resolves, id remains on
    // hourse_normal_lay, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
