/*
 * Maps the scene_activity_create layout to typed fields: an action bar, a RelativeLayout, a
 * CardView, an EditText, a FrameLayout, an image view and a plain View. The inflate overloads
 * inflate the layout and call bind. bind looks up all seven children by ID in field order and
 * constructs the binding only when every one is present. The first missing ID ends the lookup with
 * a NullPointerException carrying that ID's resource name.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

public final class SceneActivityCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RelativeLayout chooseIcon;

  @NonNull
  public final CardView cv;

  /**
   * Typed as EditText, so the view under R.id.edit_name must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final FrameLayout sceneFra;

  @NonNull
  public final AppCompatImageView sceneIcon;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and fails only if the ID
   * is absent.
   */
  @NonNull
  public final View vi;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private SceneActivityCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RelativeLayout chooseIcon,
      @NonNull CardView cv, @NonNull EditText editName, @NonNull FrameLayout sceneFra,
      @NonNull AppCompatImageView sceneIcon, @NonNull View vi) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chooseIcon = chooseIcon;
    this.cv = cv;
    this.editName = editName;
    this.sceneFra = sceneFra;
    this.sceneIcon = sceneIcon;
    this.vi = vi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself rather than parent, which
    // the RelativeLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.scene_activity_create, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out leaves the ID that was not found.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.choose_icon;
      RelativeLayout chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.scene_fra;
      FrameLayout sceneFra = ViewBindings.findChildViewById(rootView, id);
      if (sceneFra == null) {
        break missingId;
      }

      id = R.id.scene_icon;
      AppCompatImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      // Order decides the report: if both scene_icon and this ID were absent, the earlier lookup
      // breaks first and the message names scene_icon.
      id = R.id.vi;
      View vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast requires the root to be a
      // RelativeLayout.
      return new SceneActivityCreateBinding((RelativeLayout) rootView, actionBar, chooseIcon, cv,
          editName, sceneFra, sceneIcon, vi);
    }
    // Turns the numeric ID into its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
