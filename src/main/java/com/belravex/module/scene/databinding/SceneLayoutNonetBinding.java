/*
 * Binds the scene_layout_nonet layout to public final fields: a LinearLayoutCompat root with three
 * TextViews and one RecyclerView. Inflating and binding follow one path: inflate builds the tree,
 * then bind checks btn_close, btn_more, pop_rv and pop_title in that order. bind returns an
 * instance only if all four exist; otherwise it throws a NullPointerException naming the first one
 * missing.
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

public final class SceneLayoutNonetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView popRv;

  @NonNull
  public final TextView popTitle;

  private SceneLayoutNonetBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnClose,
      @NonNull TextView btnMore, @NonNull RecyclerView popRv, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.popRv = popRv;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutNonetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLayoutNonetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return this layout's root, which bind needs. Attaching to parent is
    // done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.scene_layout_nonet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLayoutNonetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because id is updated before each lookup, the id left after a break is the first one
    // missing. If only pop_rv is absent, pop_title is never searched and pop_rv is reported.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.pop_rv;
      RecyclerView popRv = ViewBindings.findChildViewById(rootView, id);
      if (popRv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast; any other type throws
      // ClassCastException.
      return new SceneLayoutNonetBinding((LinearLayoutCompat) rootView, btnClose, btnMore, popRv,
          popTitle);
    }
    // Only reached after a break; getResourceName expands id into package:id/name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
