/*
 * Binds the scene_layout_chooseicon layout to public final fields: a LinearLayoutCompat root with
 * a RecyclerView and three TextViews. inflate creates the tree and bind resolves the four child
 * ids in order. bind returns an instance only when all four are present; otherwise it throws with
 * the first id it could not find.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneLayoutChooseiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView chooseRv;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView reset;

  /**
   * Reachable only from bind, which passes the four views in field order after each lookup has
   * succeeded.
   */
  private SceneLayoutChooseiconBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView chooseRv, @NonNull TextView chooseTitle, @NonNull TextView close,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.chooseRv = chooseRv;
    this.chooseTitle = chooseTitle;
    this.close = close;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutChooseiconBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLayoutChooseiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view on this layout's root. Attaching,
    // when asked, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.scene_layout_chooseicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLayoutChooseiconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id on the view that was not found. With choose_rv present and choose_title
    // absent, close and reset are skipped and choose_title is reported.
    missingId: {
      id = R.id.choose_rv;
      RecyclerView chooseRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRv == null) {
        break missingId;
      }

      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new SceneLayoutChooseiconBinding((LinearLayoutCompat) rootView, chooseRv, chooseTitle,
          close, reset);
    }
    // The message carries the full package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
