/*
 * Wraps the me_item_choose layout, a RelativeLayout root with one circular image view, in a typed
 * binding. The inflate overloads create the layout and hand it to bind. bind finds the image by ID
 * and throws if it is absent.
 */
package com.belravex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MeItemChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView chooseIcon;

  private MeItemChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView chooseIcon) {
    this.rootView = rootView;
    this.chooseIcon = chooseIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added to parent only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.me_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemChooseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // With a single required child there is one lookup, so a failure can only ever report
    // choose_icon.
    missingId: {
      id = R.id.choose_icon;
      CircleImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new MeItemChooseBinding((RelativeLayout) rootView, chooseIcon);
    }
    // Converts choose_icon's numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
