/*
 * Binds the home_adapter_mc_edit_not_in_item layout, a RelativeLayout root wrapping one
 * SuperTextView from the XUI library. inflate builds the tree and calls bind, which locates
 * stvItem by id and returns the holder, or throws when stvItem is absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeAdapterMcEditNotInItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed; the root itself is reached through getRoot.
   */
  @NonNull
  public final SuperTextView stvItem;

  private HomeAdapterMcEditNotInItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView stvItem) {
    this.rootView = rootView;
    this.stvItem = stvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterMcEditNotInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterMcEditNotInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_mc_edit_not_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterMcEditNotInItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its id.
    int id;
    // With one required child the labeled block holds a single check, so leaving it by break
    // always means stv_item was not found.
    missingId: {
      id = R.id.stv_item;
      SuperTextView stvItem = ViewBindings.findChildViewById(rootView, id);
      if (stvItem == null) {
        break missingId;
      }

      return new HomeAdapterMcEditNotInItemBinding((RelativeLayout) rootView, stvItem);
    }
    // The message carries the resource name of the missing id, so the exception shows which layout
    // entry failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
