/*
 * Gives typed, non-null references to the views of the home_activity_ck_type_choose layout, a
 * LinearLayout root holding an action bar, a horizontal banner, a save button, two status widgets
 * and a label. inflate creates the tree and passes it to bind, which checks six ids in sequence
 * and throws on the first absent one. bind alone suits a tree that was already inflated. All views
 * are captured once in the private constructor, so a binding always has a full set.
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

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeActivityCkTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final BannerLayout blHorizontal;

  @NonNull
  public final RoundButton btnSave;

  /**
   * Both this field and status are looked up by id below. Neither is optional, so a layout that
   * lacks either one cannot be bound.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final StatusView status;

  @NonNull
  public final TextView tvTypeName;

  private HomeActivityCkTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull BannerLayout blHorizontal,
      @NonNull RoundButton btnSave, @NonNull MultipleStatusView multipleStatusView,
      @NonNull StatusView status, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.blHorizontal = blHorizontal;
    this.btnSave = btnSave;
    this.multipleStatusView = multipleStatusView;
    this.status = status;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCkTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's layout_ attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCkTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root, so
    // bind searches the right tree. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_activity_ck_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are resolved beneath the root in this order: action_bar, bl_horizontal, btn_save,
   * multiple_status_view, status, tv_type_name. Only the first missing one is reported. For
   * example, a layout lacking both btn_save and status produces a message about btn_save.
   */
  @NonNull
  public static HomeActivityCkTypeChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bl_horizontal;
      BannerLayout blHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (blHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root throws ClassCastException only
      // after every child has been found.
      return new HomeActivityCkTypeChooseBinding((LinearLayout) rootView, actionBar, blHorizontal,
          btnSave, multipleStatusView, status, tvTypeName);
    }
    // Only a break gets here, leaving id at the failed lookup. getResourceName turns that number
    // into a full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
