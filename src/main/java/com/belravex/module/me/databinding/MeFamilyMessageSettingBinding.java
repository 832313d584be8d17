/*
 * Binds the me_family_message_setting layout, an action bar and a single image view under a
 * LinearLayout root, to typed fields. The inflate overloads create the layout and delegate to
 * bind. bind finds both children by ID and throws if either is absent.
 */
package com.belravex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.me.R;

public final class MeFamilyMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ImageView ivSystemMessageSw;

  private MeFamilyMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull ImageView ivSystemMessageSw) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivSystemMessageSw = ivSystemMessageSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFamilyMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFamilyMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned, then adds it to parent only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.me_family_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFamilyMessageSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // action_bar is checked first, so a layout lacking both children reports only action_bar.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_system_message_sw;
      ImageView ivSystemMessageSw = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMessageSw == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MeFamilyMessageSettingBinding((LinearLayout) rootView, actionBar,
          ivSystemMessageSw);
    }
    // Resolves the failing ID to its resource name for the exception message. The exception type
    // is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
