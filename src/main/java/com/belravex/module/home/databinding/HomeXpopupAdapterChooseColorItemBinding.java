/*
 * Binds home_xpopup_adapter_choose_color_item, whose root is an XUIRelativeLayout containing a
 * single XUIAlphaImageView. Inflation goes through inflate, which then calls bind. bind looks up
 * iv_img and throws a NullPointerException carrying its resource name when it is absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeXpopupAdapterChooseColorItemBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  /**
   * The only child held, and bind never returns without it.
   */
  @NonNull
  public final XUIAlphaImageView ivImg;

  private HomeXpopupAdapterChooseColorItemBinding(@NonNull XUIRelativeLayout rootView,
      @NonNull XUIAlphaImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeXpopupAdapterChooseColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeXpopupAdapterChooseColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params suited to it; attaching
    // happens in the next step, and only when asked for.
    View root = inflater.inflate(R.layout.home_xpopup_adapter_choose_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeXpopupAdapterChooseColorItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      XUIAlphaImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an XUIRelativeLayout.
      return new HomeXpopupAdapterChooseColorItemBinding((XUIRelativeLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
