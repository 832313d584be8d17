/*
 * Wraps the home_custom_tab_item layout, an XUIRelativeLayout root with one TextView found by id.
 * inflate delegates to bind, which returns a holder only when tab_tv exists below the root and
 * otherwise throws NullPointerException naming it.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  @NonNull
  public final TextView tabTv;

  /**
   * Private so only bind, after its lookup succeeds, can create a holder.
   */
  private HomeCustomTabItemBinding(@NonNull XUIRelativeLayout rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.home_custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_tv;
      TextView tabTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTv == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing tab_tv is reported before a wrong root
      // class would be.
      return new HomeCustomTabItemBinding((XUIRelativeLayout) rootView, tabTv);
    }
    // id can only be R.id.tab_tv here; getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
