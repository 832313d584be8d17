/*
 * Gives typed access to the views of home_layout_adapter_door_lock_alarm: a
 * CustomMultipleStatusView and a RecyclerView under a LinearLayout root. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each child by ID, and if one is
 * absent it throws with that child's resource name.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;

/**
 * A view binding for {@code home_layout_adapter_door_lock_alarm.xml}.
 */
public final class HomeLayoutAdapterDoorLockAlarmBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view the caller places on screen.
     */
    private final LinearLayout rootView;

    @NonNull
    public final CustomMultipleStatusView homeMultiStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeLayoutAdapterDoorLockAlarmBinding(@NonNull LinearLayout rootView, @NonNull CustomMultipleStatusView homeMultiStatusView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.homeMultiStatusView = homeMultiStatusView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutAdapterDoorLockAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutAdapterDoorLockAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent itself. Adding afterwards keeps the returned
        // root, rather than the parent, as the view passed to bind.
        View root = inflater.inflate(R.layout.home_layout_adapter_door_lock_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutAdapterDoorLockAlarmBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // The status view is checked before the list, so a layout missing both reports
        // home_multi_status_view.
        missingId: {
            id = R.id.home_multi_status_view;
            CustomMultipleStatusView homeMultiStatusView = ViewBindings.findChildViewById(rootView, id);
            if (homeMultiStatusView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Each lookup is typed to its field. A child with the right ID but a different class
            // throws ClassCastException at the lookup, not the missing-view error.
            return new HomeLayoutAdapterDoorLockAlarmBinding((LinearLayout) rootView, homeMultiStatusView, recyclerView);
        }
        // getResourceName gives the full package:type/entry name of the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
