/*
 * Binds home_layout_device_scene_switch_sw, a LinearLayout holding an included bottom layout, a
 * CustomMultipleStatusView and a RecyclerView. bind resolves the included view first and wraps it
 * with HomeSsBottomLayoutBinding.bind, then looks up the other two children. Only when all three
 * are found does it build the binding. Otherwise the NullPointerException thrown at the end names
 * the last ID tried.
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

public final class HomeLayoutDeviceSceneSwitchSwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the included bottom layout, so its inner views are reached through this
     * field rather than directly.
     */
    @NonNull
    public final HomeSsBottomLayoutBinding layoutBottom;

    @NonNull
    public final CustomMultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeLayoutDeviceSceneSwitchSwBinding(@NonNull LinearLayout rootView,
            @NonNull HomeSsBottomLayoutBinding layoutBottom,
            @NonNull CustomMultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutDeviceSceneSwitchSwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutDeviceSceneSwitchSwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. With attachToParent true, addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.home_layout_device_scene_switch_sw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HomeLayoutDeviceSceneSwitchSwBinding bind(@NonNull View rootView) {
        int id = R.id.layout_bottom;
        // The included layout's root is found as a plain View because it is wrapped by its own
        // binding class, not cast to a widget.
        View layoutBottomView = ViewBindings.findChildViewById(rootView, id);
        if (layoutBottomView != null) {
            // The nested bind runs before the later lookups, so anything it throws comes before
            // the status view and list are checked.
            HomeSsBottomLayoutBinding layoutBottom = HomeSsBottomLayoutBinding.bind(layoutBottomView);
            // id moves on only after layout_bottom is found. For example, if the status view is
            // missing, the error names multiple_status_view, not recyclerView.
            id = R.id.multiple_status_view;
            CustomMultipleStatusView multipleStatusView = (CustomMultipleStatusView) ViewBindings.findChildViewById(rootView, id);
            if (multipleStatusView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // Reached only when all three children exist. The root must be a LinearLayout.
                    return new HomeLayoutDeviceSceneSwitchSwBinding((LinearLayout) rootView, layoutBottom,
                            multipleStatusView, recyclerView);
                }
            }
        }

        // Reached when any of the three lookups returned null. id then holds the ID of the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
