/*
 * Binds the home_adapter_curtain_item_all_btn layout, a CardView root with three
 * XUIAlphaImageViews, five TextViews and an HSeekBar, each kept in a public final field. bind
 * looks up the nine children one at a time in a fixed order and stops at the first id not found,
 * throwing a NullPointerException that names it. Only when all nine are found does it cast the
 * root and call the private constructor, so no field of a returned binding is null. Both inflate
 * overloads end in bind, and an already inflated view can be passed to bind directly.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.HSeekBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class HomeAdapterCurtainItemAllBtnBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final XUIAlphaImageView ivCurtainClose;

    @NonNull
    public final XUIAlphaImageView ivCurtainOpen;

    @NonNull
    public final XUIAlphaImageView ivCurtainStop;

    @NonNull
    public final TextView tvCurFuncName;

    @NonNull
    public final TextView tvCurFuncValue;

    @NonNull
    public final TextView tvCurtainClose;

    @NonNull
    public final TextView tvCurtainOpen;

    @NonNull
    public final TextView tvCurtainStop;

    @NonNull
    public final HSeekBar xsbPercentSet;

    /**
     * Takes the nine children in the same order bind finds them. Swapping two arguments of the
     * same type, such as two of the image views, would still compile but would bind the wrong
     * views.
     */
    private HomeAdapterCurtainItemAllBtnBinding(@NonNull CardView rootView,
            @NonNull XUIAlphaImageView ivCurtainClose, @NonNull XUIAlphaImageView ivCurtainOpen,
            @NonNull XUIAlphaImageView ivCurtainStop, @NonNull TextView tvCurFuncName,
            @NonNull TextView tvCurFuncValue, @NonNull TextView tvCurtainClose,
            @NonNull TextView tvCurtainOpen, @NonNull TextView tvCurtainStop,
            @NonNull HSeekBar xsbPercentSet) {
        this.rootView = rootView;
        this.ivCurtainClose = ivCurtainClose;
        this.ivCurtainOpen = ivCurtainOpen;
        this.ivCurtainStop = ivCurtainStop;
        this.tvCurFuncName = tvCurFuncName;
        this.tvCurFuncValue = tvCurFuncValue;
        this.tvCurtainClose = tvCurtainClose;
        this.tvCurtainOpen = tvCurtainOpen;
        this.tvCurtainStop = tvCurtainStop;
        this.xsbPercentSet = xsbPercentSet;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterCurtainItemAllBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no parent-derived layout parameters. The
        // three-argument overload, called with a parent and false, supplies them without
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterCurtainItemAllBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_adapter_curtain_item_all_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterCurtainItemAllBtnBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in this order: the close, open and stop images, then the two function texts,
        // then the three curtain texts, then the seek bar. This order decides which id a failure
        // reports when several are missing.
        missingId: {
            id = R.id.iv_curtain_close;
            XUIAlphaImageView ivCurtainClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCurtainClose == null) {
                break missingId;
            }

            id = R.id.iv_curtain_open;
            XUIAlphaImageView ivCurtainOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivCurtainOpen == null) {
                break missingId;
            }

            id = R.id.iv_curtain_stop;
            XUIAlphaImageView ivCurtainStop = ViewBindings.findChildViewById(rootView, id);
            if (ivCurtainStop == null) {
                break missingId;
            }

            id = R.id.tv_cur_func_name;
            TextView tvCurFuncName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurFuncName == null) {
                break missingId;
            }

            id = R.id.tv_cur_func_value;
            TextView tvCurFuncValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurFuncValue == null) {
                break missingId;
            }

            id = R.id.tv_curtain_close;
            TextView tvCurtainClose = ViewBindings.findChildViewById(rootView, id);
            if (tvCurtainClose == null) {
                break missingId;
            }

            id = R.id.tv_curtain_open;
            TextView tvCurtainOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvCurtainOpen == null) {
                break missingId;
            }

            id = R.id.tv_curtain_stop;
            TextView tvCurtainStop = ViewBindings.findChildViewById(rootView, id);
            if (tvCurtainStop == null) {
                break missingId;
            }

            id = R.id.xsb_percent_set;
            HSeekBar xsbPercentSet = ViewBindings.findChildViewById(rootView, id);
            if (xsbPercentSet == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The CardView cast throws
            // ClassCastException if the root is of another type.
            return new HomeAdapterCurtainItemAllBtnBinding((CardView) rootView, ivCurtainClose,
                    ivCurtainOpen, ivCurtainStop, tvCurFuncName, tvCurFuncValue, tvCurtainClose,
                    tvCurtainOpen, tvCurtainStop, xsbPercentSet);
        }
        // Example: if every view up to tv_curtain_open is present but tv_curtain_stop and
        // xsb_percent_set are both absent, id holds R.id.tv_curtain_stop when the break runs. Only
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
