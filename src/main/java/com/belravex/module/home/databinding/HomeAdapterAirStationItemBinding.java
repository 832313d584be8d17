/*
 * Binds the home_adapter_air_station_item layout, a RelativeLayout root holding one SuperTextView
 * exposed as stv. Both inflate overloads end in bind, which looks up stv by id and throws a
 * NullPointerException naming it if it is absent. As a result, a returned binding always has a
 * non-null stv.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HomeAdapterAirStationItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SuperTextView stv;

    private HomeAdapterAirStationItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperTextView stv) {
        this.rootView = rootView;
        this.stv = stv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterAirStationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterAirStationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater give the root layout
        // parameters from that parent without attaching it.
        View root = inflater.inflate(R.layout.home_adapter_air_station_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterAirStationItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // With only one lookup, the only id a failure can report is R.id.stv.
        missingId: {
            id = R.id.stv;
            SuperTextView stv = ViewBindings.findChildViewById(rootView, id);
            if (stv == null) {
                break missingId;
            }

            // The root is cast after the lookup succeeds. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new HomeAdapterAirStationItemBinding((RelativeLayout) rootView, stv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
