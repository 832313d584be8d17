/*
 * Wraps the account main layout, a RelativeLayout root holding a FrameLayout container, and
 * exposes its views as fields. The inflate overloads build the layout and hand the root to bind,
 * which looks up each required child and fails with the missing view's resource name.
 * accountRootLay is not looked up separately: it is the root itself cast to RelativeLayout.
 */
package com.belravex.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.account.R;

public final class AccountActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout accountFragment;

  @NonNull
  public final RelativeLayout accountRootLay;

  private AccountActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout accountFragment, @NonNull RelativeLayout accountRootLay) {
    this.rootView = rootView;
    this.accountFragment = accountFragment;
    this.accountRootLay = accountRootLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.account_activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_fragment;
      FrameLayout accountFragment = ViewBindings.findChildViewById(rootView, id);
      if (accountFragment == null) {
        break missingId;
      }

      // Same object as rootView, so both fields point at one view; the root must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout accountRootLay = (RelativeLayout) rootView;

      return new AccountActivityMainBinding((RelativeLayout) rootView, accountFragment,
          accountRootLay);
    }
    // Reached only after a break, with id still holding the view that was not found. For example,
    // with account_fragment missing the message ends in a name of the form
    // package:id/account_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
