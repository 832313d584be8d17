/*
 * Inflates the family_layout_changeadmin layout and binds three children: a cancle button, a title
 * and the member RecyclerView. inflate delegates to bind, which finds the views by id in order and
 * throws a NullPointerException naming the first one that is absent. getRoot returns the outer
 * RelativeLayout. The caller still has to give the RecyclerView a layout manager and adapter.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.family.R;

public final class FamilyLayoutChangeadminBinding implements ViewBinding {
  /**
   * Outer view of the layout, stored as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView createTitle;

  @NonNull
  public final RecyclerView memberRv;

  private FamilyLayoutChangeadminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleBtn, @NonNull TextView createTitle,
      @NonNull RecyclerView memberRv) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.createTitle = createTitle;
    this.memberRv = memberRv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyLayoutChangeadminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyLayoutChangeadminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself; attaching then happens
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.family_layout_changeadmin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyLayoutChangeadminBinding bind(@NonNull View rootView) {
    // Records the id currently being searched, so the error message can name the view that failed.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception instead of nesting
    // the checks.
    missingId: {
      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.create_title;
      TextView createTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTitle == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the bound root to be a
      // RelativeLayout.
      return new FamilyLayoutChangeadminBinding((RelativeLayout) rootView, cancleBtn, createTitle,
          memberRv);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
