/*
 * Inflates or wraps the home_anim_dialog_layout layout and keeps typed references to its
 * RelativeLayout root and five child views. The inflate methods end in bind, which first casts the
 * root, then finds each child by id in order and throws on the first absent one, so a built holder
 * has no null field.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeAnimDialogLayoutBinding implements ViewBinding {
  /**
   * Same object as animBackView; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind sets this to the root view itself.
   */
  @NonNull
  public final RelativeLayout animBackView;

  @NonNull
  public final RelativeLayout animContainer;

  @NonNull
  public final RoundButton btCountdown;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final ImageView ivClose;

  private HomeAnimDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animBackView, @NonNull RelativeLayout animContainer,
      @NonNull RoundButton btCountdown, @NonNull CardView cvContent,
      @NonNull FrameLayout flContentContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.animBackView = animBackView;
    this.animContainer = animContainer;
    this.btCountdown = btCountdown;
    this.cvContent = cvContent;
    this.flContentContainer = flContentContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent; a non-null
    // parent still supplies LayoutParams from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.home_anim_dialog_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnimDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout animBackView = (RelativeLayout) rootView;

      // id always holds the id being searched, so a break leaves the first missing view for the
      // message; for example, if cv_content is absent, anim_container and bt_countdown pass and
      // the message names cv_content.
      id = R.id.anim_container;
      RelativeLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.bt_countdown;
      RoundButton btCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btCountdown == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.fl_content_container;
      FrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new HomeAnimDialogLayoutBinding((RelativeLayout) rootView, animBackView, animContainer,
          btCountdown, cvContent, flContentContainer, ivClose);
    }
    // Resolves the id to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
