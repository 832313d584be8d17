/*
 * Gives typed access to the views of home_xpopup_bottom_light_disturb: title, tip, a
 * SuperTextView, a divider and cancel and OK texts under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks the six children in order
 * and either returns a binding holding all of them or throws naming the first missing ID.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * A view binding for {@code home_xpopup_bottom_light_disturb.xml}.
 */
public final class HomeXpopupBottomLightDisturbBinding implements ViewBinding {
    /**
     * Returned by getRoot. The six public fields are all descendants of it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final SuperTextView stv;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private HomeXpopupBottomLightDisturbBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTip, @NonNull SuperTextView stv, @NonNull View divider, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.stv = stv;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeXpopupBottomLightDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is unattached and takes layout params only once a caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeXpopupBottomLightDisturbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately after inflation, so the value passed to bind is always
        // this layout's root, whatever attachToParent says.
        View root = inflater.inflate(R.layout.home_xpopup_bottom_light_disturb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXpopupBottomLightDisturbBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // Lookups run top to bottom and stop at the first miss, so a layout lacking both tv_tip
        // and tv_ok reports tv_tip.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The view found with this ID must be a SuperTextView. A plain TextView with the same
            // ID throws ClassCastException at this lookup instead of the missing-view error.
            id = R.id.stv;
            SuperTextView stv = ViewBindings.findChildViewById(rootView, id);
            if (stv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached only after all six checks pass. The root cast fails with ClassCastException
            // if the top of the layout is not a LinearLayout.
            return new HomeXpopupBottomLightDisturbBinding((LinearLayout) rootView, tvTitle, tvTip, stv, divider, tvCancel, tvOk);
        }
        // For example, a missing divider leaves id = R.id.divider, and the message ends with its
        // package:id/divider name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
