/*
 * Binds the home_adapter_add_all_device_item layout: an XUIAlphaLinearLayout root with two
 * AppCompatImageViews and two TextViews. bind finds the four children by id in order and throws on
 * the first absent one, naming it in the message. ivDeviceItem is not looked up; it is the root
 * itself, so it is the same object getRoot() returns. Each inflate path ends in bind, so any
 * binding returned has every field set.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeAdapterAddAllDeviceItemBinding implements ViewBinding {
    @NonNull
    private final XUIAlphaLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDeviceAdd;

    @NonNull
    public final AppCompatImageView ivDeviceImg;

    /**
     * Same object as rootView. bind assigns the root here rather than searching for it.
     */
    @NonNull
    public final XUIAlphaLinearLayout ivDeviceItem;

    @NonNull
    public final TextView tvDeviceContent;

    @NonNull
    public final TextView tvDeviceName;

    private HomeAdapterAddAllDeviceItemBinding(@NonNull XUIAlphaLinearLayout rootView,
            @NonNull AppCompatImageView ivDeviceAdd, @NonNull AppCompatImageView ivDeviceImg,
            @NonNull XUIAlphaLinearLayout ivDeviceItem, @NonNull TextView tvDeviceContent,
            @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivDeviceAdd = ivDeviceAdd;
        this.ivDeviceImg = ivDeviceImg;
        this.ivDeviceItem = ivDeviceItem;
        this.tvDeviceContent = tvDeviceContent;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public XUIAlphaLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterAddAllDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true with a null parent, parent.addView throws NullPointerException
     * before bind runs.
     */
    @NonNull
    public static HomeAdapterAddAllDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_adapter_add_all_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterAddAllDeviceItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_device_add;
            AppCompatImageView ivDeviceAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceAdd == null) {
                break missingId;
            }

            id = R.id.iv_device_img;
            AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceImg == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root of another type throws
            // ClassCastException after iv_device_add and iv_device_img have been found, not a
            // missing-view error. id is left unchanged because this step has no lookup that can
            // fail.
            XUIAlphaLinearLayout ivDeviceItem = (XUIAlphaLinearLayout) rootView;

            id = R.id.tv_device_content;
            TextView tvDeviceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceContent == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            return new HomeAdapterAddAllDeviceItemBinding((XUIAlphaLinearLayout) rootView, ivDeviceAdd,
                    ivDeviceImg, ivDeviceItem, tvDeviceContent, tvDeviceName);
        }
        // Example: with both images found but tv_device_content absent, id was last set to
        // R.id.tv_device_content, so that name ends the message. tv_device_name is then never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
