/*
 * Binds the home_adapter_linkage_secondary_header layout, whose LinearLayout root holds a single
 * required TextView, secondaryHeader. inflate creates the tree and passes it to bind, which finds
 * the child by id and returns a holder, or throws if the child is absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeAdapterLinkageSecondaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondaryHeader;

  private HomeAdapterLinkageSecondaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView secondaryHeader) {
    this.rootView = rootView;
    this.secondaryHeader = secondaryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterLinkageSecondaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterLinkageSecondaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root. When attachToParent is true the root
    // is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_adapter_linkage_secondary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterLinkageSecondaryHeaderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.secondary_header;
      TextView secondaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the root element of the layout, or the
      // cast throws ClassCastException.
      return new HomeAdapterLinkageSecondaryHeaderBinding((LinearLayout) rootView, secondaryHeader);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
