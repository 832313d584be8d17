/*
 * Gives typed access to the views of home_layout_alert: two action texts and texts for device
 * name, family name and SOS time, under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up the five TextViews in a fixed order and either returns a binding holding all of
 * them or throws naming the first one missing.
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
 * A view binding for {@code home_layout_alert.xml}.
 */
public final class HomeLayoutAlertBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to this type.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancelAlert;

    @NonNull
    public final TextView tvAlertIGot;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvFamilyName;

    @NonNull
    public final TextView tvSosTime;

    private HomeLayoutAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelAlert, @NonNull TextView tvAlertIGot, @NonNull TextView tvDeviceName, @NonNull TextView tvFamilyName, @NonNull TextView tvSosTime) {
        this.rootView = rootView;
        this.tvCancelAlert = tvCancelAlert;
        this.tvAlertIGot = tvAlertIGot;
        this.tvDeviceName = tvDeviceName;
        this.tvFamilyName = tvFamilyName;
        this.tvSosTime = tvSosTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, leaving the root free to be added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent itself. Adding afterwards keeps bind working on
        // the layout root, and with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_layout_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutAlertBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // The order below decides which ID is reported: if tv_alert_i_got and tv_sos_time are both
        // missing, only tv_alert_i_got appears in the error.
        missingId: {
            id = R.id.tv_cancel_alert;
            TextView tvCancelAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAlert == null) {
                break missingId;
            }

            id = R.id.tv_alert_i_got;
            TextView tvAlertIGot = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertIGot == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_family_name;
            TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyName == null) {
                break missingId;
            }

            id = R.id.tv_sos_time;
            TextView tvSosTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSosTime == null) {
                break missingId;
            }

            // Each field already holds a non-null view, matching the NonNull annotations on the
            // fields.
            return new HomeLayoutAlertBinding((LinearLayout) rootView, tvCancelAlert, tvAlertIGot, tvDeviceName, tvFamilyName, tvSosTime);
        }
        // id still holds the last ID tried, and getResourceName turns it into a package:id/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
