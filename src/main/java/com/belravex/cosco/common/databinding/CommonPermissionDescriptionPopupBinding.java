/*
 * Binds the permission description popup layout: a FrameLayout root and the TextView with id
 * tv_permission_description_message, exposed as tvPermissionDescriptionMessage. inflate builds the
 * tree from R.layout.common_permission_description_popup and passes it to bind, which checks for
 * the text view before constructing the binding. The root has no public field, and getRoot is the
 * only way to reach it.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;

/**
 * A view binding for {@code common_permission_description_popup.xml}.
 */
public final class CommonPermissionDescriptionPopupBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPermissionDescriptionMessage;

    private CommonPermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvPermissionDescriptionMessage) {
        this.rootView = rootView;
        this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonPermissionDescriptionPopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonPermissionDescriptionPopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_permission_description_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonPermissionDescriptionPopupBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        missingId: {
            id = R.id.tv_permission_description_message;
            TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDescriptionMessage == null) {
                break missingId;
            }

            // The FrameLayout cast comes after the lookup, so a tree that has the text view but a
            // different root type throws ClassCastException here.
            return new CommonPermissionDescriptionPopupBinding((FrameLayout) rootView,
                    tvPermissionDescriptionMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
