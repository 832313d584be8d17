/*
 * Inflates the family_activity_detail layout and holds typed references to its required child
 * views. Either inflate overload turns the layout into a view tree and hands it to bind. bind
 * looks up eleven views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup fails, bind stops at that first missing id and throws a
 * NullPointerException naming it, so a binding object always has every field set.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.family.R;

public final class FamilyActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RelativeLayout adminChange;

  @NonNull
  public final TextView detailDevice;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailRoom;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final Button leaveFamily;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout roomLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FamilyActivityDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonActionBar actionBar, @NonNull RelativeLayout adminChange,
      @NonNull TextView detailDevice, @NonNull TextView detailName, @NonNull TextView detailRoom,
      @NonNull RecyclerView detailRv, @NonNull Button leaveFamily,
      @NonNull RelativeLayout nameLayout, @NonNull RelativeLayout roomLayout,
      @NonNull TextView title, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adminChange = adminChange;
    this.detailDevice = detailDevice;
    this.detailName = detailName;
    this.detailRoom = detailRoom;
    this.detailRv = detailRv;
    this.leaveFamily = leaveFamily;
    this.nameLayout = nameLayout;
    this.roomLayout = roomLayout;
    this.title = title;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true. The parent only supplies
    // layout params, and attaching happens below. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.family_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block and skips the return. id then still holds the id
    // that failed.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the root's children, not the root itself. A root that is not a
      // ViewGroup makes this first lookup fail, so action_bar is reported.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.admin_change;
      RelativeLayout adminChange = ViewBindings.findChildViewById(rootView, id);
      if (adminChange == null) {
        break missingId;
      }

      id = R.id.detail_device;
      TextView detailDevice = ViewBindings.findChildViewById(rootView, id);
      if (detailDevice == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_room;
      TextView detailRoom = ViewBindings.findChildViewById(rootView, id);
      if (detailRoom == null) {
        break missingId;
      }

      id = R.id.detail_rv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.leave_family;
      Button leaveFamily = ViewBindings.findChildViewById(rootView, id);
      if (leaveFamily == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.room_layout;
      RelativeLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FamilyActivityDetailBinding((LinearLayoutCompat) rootView, actionBar, adminChange,
          detailDevice, detailName, detailRoom, detailRv, leaveFamily, nameLayout, roomLayout,
          title, tv1);
    }
    // Resolves the numeric id to its resource name, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
