/*
 * Binds the scene_layout_task_value layout to public final fields: a LinearLayoutCompat root
 * holding an EditText, a RadioGroup with three RadioButtons, an AppCompatSeekBar and several
 * TextViews. Either inflate overload builds the tree and passes its root to bind. bind resolves
 * twelve child ids in a fixed order and either returns an instance holding all twelve or throws
 * with the first id that was not found. Each view is looked up on its own, so the binding does not
 * link the RadioButtons to the RadioGroup or the seek bar to its start and end labels. After
 * construction the fields are never reassigned.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneLayoutTaskValueBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final TextView valueEditUnit;

  @NonNull
  public final RadioButton valueRb1;

  @NonNull
  public final RadioButton valueRb2;

  @NonNull
  public final RadioButton valueRb3;

  @NonNull
  public final RadioGroup valueRg;

  @NonNull
  public final AppCompatSeekBar valueSeek;

  @NonNull
  public final TextView valueSeekEnd;

  @NonNull
  public final TextView valueSeekStart;

  @NonNull
  public final TextView valueTitle;

  /**
   * Thirteen arguments, the root followed by the twelve children in the order bind looks them up;
   * bind is the only caller, so none is null.
   */
  private SceneLayoutTaskValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancle, @NonNull TextView ensure, @NonNull EditText valueEdit,
      @NonNull TextView valueEditUnit, @NonNull RadioButton valueRb1, @NonNull RadioButton valueRb2,
      @NonNull RadioButton valueRb3, @NonNull RadioGroup valueRg,
      @NonNull AppCompatSeekBar valueSeek, @NonNull TextView valueSeekEnd,
      @NonNull TextView valueSeekStart, @NonNull TextView valueTitle) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.ensure = ensure;
    this.valueEdit = valueEdit;
    this.valueEditUnit = valueEditUnit;
    this.valueRb1 = valueRb1;
    this.valueRb2 = valueRb2;
    this.valueRb3 = valueRb3;
    this.valueRg = valueRg;
    this.valueSeek = valueSeek;
    this.valueSeekEnd = valueSeekEnd;
    this.valueSeekStart = valueSeekStart;
    this.valueTitle = valueTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutTaskValueBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLayoutTaskValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not parent; bind
    // relies on that.
    View root = inflater.inflate(R.layout.scene_layout_task_value, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLayoutTaskValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id tracks the current lookup, so after a break it names the first missing view. For example,
    // if value_rg is absent, the seven lookups before it have succeeded, the four after it are
    // skipped, and value_rg is reported.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.value_edit;
      EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.value_edit_unit;
      TextView valueEditUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueEditUnit == null) {
        break missingId;
      }

      // The three RadioButtons are found by their own ids, each of which must exist under
      // rootView.
      id = R.id.value_rb_1;
      RadioButton valueRb1 = ViewBindings.findChildViewById(rootView, id);
      if (valueRb1 == null) {
        break missingId;
      }

      id = R.id.value_rb_2;
      RadioButton valueRb2 = ViewBindings.findChildViewById(rootView, id);
      if (valueRb2 == null) {
        break missingId;
      }

      id = R.id.value_rb_3;
      RadioButton valueRb3 = ViewBindings.findChildViewById(rootView, id);
      if (valueRb3 == null) {
        break missingId;
      }

      id = R.id.value_rg;
      RadioGroup valueRg = ViewBindings.findChildViewById(rootView, id);
      if (valueRg == null) {
        break missingId;
      }

      id = R.id.value_seek;
      AppCompatSeekBar valueSeek = ViewBindings.findChildViewById(rootView, id);
      if (valueSeek == null) {
        break missingId;
      }

      id = R.id.value_seek_end;
      TextView valueSeekEnd = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekEnd == null) {
        break missingId;
      }

      id = R.id.value_seek_start;
      TextView valueSeekStart = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekStart == null) {
        break missingId;
      }

      id = R.id.value_title;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other type throws
      // ClassCastException even when all twelve children exist.
      return new SceneLayoutTaskValueBinding((LinearLayoutCompat) rootView, cancle, ensure,
          valueEdit, valueEditUnit, valueRb1, valueRb2, valueRb3, valueRg, valueSeek, valueSeekEnd,
          valueSeekStart, valueTitle);
    }
    // Reached only through a break; getResourceName gives the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
