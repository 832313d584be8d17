/*
 * Binds a list-item layout whose one required child is the recName text view. inflate builds the
 * tree and hands it to bind, which either returns a binding holding that view or throws naming the
 * missing id.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.family.R;

public final class FamilyItemAddRecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recName;

  private FamilyItemAddRecBinding(@NonNull RelativeLayout rootView, @NonNull TextView recName) {
    this.rootView = rootView;
    this.recName = recName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemAddRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemAddRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is this item's root; the optional addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.family_item_add_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemAddRecBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rec_name;
      TextView recName = ViewBindings.findChildViewById(rootView, id);
      if (recName == null) {
        break missingId;
      }

      // Requires the item root to be a RelativeLayout; recName is non-null here because the null
      // case broke out above.
      return new FamilyItemAddRecBinding((RelativeLayout) rootView, recName);
    }
    // With only one lookup, id can only hold rec_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
