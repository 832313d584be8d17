/*
 * Gives typed access to the four child views of the home_activity_sensor_prop_his layout: a
 * LinearLayout root holding an action bar, a multiple-status view, a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload builds the view tree and passes it to bind, or a
 * caller can hand an already inflated tree straight to bind. bind looks up every child by id and
 * only then calls the private constructor, so an instance never holds a null view. A layout
 * lacking any of the four ids makes bind throw instead of returning.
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

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeActivitySensorPropHisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonActionBar actionBar;

    @NonNull
    public final CustomMultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, and each final field is
     * set once here.
     */
    private HomeActivitySensorPropHisBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBar actionBar, @NonNull CustomMultipleStatusView multipleStatusView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivitySensorPropHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater even when the view is not attached, so the root takes
     * its layout parameters from that parent. attachToRoot is always false, and attaching is done
     * by addView instead, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static HomeActivitySensorPropHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_activity_sensor_prop_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivitySensorPropHisBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.action_bar;
            CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.multiple_status_view;
            CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new HomeActivitySensorPropHisBinding((LinearLayout) rootView, actionBar,
                    multipleStatusView, recyclerView, refreshLayout);
        }
        // Reached only through a break. id then holds the first id not found, because lookups run
        // in the order action_bar, multiple_status_view, recyclerView, refreshLayout. For example,
        // with the action bar present and the status view absent, the message ends in a name of
        // the form package:id/multiple_status_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
