/*
 * Binds home_layout_device, a RelativeLayout holding a CustomMSV and a NestedRecyclerView. inflate
 * creates the tree from the resource and bind resolves the two children by ID before building the
 * binding. A missing child stops bind with a NullPointerException that carries the child's
 * resource name.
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
import com.belravex.module.home.widget.CustomMSV;
import com.belravex.module.home.widget.nestedtouch.NestedRecyclerView;

public final class HomeLayoutDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomMSV homeMultiStatusView;

    @NonNull
    public final NestedRecyclerView recyclerView;

    private HomeLayoutDeviceBinding(@NonNull RelativeLayout rootView, @NonNull CustomMSV homeMultiStatusView,
            @NonNull NestedRecyclerView recyclerView) {
        this.rootView = rootView;
        this.homeMultiStatusView = homeMultiStatusView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the inflater size the root from the parent's layout
        // params without attaching it. addView below does the attaching and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.home_layout_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HomeLayoutDeviceBinding bind(@NonNull View rootView) {
        // The status view is resolved before the list. If it is absent, id still names
        // home_multi_status_view when the error is built.
        int id = R.id.home_multi_status_view;
        CustomMSV homeMultiStatusView = (CustomMSV) ViewBindings.findChildViewById(rootView, id);
        if (homeMultiStatusView != null) {
            id = R.id.recyclerView;
            // The ID recyclerView is shared with other layouts in this package. The search is
            // limited to this root's subtree, so only this layout's view is found, and it must be
            // a NestedRecyclerView.
            NestedRecyclerView recyclerView = (NestedRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // Reached only when both lookups succeed. The root is cast to RelativeLayout.
                return new HomeLayoutDeviceBinding((RelativeLayout) rootView, homeMultiStatusView, recyclerView);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
