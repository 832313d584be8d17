/*
 * Binds home_vlayout_adapter_scenes, a LinearLayout row holding a scene icon and a scene name
 * text. The root itself doubles as llScene, so only two children are searched for by id. inflate
 * builds the view and passes it to bind, and bind can also wrap a row inflated elsewhere.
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

import com.belravex.module.home.R;

public final class HomeVlayoutAdapterScenesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final AppCompatImageView sceneIcon;

  @NonNull
  public final TextView sceneName;

  private HomeVlayoutAdapterScenesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScene, @NonNull AppCompatImageView sceneIcon,
      @NonNull TextView sceneName) {
    this.rootView = rootView;
    this.llScene = llScene;
    this.sceneIcon = sceneIcon;
    this.sceneName = sceneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVlayoutAdapterScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVlayoutAdapterScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_vlayout_adapter_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVlayoutAdapterScenesBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // No id lookup happens here, since the root view is itself llScene. For a root that is not a
      // LinearLayout, this cast throws ClassCastException before any missing-view check runs.
      LinearLayout llScene = (LinearLayout) rootView;

      // The icon is looked up first, so if both the icon and the name are missing, the exception
      // names scene_icon.
      id = R.id.scene_icon;
      AppCompatImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      return new HomeVlayoutAdapterScenesBinding((LinearLayout) rootView, llScene, sceneIcon,
          sceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
