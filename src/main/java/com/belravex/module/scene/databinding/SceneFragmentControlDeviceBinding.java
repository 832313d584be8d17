/*
 * Binds the four views of scene_fragment_control_device under a RelativeLayout root: an image
 * view, a RecyclerView, a Button and a LinearLayoutCompat. inflate creates the root, attaches it
 * only on request, and passes it to bind. bind finds each id in order and builds the immutable
 * holder, or throws naming the first view it could not find.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

/**
 * Every public field is final and set once in the constructor, so the binding always reflects the
 * tree passed to bind.
 */
public final class SceneFragmentControlDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final RecyclerView fgControlRv;

  @NonNull
  public final Button sceneDelete;

  @NonNull
  public final LinearLayoutCompat sceneEmpty;

  private SceneFragmentControlDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emptyImg, @NonNull RecyclerView fgControlRv,
      @NonNull Button sceneDelete, @NonNull LinearLayoutCompat sceneEmpty) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.fgControlRv = fgControlRv;
    this.sceneDelete = sceneDelete;
    this.sceneEmpty = sceneEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneFragmentControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneFragmentControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the return value, so bind sees the
    // right view. Attachment follows separately.
    View root = inflater.inflate(R.layout.scene_fragment_control_device, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so callers attaching must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneFragmentControlDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups search only rootView's descendants. If scene_delete and scene_empty are both absent,
    // the scene_delete lookup runs first and becomes the one reported.
    missingId: {
      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.fg_control_rv;
      RecyclerView fgControlRv = ViewBindings.findChildViewById(rootView, id);
      if (fgControlRv == null) {
        break missingId;
      }

      id = R.id.scene_delete;
      Button sceneDelete = ViewBindings.findChildViewById(rootView, id);
      if (sceneDelete == null) {
        break missingId;
      }

      id = R.id.scene_empty;
      LinearLayoutCompat sceneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sceneEmpty == null) {
        break missingId;
      }

      // All four views are non-null here; the root itself must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new SceneFragmentControlDeviceBinding((RelativeLayout) rootView, emptyImg, fgControlRv,
          sceneDelete, sceneEmpty);
    }
    // Turns the int id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
