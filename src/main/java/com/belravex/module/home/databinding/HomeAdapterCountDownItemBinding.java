/*
 * Binds the home_adapter_count_down_item layout: a RelativeLayout root with one SuperTextView
 * exposed as stvTv. inflate builds the tree and hands it to bind. bind searches the root's
 * children for R.id.stv_tv and either returns a binding holding it or throws a
 * NullPointerException whose message names the id.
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

public final class HomeAdapterCountDownItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SuperTextView stvTv;

    private HomeAdapterCountDownItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperTextView stvTv) {
        this.rootView = rootView;
        this.stvTv = stvTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return rootView;
    }

    @NonNull
    public static HomeAdapterCountDownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterCountDownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attaching is asked for, it is done by addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_adapter_count_down_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterCountDownItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.stv_tv;
            SuperTextView stvTv = ViewBindings.findChildViewById(rootView, id);
            if (stvTv == null) {
                break missingId;
            }

            return new HomeAdapterCountDownItemBinding((RelativeLayout) rootView, stvTv);
        }
        // Only reachable when stv_tv is missing, so the message always ends in the resource name
        // of R.id.stv_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
