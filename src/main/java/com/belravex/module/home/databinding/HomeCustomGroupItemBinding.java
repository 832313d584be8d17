/*
 * Wraps the home_custom_group_item layout, whose XUIRelativeLayout root is exposed both by getRoot
 * and as container, plus one child TextView found by id. inflate delegates to bind, which throws
 * NullPointerException naming group_tv when that child is absent.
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

public final class HomeCustomGroupItemBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final XUIRelativeLayout container;

  @NonNull
  public final TextView groupTv;

  private HomeCustomGroupItemBinding(@NonNull XUIRelativeLayout rootView,
      @NonNull XUIRelativeLayout container, @NonNull TextView groupTv) {
    this.rootView = rootView;
    this.container = container;
    this.groupTv = groupTv;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the new root; a non-null parent only supplies
    // LayoutParams, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_custom_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before group_tv is searched.
      XUIRelativeLayout container = (XUIRelativeLayout) rootView;

      id = R.id.group_tv;
      TextView groupTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTv == null) {
        break missingId;
      }

      return new HomeCustomGroupItemBinding((XUIRelativeLayout) rootView, container, groupTv);
    }
    // group_tv is the only lookup, so id always holds R.id.group_tv when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
