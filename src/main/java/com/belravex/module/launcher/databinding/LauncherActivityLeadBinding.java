/*
 * Holds the typed reference to the one image view of launcher_activity_lead. bind looks it up by
 * id and fails with a NullPointerException naming the resource when it is absent.
 */
package com.belravex.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.launcher.R;

public final class LauncherActivityLeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLead;

  private LauncherActivityLeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLead) {
    this.rootView = rootView;
    this.ivLead = ivLead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself only when asked; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.launcher_activity_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherActivityLeadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.iv_lead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LauncherActivityLeadBinding((FrameLayout) rootView, ivLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
