/*
 * Holds typed references to the agree and decline texts and the WebView of launcher_pop_law. bind
 * looks them up in that order, and the first absent view ends binding with a NullPointerException
 * naming its resource.
 */
package com.belravex.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.launcher.R;

public final class LauncherPopLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lawAgree;

  @NonNull
  public final TextView lawNoAgree;

  @NonNull
  public final WebView lawWeb;

  private LauncherPopLawBinding(@NonNull LinearLayout rootView, @NonNull TextView lawAgree, @NonNull TextView lawNoAgree, @NonNull WebView lawWeb) {
    this.rootView = rootView;
    this.lawAgree = lawAgree;
    this.lawNoAgree = lawNoAgree;
    this.lawWeb = lawWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherPopLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherPopLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root, then adds it to the parent only when
    // asked; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.launcher_pop_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherPopLawBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view's id, which the message below
    // reports.
    missingId: {
      id = R.id.law_agree;
      TextView lawAgree = ViewBindings.findChildViewById(rootView, id);
      if (lawAgree == null) {
        break missingId;
      }

      id = R.id.law_no_agree;
      TextView lawNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (lawNoAgree == null) {
        break missingId;
      }

      id = R.id.law_web;
      WebView lawWeb = ViewBindings.findChildViewById(rootView, id);
      if (lawWeb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type fails here.
      return new LauncherPopLawBinding((LinearLayout) rootView, lawAgree, lawNoAgree, lawWeb);
    }
    // getResourceName turns the failing id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
