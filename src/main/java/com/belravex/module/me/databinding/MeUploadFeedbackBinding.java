/*
 * Exposes the me_upload_feedback layout through typed fields: a LinearLayout root and five
 * children, which are an action bar, a submit button, a multi-line edit text from the
 * com.xuexiang.xui package, a LinearLayout and a RecyclerView. Both inflate overloads finish in
 * bind, which resolves all five by ID and either returns the holder or throws naming the missing
 * view.
 */
package com.belravex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.me.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class MeUploadFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MultiLineEditText edtFeedbackContent;

  @NonNull
  public final LinearLayout llSubmitFeedback;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after each of the five lookups has returned a view.
   */
  private MeUploadFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppCompatButton btnSubmit,
      @NonNull MultiLineEditText edtFeedbackContent, @NonNull LinearLayout llSubmitFeedback,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSubmit = btnSubmit;
    this.edtFeedbackContent = edtFeedbackContent;
    this.llSubmitFeedback = llSubmitFeedback;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeUploadFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeUploadFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts, not parent.
    // Parent just supplies layout parameters, and it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.me_upload_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeUploadFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so breaking out on a null leaves id naming the first
      // view missing, checked from action_bar through recycler_view.
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_feedback_content;
      MultiLineEditText edtFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackContent == null) {
        break missingId;
      }

      id = R.id.ll_submit_feedback;
      LinearLayout llSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout, even after all five
      // lookups have succeeded.
      return new MeUploadFeedbackBinding((LinearLayout) rootView, actionBar, btnSubmit,
          edtFeedbackContent, llSubmitFeedback, recyclerView);
    }
    // getResourceName expands the numeric ID to its package:id/entry name, so a missing btn_submit
    // gives a message ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
