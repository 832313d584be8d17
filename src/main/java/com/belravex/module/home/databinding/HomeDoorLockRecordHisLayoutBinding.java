/*
 * Gives typed access to the six child views of the home_door_lock_record_his_layout tree, among
 * them a RecyclerView, a MultipleStatusView and a RoundButton. inflate inflates the layout without
 * attaching it, adds the root to the parent only on request, and passes the root to bind. bind
 * checks the six ids one after another, stops at the first one not found and reports it in a
 * NullPointerException; otherwise it casts the root to LinearLayout and stores every view in a
 * final field.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class HomeDoorLockRecordHisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnMore;

  @NonNull
  public final XUIAlphaImageView hisMore;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XUIAlphaRelativeLayout rvMore;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private and reached only from bind after every argument was checked, so none of the fields can
   * be null.
   */
  private HomeDoorLockRecordHisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnMore, @NonNull XUIAlphaImageView hisMore,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull XUIAlphaRelativeLayout rvMore, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.hisMore = hisMore;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.rvMore = rvMore;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static HomeDoorLockRecordHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static HomeDoorLockRecordHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_door_lock_record_his_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDoorLockRecordHisLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_more;
      RoundButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.his_more;
      XUIAlphaImageView hisMore = ViewBindings.findChildViewById(rootView, id);
      if (hisMore == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // Ids are checked in this order; if btn_more, his_more and multiple_status_view exist but
      // recyclerView does not, the message names recyclerView, and rv_more and tv_update_time are
      // never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_more;
      XUIAlphaRelativeLayout rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new HomeDoorLockRecordHisLayoutBinding((LinearLayout) rootView, btnMore, hisMore,
          multipleStatusView, recyclerView, rvMore, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
