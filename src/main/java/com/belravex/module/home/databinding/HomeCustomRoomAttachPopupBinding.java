/*
 * Wraps the home_custom_room_attach_popup layout, a RelativeLayout root holding one RecyclerView
 * found by id. Both inflate methods end in bind, which throws NullPointerException naming
 * recycler_curtain when that child is absent, so a returned holder always has it set.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeCustomRoomAttachPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerCurtain;

  private HomeCustomRoomAttachPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerCurtain) {
    this.rootView = rootView;
    this.recyclerCurtain = recyclerCurtain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomRoomAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomRoomAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; a non-null parent supplies
    // LayoutParams, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_custom_room_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomRoomAttachPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_curtain;
      // Searches only views below the root; a recycler_curtain view of a class other than
      // RecyclerView throws ClassCastException on this assignment.
      RecyclerView recyclerCurtain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCurtain == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root class would be.
      return new HomeCustomRoomAttachPopupBinding((RelativeLayout) rootView, recyclerCurtain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
