/*
 * Binds the scene_item_delay_week layout, a RelativeLayout root with one required TextView named
 * weekNam. Either inflate overload inflates the layout and calls bind, which returns a binding
 * when the text view exists and otherwise throws a NullPointerException naming week_nam.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemDelayWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weekNam;

  private SceneItemDelayWeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView weekNam) {
    this.rootView = rootView;
    this.weekNam = weekNam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemDelayWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemDelayWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent only supplies layout params; the addView below attaches the root,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scene_item_delay_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemDelayWeekBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the throw is reached only when week_nam is missing.
    missingId: {
      id = R.id.week_nam;
      TextView weekNam = ViewBindings.findChildViewById(rootView, id);
      if (weekNam == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type surfaces as ClassCastException.
      return new SceneItemDelayWeekBinding((RelativeLayout) rootView, weekNam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
