/*
 * Gives typed access to the views of the scene_layout_choose_condition layout, whose root is a
 * LinearLayoutCompat rather than a RelativeLayout. Both inflate overloads inflate that layout and
 * pass it to bind. bind resolves eleven child ids in the order the constructor takes them and
 * builds the binding only when every one is found. An absent id ends the search at once and is
 * reported by its resource name, and a root of another type fails at the cast.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;

public final class SceneLayoutChooseConditionBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, which is also what getRoot returns, so callers get it
   * without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout allLay;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  /**
   * Also a LinearLayoutCompat, but looked up under rootView by the id lay, separately from the
   * root itself.
   */
  @NonNull
  public final LinearLayoutCompat lay;

  @NonNull
  public final RelativeLayout onlyLay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private SceneLayoutChooseConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout allLay, @NonNull TextView chooseTitle, @NonNull TextView close,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2, @NonNull TextView info1,
      @NonNull TextView info2, @NonNull LinearLayoutCompat lay, @NonNull RelativeLayout onlyLay,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.chooseTitle = chooseTitle;
    this.close = close;
    this.img1 = img1;
    this.img2 = img2;
    this.info1 = info1;
    this.info2 = info2;
    this.lay = lay;
    this.onlyLay = onlyLay;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutChooseConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no parent LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLayoutChooseConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is asked for; the addView call below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_layout_choose_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLayoutChooseConditionBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.all_lay;
      RelativeLayout allLay = ViewBindings.findChildViewById(rootView, id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      // The id close is requested as a TextView; a miss here, with all_lay and choose_title
      // present, leaves id at R.id.close and skips the remaining eight lookups.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayoutCompat lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.only_lay;
      RelativeLayout onlyLay = ViewBindings.findChildViewById(rootView, id);
      if (onlyLay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast to LinearLayoutCompat
      // throws ClassCastException for a root of another type.
      return new SceneLayoutChooseConditionBinding((LinearLayoutCompat) rootView, allLay,
          chooseTitle, close, img1, img2, info1, info2, lay, onlyLay, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
