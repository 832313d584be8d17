/*
 * Binds home_xpopup_bottom_device_add_guid, a LinearLayout sheet with a RoundButton, a nested
 * LinearLayout and an XUIAlphaTextView. inflate produces the view and always passes it to bind.
 * bind finds btn_go, ll_guide_more and tv_cancel in that order and builds the binding only when
 * all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeXpopupBottomDeviceAddGuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGo;

  /**
   * Looked up by id among the root's children, so it is a different view from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llGuideMore;

  @NonNull
  public final XUIAlphaTextView tvCancel;

  private HomeXpopupBottomDeviceAddGuidBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGo, @NonNull LinearLayout llGuideMore,
      @NonNull XUIAlphaTextView tvCancel) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.llGuideMore = llGuideMore;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeXpopupBottomDeviceAddGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeXpopupBottomDeviceAddGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are separate steps, so this method always has the inflated view to
    // bind, whether or not it was attached.
    View root = inflater.inflate(R.layout.home_xpopup_bottom_device_add_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeXpopupBottomDeviceAddGuidBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_go;
      RoundButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ll_guide_more;
      LinearLayout llGuideMore = ViewBindings.findChildViewById(rootView, id);
      if (llGuideMore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The lookup result is assigned as an XUIAlphaTextView; a layout that declares tv_cancel as
      // some other view class fails with ClassCastException at this assignment.
      XUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new HomeXpopupBottomDeviceAddGuidBinding((LinearLayout) rootView, btnGo, llGuideMore,
          tvCancel);
    }
    // Example: with btn_go present and ll_guide_more absent, id was last set to ll_guide_more, so
    // tv_cancel is never checked and the message names ll_guide_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
