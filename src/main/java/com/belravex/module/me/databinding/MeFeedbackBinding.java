/*
 * Holds typed references to the me_feedback layout's views: an action bar, two LinearLayout rows
 * and one text view, under a LinearLayout root. Either inflate overload builds the view tree and
 * passes it to bind, which checks each child in turn. The result is a binding whose four child
 * fields and root are all set, or a NullPointerException naming the first missing child.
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

public final class MeFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llServicePhone;

  @NonNull
  public final TextView tvServicePhone;

  /**
   * Only bind calls this, after each of the four lookups has found its view.
   */
  private MeFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llServicePhone,
      @NonNull TextView tvServicePhone) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llFeedback = llFeedback;
    this.llServicePhone = llServicePhone;
    this.tvServicePhone = tvServicePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root's layout_* values are not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false in the inflater call so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.me_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFeedbackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The four IDs are tried in declaration order. With action_bar and ll_feedback present but
    // ll_service_phone missing, the block is left with id equal to R.id.ll_service_phone.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_service_phone;
      LinearLayout llServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (llServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout variant with another root type fails here.
      return new MeFeedbackBinding((LinearLayout) rootView, actionBar, llFeedback, llServicePhone,
          tvServicePhone);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
