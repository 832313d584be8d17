/*
 * Binds the update_xpopup_bottom layout to typed fields. inflate expands the layout and then calls
 * bind, which looks up eight child views by ID and builds the binding only when all of them are
 * found. Inflation always passes false for attaching and adds the root to the parent separately
 * when asked. A missing view ends in a NullPointerException that names the absent ID's resource.
 */
package com.belravex.module.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.update.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xupdate.widget.NumberProgressBar;

public final class UpdateXpopupBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBackgroundUpdate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NumberProgressBar npbProgress;

  @NonNull
  public final XUIAlphaTextView tvCancel;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * The constructor is private, so the static inflate and bind methods are the only ways to get an
   * instance.
   */
  private UpdateXpopupBottomBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBackgroundUpdate, @NonNull Button btnUpdate, @NonNull ImageView ivTop,
      @NonNull NumberProgressBar npbProgress, @NonNull XUIAlphaTextView tvCancel,
      @NonNull TextView tvIgnore, @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.btnBackgroundUpdate = btnBackgroundUpdate;
    this.btnUpdate = btnUpdate;
    this.ivTop = ivTop;
    this.npbProgress = npbProgress;
    this.tvCancel = tvCancel;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateXpopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_
    // attributes go unused until some parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateXpopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets matching LayoutParams, but attaching is done
    // below, because inflating with attach set to true would return the parent instead of the new
    // root.
    View root = inflater.inflate(R.layout.update_xpopup_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateXpopupBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found; leaving the block without returning means a view is missing.
    missingId: {
      id = R.id.btn_background_update;
      Button btnBackgroundUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.npb_progress;
      NumberProgressBar npbProgress = ViewBindings.findChildViewById(rootView, id);
      if (npbProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      XUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws a
      // ClassCastException.
      return new UpdateXpopupBottomBinding((FrameLayout) rootView, btnBackgroundUpdate, btnUpdate,
          ivTop, npbProgress, tvCancel, tvIgnore, tvTitle, tvUpdateInfo);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
