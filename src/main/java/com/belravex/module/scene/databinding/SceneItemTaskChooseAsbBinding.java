/*
 * Binds the scene_item_task_choose_asb layout, which pairs a RadioButton (popCheck) with a
 * TextView (popChosoe) under a RelativeLayout root. inflate creates the root and passes it to
 * bind; bind finds pop_check, then pop_chosoe, and only builds the binding when both exist.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneItemTaskChooseAsbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton popCheck;

  @NonNull
  public final TextView popChosoe;

  private SceneItemTaskChooseAsbBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton popCheck, @NonNull TextView popChosoe) {
    this.rootView = rootView;
    this.popCheck = popCheck;
    this.popChosoe = popChosoe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemTaskChooseAsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemTaskChooseAsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; with attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.scene_item_task_choose_asb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemTaskChooseAsbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_check;
      // If pop_check is absent the break fires here and pop_chosoe is never looked up, so the
      // error names pop_check even when both are absent.
      RadioButton popCheck = ViewBindings.findChildViewById(rootView, id);
      if (popCheck == null) {
        break missingId;
      }

      id = R.id.pop_chosoe;
      TextView popChosoe = ViewBindings.findChildViewById(rootView, id);
      if (popChosoe == null) {
        break missingId;
      }

      return new SceneItemTaskChooseAsbBinding((RelativeLayout) rootView, popCheck, popChosoe);
    }
    // The message is the fixed prefix joined to the resource name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
