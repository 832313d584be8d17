/*
 * Binds the home_adapter_curtain_panel_item_rx layout: a CardView root with two ShadowImageView
 * buttons and three TextViews. It follows the same inflate-then-bind flow as the curtain item
 * binding. It has no value TextView and no seek bar, so only five ids must be present. Every field
 * is set once in the constructor and does not change afterwards.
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
import com.xuexiang.xui.widget.button.shadowbutton.ShadowImageView;

public final class HomeAdapterCurtainPanelItemRxBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ShadowImageView ivCurtainClose;

    @NonNull
    public final ShadowImageView ivCurtainOpen;

    @NonNull
    public final TextView tvCurFuncName;

    @NonNull
    public final TextView tvCurtainClose;

    @NonNull
    public final TextView tvCurtainOpen;

    /**
     * Reachable only from bind, once each of the five views has been found.
     */
    private HomeAdapterCurtainPanelItemRxBinding(@NonNull CardView rootView, @NonNull ShadowImageView ivCurtainClose,
            @NonNull ShadowImageView ivCurtainOpen, @NonNull TextView tvCurFuncName,
            @NonNull TextView tvCurtainClose, @NonNull TextView tvCurtainOpen) {
        this.rootView = rootView;
        this.ivCurtainClose = ivCurtainClose;
        this.ivCurtainOpen = ivCurtainOpen;
        this.tvCurFuncName = tvCurFuncName;
        this.tvCurtainClose = tvCurtainClose;
        this.tvCurtainOpen = tvCurtainOpen;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterCurtainPanelItemRxBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root is detached and carries no
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterCurtainPanelItemRxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent only to build layout params; attaching, if requested,
        // happens in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_adapter_curtain_panel_item_rx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterCurtainPanelItemRxBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        // Lookups run in order: close icon, open icon, name, close text, open text. The first null
        // breaks out with id still naming that view, and nothing after it is searched.
        missingId: {
            id = R.id.iv_curtain_close;
            ShadowImageView ivCurtainClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCurtainClose == null) {
                break missingId;
            }

            id = R.id.iv_curtain_open;
            ShadowImageView ivCurtainOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivCurtainOpen == null) {
                break missingId;
            }

            id = R.id.tv_cur_func_name;
            TextView tvCurFuncName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurFuncName == null) {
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

            // The CardView cast runs only once all five children exist, so a wrong root type shows
            // up as ClassCastException, not as a missing id.
            return new HomeAdapterCurtainPanelItemRxBinding((CardView) rootView, ivCurtainClose, ivCurtainOpen,
                    tvCurFuncName, tvCurtainClose, tvCurtainOpen);
        }
        // Reached only through a break; the NullPointerException carries the resource name of the
        // id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
