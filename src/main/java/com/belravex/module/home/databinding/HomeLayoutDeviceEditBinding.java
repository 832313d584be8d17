/*
 * Binds home_layout_device_edit, a RelativeLayout whose one required child is the root of an
 * included layout. bind finds that child by ID and wraps it in its own
 * HomeFragmentInfoEditBinding. The nested binding is exposed as homeDevEdit, so callers reach the
 * inner views through it.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeLayoutDeviceEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding built from the included view, not a View, so its own fields give access to
     * the inner layout.
     */
    @NonNull
    public final HomeFragmentInfoEditBinding homeDevEdit;

    private HomeLayoutDeviceEditBinding(@NonNull RelativeLayout rootView, @NonNull HomeFragmentInfoEditBinding homeDevEdit) {
        this.rootView = rootView;
        this.homeDevEdit = homeDevEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. addView below does, and that requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.home_layout_device_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HomeLayoutDeviceEditBinding bind(@NonNull View rootView) {
        int id = R.id.home_dev_edit;
        // Looked up as a plain View because only its binding class, not a widget type, is needed.
        View homeDevEditView = ViewBindings.findChildViewById(rootView, id);
        // With a single required child, the failure check is written as a direct if/else instead
        // of nested checks.
        if (homeDevEditView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Delegates to HomeFragmentInfoEditBinding.bind for the included view before building
            // the outer binding.
            HomeFragmentInfoEditBinding homeDevEdit = HomeFragmentInfoEditBinding.bind(homeDevEditView);
            return new HomeLayoutDeviceEditBinding((RelativeLayout) rootView, homeDevEdit);
        }
    }
}
