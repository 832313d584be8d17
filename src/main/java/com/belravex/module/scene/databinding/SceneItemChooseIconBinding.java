/*
 * Binds the scene_item_choose_icon layout, a RelativeLayout root with one required
 * AppCompatImageView. The inflate overloads inflate the layout and pass the root to bind, which
 * returns a binding only if the image view is found and otherwise throws a NullPointerException
 * naming its id.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemChooseIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView chooseIcon;

  private SceneItemChooseIconBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView chooseIcon) {
    this.rootView = rootView;
    this.chooseIcon = chooseIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater itself is always told not
   * to attach, and addView does it here.
   */
  @NonNull
  public static SceneItemChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_item_choose_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemChooseIconBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is a missing choose_icon, so the
    // message always names that id.
    missingId: {
      id = R.id.choose_icon;
      AppCompatImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      // The cast comes after the lookup; a root of another type raises ClassCastException, not the
      // missing-view error.
      return new SceneItemChooseIconBinding((RelativeLayout) rootView, chooseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
