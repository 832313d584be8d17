/*
 * Binds the change-admin list item, holding a CircleImageView icon plus name and phone text views
 * as typed final fields. inflate builds the item and passes its root to bind. bind finds
 * member_icon, member_name and member_phone in that order and constructs the binding only if all
 * three exist. A missing view ends in a NullPointerException naming its resource instead of a
 * partly filled binding.
 */
package com.belravex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.family.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FamilyItemChangeadminBinding implements ViewBinding {
  /**
   * getRoot returns this object unchanged; the three public views were all found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView memberIcon;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPhone;

  private FamilyItemChangeadminBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView memberIcon, @NonNull TextView memberName,
      @NonNull TextView memberPhone) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.memberName = memberName;
    this.memberPhone = memberPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemChangeadminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemChangeadminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not parent, reaches bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.family_item_changeadmin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemChangeadminBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.member_icon;
      CircleImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_phone;
      TextView memberPhone = ViewBindings.findChildViewById(rootView, id);
      if (memberPhone == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new FamilyItemChangeadminBinding((RelativeLayout) rootView, memberIcon, memberName,
          memberPhone);
    }
    // Example: with member_phone absent, icon and name resolve, the third lookup breaks with id on
    // member_phone, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
