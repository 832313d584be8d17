/*
 * Binds the common_layout_choose_device_icon layout, an XUIRelativeLayout root holding a
 * RecyclerView and a title TextView. inflate creates the tree detached, adds it to the parent when
 * asked, and hands the root to bind, which resolves both children by id and throws if either is
 * missing.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class CommonLayoutChooseDeviceIconBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  @NonNull
  public final RecyclerView chooseRv;

  @NonNull
  public final TextView chooseTitle;

  private CommonLayoutChooseDeviceIconBinding(@NonNull XUIRelativeLayout rootView,
      @NonNull RecyclerView chooseRv, @NonNull TextView chooseTitle) {
    this.rootView = rootView;
    this.chooseRv = chooseRv;
    this.chooseTitle = chooseTitle;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutChooseDeviceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutChooseDeviceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_choose_device_icon, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException;
    // inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutChooseDeviceIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // choose_rv is checked before choose_title, so when both are absent the message names
    // choose_rv.
    missingId: {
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

      // The cast restricts bind to an XUIRelativeLayout root; any other root type throws
      // ClassCastException.
      return new CommonLayoutChooseDeviceIconBinding((XUIRelativeLayout) rootView, chooseRv,
          chooseTitle);
    }
    // getResourceName turns the id left by the failed step into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
