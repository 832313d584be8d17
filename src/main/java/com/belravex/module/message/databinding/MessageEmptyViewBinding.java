/*
 * Binds the message_empty_view layout, which exposes only its LinearLayout root and no child
 * views. Inflate passes the root to bind, which checks it for null and casts it.
 */
package com.belravex.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belravex.module.message.R;

public final class MessageEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind.
    View root = inflater.inflate(R.layout.message_empty_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageEmptyViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java and there are no child lookups to fail, so without this
    // check a null root would give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageEmptyViewBinding((LinearLayout) rootView);
  }
}
