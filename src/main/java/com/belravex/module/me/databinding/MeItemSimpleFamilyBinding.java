/*
 * Binds one list row from me_item_simple_family, a RelativeLayout root with a text view and an
 * image view, to typed fields. Either inflate overload creates the row and passes it to bind. bind
 * resolves both children by ID and either returns the binding or throws for the first one missing.
 */
package com.belravex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.me.R;

public final class MeItemSimpleFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView familyItemName;

  @NonNull
  public final ImageView ivMessageDoNotDisturb;

  private MeItemSimpleFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView familyItemName, @NonNull ImageView ivMessageDoNotDisturb) {
    this.rootView = rootView;
    this.familyItemName = familyItemName;
    this.ivMessageDoNotDisturb = ivMessageDoNotDisturb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemSimpleFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's layout_width and layout_height from XML are dropped. Passing
    // the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemSimpleFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the row root is returned, and it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.me_item_simple_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemSimpleFamilyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // family_item_name is checked before iv_message_do_not_disturb, so if both are absent only
    // family_item_name appears in the message.
    missingId: {
      id = R.id.family_item_name;
      TextView familyItemName = ViewBindings.findChildViewById(rootView, id);
      if (familyItemName == null) {
        break missingId;
      }

      id = R.id.iv_message_do_not_disturb;
      ImageView ivMessageDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDoNotDisturb == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that root type; any other root type throws
      // ClassCastException.
      return new MeItemSimpleFamilyBinding((RelativeLayout) rootView, familyItemName,
          ivMessageDoNotDisturb);
    }
    // The name lookup uses the ID that failed, which turns an opaque integer into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
