/*
 * Binds the views of the me_about layout, a LinearLayout holding an action bar, a portrait image
 * and four text views, to typed fields. Both inflate overloads create the layout and pass it to
 * bind. bind can also be called alone on a view that is already inflated. bind either returns an
 * instance whose fields are all non-null or throws.
 */
package com.belravex.module.me.databinding;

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

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.me.R;

public final class MeAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatImageView imgPortrait;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompanyCopyright;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that an instance only comes from bind, after every required child has been found.
   */
  private MeAboutBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull AppCompatImageView imgPortrait, @NonNull TextView tvAppName,
      @NonNull TextView tvCompanyCopyright, @NonNull TextView tvCompanyName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.imgPortrait = imgPortrait;
    this.tvAppName = tvAppName;
    this.tvCompanyCopyright = tvCompanyCopyright;
    this.tvCompanyName = tvCompanyName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_* attributes, so the caller
    // must attach the root and supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so the root view comes back, while the parent still
    // supplies layout parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.me_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAboutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and stop at the first null. If tv_app_name is absent, for
    // example, id ends as R.id.tv_app_name even when later views are also missing.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      AppCompatImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_company_copyright;
      TextView tvCompanyCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCopyright == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MeAboutBinding((LinearLayout) rootView, actionBar, imgPortrait, tvAppName,
          tvCompanyCopyright, tvCompanyName, tvVersion);
    }
    // Turns the numeric ID into its full resource name (package:id/entry) so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
