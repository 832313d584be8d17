/*
 * Wraps the me_layout_chooseicon layout, whose root is a RelativeLayout holding a RecyclerView and
 * a TextView, in a typed holder. Both inflate overloads end in bind, and bind can also take a view
 * that was already inflated. bind resolves each child once, then either returns a holder with
 * every field set or throws.
 */
package com.belravex.module.me.databinding;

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

import com.belravex.module.me.R;

public final class MeLayoutChooseiconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chooseRv;

  @NonNull
  public final TextView chooseTitle;

  private MeLayoutChooseiconBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chooseRv, @NonNull TextView chooseTitle) {
    this.rootView = rootView;
    this.chooseRv = chooseRv;
    this.chooseTitle = chooseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeLayoutChooseiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeLayoutChooseiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root and not parent, which
    // bind needs. Parent still supplies layout parameters. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.me_layout_chooseicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeLayoutChooseiconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup. A break therefore leaves id naming the
      // first missing child for the message below.
      id = R.id.choose_rv;
      RecyclerView chooseRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRv == null) {
        break missingId;
      }

      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      return new MeLayoutChooseiconBinding((RelativeLayout) rootView, chooseRv, chooseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
