/*
 * Binds the home_adapter_func_setting_item layout, a RelativeLayout root holding two SuperTextView
 * children. bind finds stv_switch and then stv_tv and builds the binding when both exist.
 * Otherwise it throws, naming whichever view was absent first.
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

public final class HomeAdapterFuncSettingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SuperTextView stvSwitch;

    @NonNull
    public final SuperTextView stvTv;

    /**
     * Private; only bind calls it, after both SuperTextViews have been found.
     */
    private HomeAdapterFuncSettingItemBinding(@NonNull RelativeLayout rootView, @NonNull SuperTextView stvSwitch,
            @NonNull SuperTextView stvTv) {
        this.rootView = rootView;
        this.stvSwitch = stvSwitch;
        this.stvTv = stvTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterFuncSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterFuncSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params but not attached; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.home_adapter_func_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterFuncSettingItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        // If both ids are missing, only stv_switch is reported, because the first null ends the
        // search.
        missingId: {
            id = R.id.stv_switch;
            SuperTextView stvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (stvSwitch == null) {
                break missingId;
            }

            id = R.id.stv_tv;
            SuperTextView stvTv = ViewBindings.findChildViewById(rootView, id);
            if (stvTv == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both lookups succeed, so a wrong root type
            // surfaces as ClassCastException, not as a missing view.
            return new HomeAdapterFuncSettingItemBinding((RelativeLayout) rootView, stvSwitch, stvTv);
        }
        // id is either stv_switch or stv_tv here, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
