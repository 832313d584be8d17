/*
 * Inflates the home_fragment_info_edit layout and exposes its views, including a nested holder for
 * an included sub-layout. inflate passes the new tree to bind, which checks the required ids in
 * order. Along the way, bind binds the included layout through HomeVlayoutAdapterDevsBinding.bind.
 * It then either builds the holder or throws, naming the first missing id.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowImageView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeFragmentInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills this field by casting the root view, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CheckBox homeDevCk;

  @NonNull
  public final ShadowImageView homeDevDel;

  @NonNull
  public final ImageView homeDevEditYes;

  @NonNull
  public final ShadowImageView homeDevMoveRoom;

  /**
   * Holder for the view found under home_lv_dev, built by that layout's own bind, so the views
   * inside it are checked as part of this bind.
   */
  @NonNull
  public final HomeVlayoutAdapterDevsBinding homeLvDev;

  @NonNull
  public final MultipleStatusView homeMsv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  private HomeFragmentInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CheckBox homeDevCk,
      @NonNull ShadowImageView homeDevDel, @NonNull ImageView homeDevEditYes,
      @NonNull ShadowImageView homeDevMoveRoom, @NonNull HomeVlayoutAdapterDevsBinding homeLvDev,
      @NonNull MultipleStatusView homeMsv, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.container = container;
    this.homeDevCk = homeDevCk;
    this.homeDevDel = homeDevDel;
    this.homeDevEditYes = homeDevEditYes;
    this.homeDevMoveRoom = homeDevMoveRoom;
    this.homeLvDev = homeLvDev;
    this.homeMsv = homeMsv;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a true attachToParent then adds the view and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_fragment_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentInfoEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as container; this cast runs before any lookup, so a root that is
      // not a LinearLayout fails with ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.home_dev_ck;
      CheckBox homeDevCk = ViewBindings.findChildViewById(rootView, id);
      if (homeDevCk == null) {
        break missingId;
      }

      id = R.id.home_dev_del;
      ShadowImageView homeDevDel = ViewBindings.findChildViewById(rootView, id);
      if (homeDevDel == null) {
        break missingId;
      }

      id = R.id.home_dev_edit_yes;
      ImageView homeDevEditYes = ViewBindings.findChildViewById(rootView, id);
      if (homeDevEditYes == null) {
        break missingId;
      }

      id = R.id.home_dev_move_room;
      ShadowImageView homeDevMoveRoom = ViewBindings.findChildViewById(rootView, id);
      if (homeDevMoveRoom == null) {
        break missingId;
      }

      id = R.id.home_lv_dev;
      View homeLvDev = ViewBindings.findChildViewById(rootView, id);
      if (homeLvDev == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the included layout throws from
      // there, before home_msv and the later ids are checked.
      HomeVlayoutAdapterDevsBinding binding_homeLvDev = HomeVlayoutAdapterDevsBinding.bind(homeLvDev);

      id = R.id.home_msv;
      MultipleStatusView homeMsv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root and container fields end up referencing
      // the same LinearLayout.
      return new HomeFragmentInfoEditBinding((LinearLayout) rootView, container, homeDevCk,
          homeDevDel, homeDevEditYes, homeDevMoveRoom, binding_homeLvDev, homeMsv, llBottom,
          rlTop);
    }
    // Worked case: every view up to home_dev_move_room exists but home_lv_dev does not, so id
    // holds R.id.home_lv_dev and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
