/*
 * Binds home_layout_device_edit_item, a RelativeLayout holding one RecyclerView. inflate builds
 * the tree and bind looks up the list by ID. bind returns a binding only if the list is present,
 * and otherwise throws a NullPointerException with the list's resource name.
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

public final class HomeLayoutDeviceEditItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeLayoutDeviceEditItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutDeviceEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutDeviceEditItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. Attachment happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_layout_device_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HomeLayoutDeviceEditItemBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        // Searches below the root only. The cast throws ClassCastException if the view with this
        // ID is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // Turns the numeric ID into its resource name so the message identifies the missing
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root must be a RelativeLayout for this cast to succeed.
            return new HomeLayoutDeviceEditItemBinding((RelativeLayout) rootView, recyclerView);
        }
    }
}
