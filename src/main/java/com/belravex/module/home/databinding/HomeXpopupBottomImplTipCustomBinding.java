/*
 * Gives typed access to the views of home_xpopup_bottom_impl_tip_custom: a title, a tip, a divider
 * and cancel and OK texts under a LinearLayout root. Both inflate overloads end in bind. bind
 * finds each child below the root in a fixed order and throws with the missing child's resource
 * name as soon as one lookup comes back null.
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
 * A view binding for {@code home_xpopup_bottom_impl_tip_custom.xml}.
 */
public final class HomeXpopupBottomImplTipCustomBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view to place inside whatever hosts the popup content.
     */
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    private HomeXpopupBottomImplTipCustomBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull TextView tvCancel, @NonNull TextView tvOk,
            @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeXpopupBottomImplTipCustomBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeXpopupBottomImplTipCustomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then adding by hand keeps the inflated root, not the parent, as the
        // view handed to bind. The parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.home_xpopup_bottom_impl_tip_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXpopupBottomImplTipCustomBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // The divider is looked up as a plain View, so any view class with that ID passes. The
        // text fields below must be TextViews or the lookup throws ClassCastException.
        missingId: {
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

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all five lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new HomeXpopupBottomImplTipCustomBinding((LinearLayout) rootView, divider, tvCancel,
                    tvOk, tvTip, tvTitle);
        }
        // For example, a layout without tv_ok passes divider and tv_cancel, breaks with id =
        // R.id.tv_ok, and reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
