/*
 * Gives typed access to the views of home_xpopup_bottom_wifi_open: a text labelled for going to
 * Wi-Fi and a cancel text, under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up the two children in order and throws with the name of the first missing ID.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.home.R;

/**
 * A view binding for {@code home_xpopup_bottom_wifi_open.xml}.
 */
public final class HomeXpopupBottomWifiOpenBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the container of the two text fields.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGoWifi;

    @NonNull
    public final TextView tvCancel;

    private HomeXpopupBottomWifiOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoWifi, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvGoWifi = tvGoWifi;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeXpopupBottomWifiOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeXpopupBottomWifiOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding after inflation, instead of letting inflate attach, keeps bind working on the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.home_xpopup_bottom_wifi_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXpopupBottomWifiOpenBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // tv_go_wifi is checked before tv_cancel, so it is the ID reported if both are missing.
        missingId: {
            id = R.id.tv_go_wifi;
            TextView tvGoWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvGoWifi == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. A non-LinearLayout root throws
            // ClassCastException here.
            return new HomeXpopupBottomWifiOpenBinding((LinearLayout) rootView, tvGoWifi, tvCancel);
        }
        // For example, a layout without tv_cancel breaks with id = R.id.tv_cancel, and the message
        // ends with its package:id/tv_cancel name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
