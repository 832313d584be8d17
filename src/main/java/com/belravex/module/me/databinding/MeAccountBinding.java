/*
 * Maps the me_account layout, an action bar, three LinearLayout rows and one phone text view under
 * a LinearLayout root, onto typed fields. Each inflate overload creates the view tree and hands it
 * to bind, which resolves every child by ID. Any missing child stops construction with an
 * exception, so a returned binding never holds a null field.
 */
package com.belravex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.me.R;

public final class MeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llPersonalPhone;

  @NonNull
  public final LinearLayout llSetLoginPassword;

  @NonNull
  public final LinearLayout llUnregistered;

  @NonNull
  public final TextView tvPersonalPhone;

  /**
   * Reached only from bind, once all five child lookups have returned views.
   */
  private MeAccountBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull LinearLayout llPersonalPhone, @NonNull LinearLayout llSetLoginPassword,
      @NonNull LinearLayout llUnregistered, @NonNull TextView tvPersonalPhone) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llPersonalPhone = llPersonalPhone;
    this.llSetLoginPassword = llSetLoginPassword;
    this.llUnregistered = llUnregistered;
    this.tvPersonalPhone = tvPersonalPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved. The caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand when asked. If attachToParent is
    // true but parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.me_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The five lookups are ordered. The first one that returns null ends the block, leaving id set
    // to that view's ID for the error below.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_personal_phone;
      LinearLayout llPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalPhone == null) {
        break missingId;
      }

      id = R.id.ll_set_login_password;
      LinearLayout llSetLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetLoginPassword == null) {
        break missingId;
      }

      id = R.id.ll_unregistered;
      LinearLayout llUnregistered = ViewBindings.findChildViewById(rootView, id);
      if (llUnregistered == null) {
        break missingId;
      }

      id = R.id.tv_personal_phone;
      TextView tvPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalPhone == null) {
        break missingId;
      }

      // Casting requires the me_account root to be a LinearLayout. Only the children were checked
      // above; the root's type was not.
      return new MeAccountBinding((LinearLayout) rootView, actionBar, llPersonalPhone,
          llSetLoginPassword, llUnregistered, tvPersonalPhone);
    }
    // Reports the missing view by resource name, for example one ending in id/ll_unregistered,
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
