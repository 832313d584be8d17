/*
 * Binds home_layout_custom_camera, a FrameLayout holding a SurfaceView and an xqrcode
 * ViewfinderView. inflate builds the tree and bind looks up both children by ID. A binding is
 * returned only when both are present; otherwise bind throws a NullPointerException naming the
 * missing ID.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xqrcode.view.ViewfinderView;

public final class HomeLayoutCustomCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    private HomeLayoutCustomCameraBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView previewView,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that addView below controls attachment. With
        // attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.home_layout_custom_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HomeLayoutCustomCameraBinding bind(@NonNull View rootView) {
        // preview_view is checked first. If it is missing, id stays at preview_view and
        // viewfinder_view is never searched.
        int id = R.id.preview_view;
        SurfaceView previewView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
        if (previewView != null) {
            id = R.id.viewfinder_view;
            // The cast requires the view with this ID to be the xqrcode ViewfinderView type, not
            // just any View.
            ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView != null) {
                // Both children were found. The root itself must be a FrameLayout for this cast to
                // succeed.
                return new HomeLayoutCustomCameraBinding((FrameLayout) rootView, previewView, viewfinderView);
            }
        }

        // Only reached when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
