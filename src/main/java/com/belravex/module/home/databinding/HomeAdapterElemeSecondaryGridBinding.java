/*
 * Binds the home_adapter_eleme_secondary_grid layout, whose LinearLayoutCompat root holds an
 * AppCompatImageView and two TextViews. bind looks up the three children by id and builds the
 * binding once all are present. The ivDeviceItem field is not looked up: bind assigns the root
 * itself to it, so that field and getRoot return the same view.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeAdapterElemeSecondaryGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivDeviceImg;

    /**
     * Same object as rootView; bind assigns the cast root here rather than searching for it.
     */
    @NonNull
    public final LinearLayoutCompat ivDeviceItem;

    @NonNull
    public final TextView tvDeviceContent;

    @NonNull
    public final TextView tvDeviceName;

    private HomeAdapterElemeSecondaryGridBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivDeviceImg, @NonNull LinearLayoutCompat ivDeviceItem,
            @NonNull TextView tvDeviceContent, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivDeviceImg = ivDeviceImg;
        this.ivDeviceItem = ivDeviceItem;
        this.tvDeviceContent = tvDeviceContent;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so the root's layout_ attributes are not applied as
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent but not attached. addView follows only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.home_adapter_eleme_secondary_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterElemeSecondaryGridBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_device_img;
            AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceImg == null) {
                break missingId;
            }

            // The root itself is the item view, so there is nothing to look up and it cannot be
            // missing. This cast runs before the two text lookups, so a root of the wrong type
            // fails with ClassCastException before either text view is checked.
            LinearLayoutCompat ivDeviceItem = (LinearLayoutCompat) rootView;

            // If tv_device_content is absent, id now holds it and the error names it, even though
            // the image was found.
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

            // rootView is passed both as the root and as ivDeviceItem, giving two fields for one
            // view.
            return new HomeAdapterElemeSecondaryGridBinding((LinearLayoutCompat) rootView, ivDeviceImg, ivDeviceItem,
                    tvDeviceContent, tvDeviceName);
        }
        // Reached only on a break, with id set to the missing text or image id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
