/*
 * Inflates the family_activity_member layout and binds its twelve required child views, under a
 * LinearLayoutCompat root, to typed final fields. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each id in declaration order and calls the private constructor
 * only once all twelve are found. The first absent view ends binding with a NullPointerException
 * naming that id, so every field of a constructed binding holds a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.family.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FamilyActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final RelativeLayout locLayout;

  @NonNull
  public final TextView locT;

  @NonNull
  public final Button memberDelete;

  /**
   * A CircleImageView from the de.hdodenhof.circleimageview package. The view under member_img
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView memberImg;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberRelation;

  @NonNull
  public final TextView memberRole;

  @NonNull
  public final RelativeLayout memberRoleRl;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout roomLayout;

  @NonNull
  public final TextView tv1;

  /**
   * Private. Only bind calls it, with views already checked for null.
   */
  private FamilyActivityMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonActionBar actionBar, @NonNull RelativeLayout locLayout,
      @NonNull TextView locT, @NonNull Button memberDelete, @NonNull CircleImageView memberImg,
      @NonNull TextView memberName, @NonNull TextView memberRelation, @NonNull TextView memberRole,
      @NonNull RelativeLayout memberRoleRl, @NonNull RelativeLayout nameLayout,
      @NonNull RelativeLayout roomLayout, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.locLayout = locLayout;
    this.locT = locT;
    this.memberDelete = memberDelete;
    this.memberImg = memberImg;
    this.memberName = memberName;
    this.memberRelation = memberRelation;
    this.memberRole = memberRole;
    this.memberRoleRl = memberRoleRl;
    this.nameLayout = nameLayout;
    this.roomLayout = roomLayout;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Always the same root passed to the constructor, since the field is final.
    return rootView;
  }

  @NonNull
  public static FamilyActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and the
    // root is added below when asked. Asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.family_activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyActivityMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block and skips the return, with id left at the id that
    // failed.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.loc_layout;
      RelativeLayout locLayout = ViewBindings.findChildViewById(rootView, id);
      if (locLayout == null) {
        break missingId;
      }

      id = R.id.loc_t;
      TextView locT = ViewBindings.findChildViewById(rootView, id);
      if (locT == null) {
        break missingId;
      }

      id = R.id.member_delete;
      // A view is found only if it sits below the root. The search does not match the root view
      // itself.
      Button memberDelete = ViewBindings.findChildViewById(rootView, id);
      if (memberDelete == null) {
        break missingId;
      }

      id = R.id.member_img;
      CircleImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_relation;
      TextView memberRelation = ViewBindings.findChildViewById(rootView, id);
      if (memberRelation == null) {
        break missingId;
      }

      id = R.id.member_role;
      TextView memberRole = ViewBindings.findChildViewById(rootView, id);
      if (memberRole == null) {
        break missingId;
      }

      id = R.id.member_role_rl;
      RelativeLayout memberRoleRl = ViewBindings.findChildViewById(rootView, id);
      if (memberRoleRl == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new FamilyActivityMemberBinding((LinearLayoutCompat) rootView, actionBar, locLayout,
          locT, memberDelete, memberImg, memberName, memberRelation, memberRole, memberRoleRl,
          nameLayout, roomLayout, tv1);
    }
    // Resolves the failing numeric id to its resource name for the exception message. For example,
    // a missing tv1 is reported by name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
