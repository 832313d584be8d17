/*
 * Gives typed access to the views of home_item_room_choose, a row with a container, a choice icon,
 * a name and a divider. Both inflate overloads end in bind. bind finds each child below the root
 * in a fixed order and either returns a binding that holds all of them or throws with the name of
 * the first missing ID.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.home.R;

/**
 * A view binding for {@code home_item_room_choose.xml}.
 */
public final class HomeItemRoomChooseBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is separate from the child named container, which bind looks up
     * below it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View divider;

    private HomeItemRoomChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView ivChoose, @NonNull TextView tvName, @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.ivChoose = ivChoose;
        this.tvName = tvName;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemRoomChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left without a parent, so its layout params come from whichever container it
        // is added to later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemRoomChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only controls the addView call after inflation, so bind always gets the
        // row root. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.home_item_room_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemRoomChooseBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // Lookups stop at the first miss, so when several children are absent only the earliest in
        // this order is reported.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. A root of any other type throws
            // ClassCastException here instead of the missing-view error.
            return new HomeItemRoomChooseBinding((LinearLayout) rootView, container, ivChoose, tvName, divider);
        }
        // For example, a layout without iv_choose passes the container check, breaks with id =
        // R.id.iv_choose, and that ID's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
