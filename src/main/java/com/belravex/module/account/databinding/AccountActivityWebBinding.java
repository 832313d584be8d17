/*
 * Wraps the account web layout, a RelativeLayout root with an action bar and a web view, exposing
 * both as fields. Either inflate overload inflates the layout and passes the root to bind, which
 * resolves the children in a fixed order and builds the binding only when all are found. The web
 * view type is the imported SDK class, not android.webkit.WebView, so the layout must declare that
 * class.
 */
package com.belravex.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.account.R;
import com.tencent.smtt.sdk.WebView;

public final class AccountActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final WebView webview;

  private AccountActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout params without adding the view
    // yet.
    View root = inflater.inflate(R.layout.account_activity_web, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pairing them must pass
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityWebBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // action_bar is checked first; if both views are absent, only action_bar is reported.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message tied to whichever view failed.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws here.
      return new AccountActivityWebBinding((RelativeLayout) rootView, actionBar, webview);
    }
    // Builds the message from the resource name, such as package:id/webview when only the web view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
