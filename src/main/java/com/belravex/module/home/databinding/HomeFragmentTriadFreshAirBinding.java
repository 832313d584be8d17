/*
 * Gives typed access to the views of home_fragment_triad_fresh_air. Both inflate overloads end in
 * bind, which looks up each required child below the root in a fixed order. For the included
 * current-temperature layout, bind builds a nested binding. If any lookup returns null, it throws
 * with that child's resource name. Callers add getRoot to the screen and use the public fields for
 * its parts.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * A view binding for {@code home_fragment_triad_fresh_air.xml}.
 */
public final class HomeFragmentTriadFreshAirBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
     * fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    @NonNull
    public final HomeTriadCurTempLayoutBinding curTempLayout;

    @NonNull
    public final SuperTextView stvSw;

    @NonNull
    public final TextView tvWindTitle;

    @NonNull
    public final RecyclerView fanRecyclerView;

    private HomeFragmentTriadFreshAirBinding(@NonNull LinearLayout rootView, @NonNull HomeTriadCurTempLayoutBinding curTempLayout, @NonNull SuperTextView stvSw, @NonNull TextView tvWindTitle, @NonNull RecyclerView fanRecyclerView) {
        this.rootView = rootView;
        this.curTempLayout = curTempLayout;
        this.stvSw = stvSw;
        this.tvWindTitle = tvWindTitle;
        this.fanRecyclerView = fanRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentTriadFreshAirBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentTriadFreshAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and then added by hand, so bind receives the root
        // itself rather than the parent, while the parent still supplies layout params. Passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_fragment_triad_fresh_air, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentTriadFreshAirBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // id is assigned before each lookup so that, after a break, it holds the ID that was not
        // found.
        missingId: {
            id = R.id.cur_temp_layout;
            View curTempLayout = ViewBindings.findChildViewById(rootView, id);
            if (curTempLayout == null) {
                break missingId;
            }
            // The included layout gets its own binding, whose bind can throw for one of its own
            // children before the lookups below run.
            HomeTriadCurTempLayoutBinding binding_curTempLayout = HomeTriadCurTempLayoutBinding.bind(curTempLayout);

            id = R.id.stv_sw;
            SuperTextView stvSw = ViewBindings.findChildViewById(rootView, id);
            if (stvSw == null) {
                break missingId;
            }

            id = R.id.tv_wind_title;
            TextView tvWindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWindTitle == null) {
                break missingId;
            }

            id = R.id.fan_recycler_view;
            RecyclerView fanRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fanRecyclerView == null) {
                break missingId;
            }

            return new HomeFragmentTriadFreshAirBinding((LinearLayout) rootView, binding_curTempLayout, stvSw, tvWindTitle, fanRecyclerView);
        }
        // For example, if stv_sw is missing, id is still R.id.stv_sw and the message ends with a
        // name of the form package:id/stv_sw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
