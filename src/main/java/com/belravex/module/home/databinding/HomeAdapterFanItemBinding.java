/*
 * Binds the home_adapter_fan_item layout: an XUIAlphaLinearLayout root with a ShadowImageView and
 * a TextView. The container field holds the root itself. bind only has to find the two child ids
 * before building the binding. A missing child makes bind throw with that child's resource name.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowImageView;

public final class HomeAdapterFanItemBinding implements ViewBinding {
    @NonNull
    private final XUIAlphaLinearLayout rootView;

    /**
     * Same view as rootView, exposed publicly under this name.
     */
    @NonNull
    public final XUIAlphaLinearLayout container;

    @NonNull
    public final ShadowImageView ivFan;

    @NonNull
    public final TextView tvFan;

    private HomeAdapterFanItemBinding(@NonNull XUIAlphaLinearLayout rootView, @NonNull XUIAlphaLinearLayout container,
            @NonNull ShadowImageView ivFan, @NonNull TextView tvFan) {
        this.rootView = rootView;
        this.container = container;
        this.ivFan = ivFan;
        this.tvFan = tvFan;
    }

    @Override
    @NonNull
    public XUIAlphaLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterFanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterFanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; attaching happens by hand below and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.home_adapter_fan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterFanItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not an XUIAlphaLinearLayout throws
            // ClassCastException even when both children exist. No break can come before id is
            // first assigned, so the error path always has an id to name.
            XUIAlphaLinearLayout container = (XUIAlphaLinearLayout) rootView;

            id = R.id.iv_fan;
            ShadowImageView ivFan = ViewBindings.findChildViewById(rootView, id);
            if (ivFan == null) {
                break missingId;
            }

            // Searched only after iv_fan is found, so if both are absent the error names iv_fan.
            id = R.id.tv_fan;
            TextView tvFan = ViewBindings.findChildViewById(rootView, id);
            if (tvFan == null) {
                break missingId;
            }

            // rootView is cast again for the private root field; both casts give the same object
            // as container.
            return new HomeAdapterFanItemBinding((XUIAlphaLinearLayout) rootView, container, ivFan, tvFan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
