/*
 * Binds the no-network layout: its LinearLayout root is exposed as noNetworkView and its single
 * TextView as noNetworkViewTv. Callers create it with inflate or wrap an existing tree with bind.
 * Both paths end in bind, which is where a layout lacking the text view is rejected.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;

/**
 * A view binding for {@code common_msv_layout_no_network_view.xml}.
 */
public final class CommonMsvLayoutNoNetworkViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout noNetworkView;

    @NonNull
    public final TextView noNetworkViewTv;

    private CommonMsvLayoutNoNetworkViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout noNetworkView, @NonNull TextView noNetworkViewTv) {
        this.rootView = rootView;
        this.noNetworkView = noNetworkView;
        this.noNetworkViewTv = noNetworkViewTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonMsvLayoutNoNetworkViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMsvLayoutNoNetworkViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_msv_layout_no_network_view, parent, false);
        // addView runs after inflation. With attachToParent true, the binding that bind returns
        // therefore already wraps a view inside parent's hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMsvLayoutNoNetworkViewBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // The binding is constructed only after each lookup has succeeded, so its @NonNull fields
        // are all filled when it is returned.
        missingId: {
            LinearLayout noNetworkView = (LinearLayout) rootView;

            id = R.id.no_network_view_tv;
            TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkViewTv == null) {
                break missingId;
            }

            return new CommonMsvLayoutNoNetworkViewBinding((LinearLayout) rootView, noNetworkView,
                    noNetworkViewTv);
        }
        // A layout without no_network_view_tv throws here, with a message naming that id's
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
